package androidx.activity.compose

/** Stand-in for androidx.activity.compose.ManagedActivityResultLauncher; the code is in d.i_2 (its minified name). */
class ManagedActivityResultLauncher<I, O> : d.i_2()
