package f

import androidx.activity.result.ActivityResultLauncher

/** Stand-in for androidx.activity.result.ActivityResultLauncher (minified f.g_2): L0(input) = launch. */
abstract class g_2 : ActivityResultLauncher<Any?>() {
    fun L0(input: Any?) = launch(input)
}
