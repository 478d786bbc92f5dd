/*
 * An Activity that drives its own lifecycle registry and routes activity results, permission
 * replies and back presses through its own result registry and dispatcher.
 */
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ComposeHost
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.u_2

/**
 * Stand-in for androidx.activity.ComponentActivity: an android.app.Activity that is a
 * LifecycleOwner (events sent after onCreate/onStart/onResume and before onPause/onStop/onDestroy,
 * as ReportFragment does) and owns an activity result registry.
 */
open class ComponentActivity : Activity(), LifecycleOwner {
    private val lifecycleRegistry = u_2(this)
    private var nextLocalRequestCode = 0

    override val lifecycle: u_2 get() = lifecycleRegistry

    val activityResultRegistry: ActivityResultRegistry = ActivityResultRegistry(this)

    /** System back goes to the callbacks BackHandler adds, else finishes the activity. */
    val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> =
        activityResultRegistry.register("activity_rq#" + nextLocalRequestCode++, contract, callback)

    override fun onCreate(savedInstanceState: Bundle?) {
        registerActivityLifecycleCallbacks(LifecycleEvents())
        super.onCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (!activityResultRegistry.dispatchPermissions(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike the library class, this also removes the activity from ComposeHost.
        ComposeHost.remove(this)
    }

    /**
     * These pre and post callbacks come only on Android 10 and later, so older versions send no
     * lifecycle events, unlike the library's ComponentActivity.
     */
    private inner class LifecycleEvents : Application.ActivityLifecycleCallbacks {
        private fun send(event: Lifecycle.Event) = lifecycleRegistry.handleLifecycleEvent(event)

        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = send(Lifecycle.Event.ON_CREATE)
        override fun onActivityPostStarted(activity: Activity) = send(Lifecycle.Event.ON_START)
        override fun onActivityPostResumed(activity: Activity) = send(Lifecycle.Event.ON_RESUME)
        override fun onActivityPrePaused(activity: Activity) = send(Lifecycle.Event.ON_PAUSE)
        override fun onActivityPreStopped(activity: Activity) = send(Lifecycle.Event.ON_STOP)
        override fun onActivityPreDestroyed(activity: Activity) = send(Lifecycle.Event.ON_DESTROY)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
