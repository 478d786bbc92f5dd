package results

import androidx.activity.result.ActivityResultCallback

/**
 * Stand-in for androidx.activity.result.ActivityResultCallback under the invented name the code
 * implements (LocationPermissionCallback): onResult is onActivityResult.
 */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onResult(result: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
