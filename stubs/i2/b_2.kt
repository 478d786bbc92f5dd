package i2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt (minified i2.b_2): a = LocalLifecycleOwner. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
