package a0

import android.content.Context
import androidx.camera.view.PreviewView

/**
 * Stand-in for androidx.camera.view.PreviewView (minified a0.j_2; the replacement's code is in
 * androidx.camera.view.PreviewView): the same view, with the scale type the app sets
 * (setScaleType, FILL_CENTER until set).
 */
class j_2(context: Context) : PreviewView(context) {
    private var scaleType: h_2 = h_2.FILL_CENTER

    fun setScaleType(type: h_2) {
        scaleType = type
    }

    fun getScaleType(): h_2 = scaleType
}
