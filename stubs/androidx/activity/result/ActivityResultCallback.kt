package androidx.activity.result

/** Stand-in for androidx.activity.result.ActivityResultCallback. */
fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
