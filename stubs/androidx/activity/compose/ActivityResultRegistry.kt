package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

/**
 * Stand-in for androidx.activity.compose.rememberLauncherForActivityResult: registers the contract
 * with the activity's registry while in the composition; the result goes to the latest onResult.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    // The registry comes from the context's ComponentActivity, not from
    // LocalActivityResultRegistryOwner as in the library, so a provided owner is ignored.
    val registry = ActivityResultRegistry.of(LocalContext.current)
    val launcher = remember { ManagedActivityResultLauncher<I, O>() }
    DisposableEffect(registry, key, contract) {
        val registered = registry.register(key, contract) { currentOnResult.value(it) }
        launcher.launcher = registered as ActivityResultLauncher<Any?>
        onDispose {
            registered.unregister()
            if (launcher.launcher === registered) launcher.launcher = null
        }
    }
    return launcher
}
