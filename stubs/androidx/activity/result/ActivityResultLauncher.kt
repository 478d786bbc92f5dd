package androidx.activity.result

/** Stand-in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the request. */
abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}
