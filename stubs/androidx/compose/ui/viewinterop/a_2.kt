package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext

/**
 * Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (Android-only; minified
 * a_2): b = AndroidView(factory, modifier, update). Off screen the view is made once from
 * LocalContext, updated after every composition and laid out at the size its modifier gives; the
 * space it takes is left empty in the picture.
 */
object a_2 {
    @JvmStatic
    @Composable
    fun <T : View> b(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
        val context = LocalContext.current
        val view = remember(context) { factory(context) }
        SideEffect { update(view) }
        Box(modifier.onSizeChanged { size ->
            view.measure(
                View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, size.width, size.height)
        })
    }
}
