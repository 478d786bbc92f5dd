package androidx.activity.compose

/**
 * Stand-in for androidx.activity.compose.ManagedActivityResultLauncher; the code is in d.i_2 (its
 * minified name), through ui.util.LauncherCallbackHolder (its readable name).
 */
class ManagedActivityResultLauncher<I, O> : ui.util.LauncherCallbackHolder()
