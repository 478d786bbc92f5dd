package androidx.activity

import android.graphics.Color
import android.os.Build
import android.view.View

/** Stand-in for androidx.activity.enableEdgeToEdge (EdgeToEdge.kt): content drawn behind transparent system bars. */
@Suppress("DEPRECATION")
fun ComponentActivity.enableEdgeToEdge() {
    val window = window ?: return
    if (Build.VERSION.SDK_INT >= 30) {
        window.setDecorFitsSystemWindows(false)
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    // Unlike the library: no style parameters, icon appearance or navigation scrim.
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
