package androidx.activity.result

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

/**
 * Stand-in for androidx.activity.result.ActivityResultRegistry, bound to its activity (what
 * ComponentActivity's registry does in onLaunch). A launch answers at once when the contract has
 * a synchronous result; a permission request goes to the activity's requestPermissions, the
 * system's dialog, and its answer comes back through [dispatchPermissions]; any other
 * request goes out through startActivityForResult and its result comes back through
 * [dispatchResult] from the activity's onActivityResult (Robolectric: ShadowActivity.receiveResult).
 */
open class ActivityResultRegistry(private val activity: Activity) {
    private class Entry(val contract: ActivityResultContract<Any?, Any?>, val callback: ActivityResultCallback<Any?>)

    private val codes = HashMap<String, Int>()
    private val entries = HashMap<Int, Entry>()
    private var nextCode = 0x10000

    @Suppress("UNCHECKED_CAST")
    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val code = codes.getOrPut(key) { nextCode++ }
        entries[code] = Entry(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
        return Launcher(key, code) as ActivityResultLauncher<I>
    }

    /** The user's answer to a permission request (the activity's onRequestPermissionsResult). */
    fun dispatchPermissions(requestCode: Int, permissions: Array<String>, grants: IntArray): Boolean =
        dispatchResult(requestCode, Activity.RESULT_OK, Intent()
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grants))

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val entry = entries[requestCode] ?: return false
        entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data))
        return true
    }

    private fun launch(key: String, code: Int, input: Any?) {
        val entry = entries[code]
            ?: throw IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract for key $key")
        val immediate = entry.contract.getSynchronousResult(activity, input)
        if (immediate != null) {
            entry.callback.onActivityResult(immediate.value)
            return
        }
        val intent = entry.contract.createIntent(activity, input)
        if (intent.action == RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
            activity.requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS) ?: emptyArray(), code)
        } else {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(intent, code)
        }
    }

    private inner class Launcher(private val key: String, private val code: Int) : f.g_2() {
        override fun launch(input: Any?) = launch(key, code, input)

        override fun unregister() {
            codes.remove(key)?.let { entries.remove(it) }
        }
    }

    companion object {
        /** The registry of the ComponentActivity behind a context (LocalActivityResultRegistryOwner). */
        @JvmStatic
        fun of(context: Context): ActivityResultRegistry {
            var c: Context? = context
            while (c != null) {
                if (c is ComponentActivity) return c.activityResultRegistry
                c = (c as? ContextWrapper)?.baseContext
            }
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
    }
}
