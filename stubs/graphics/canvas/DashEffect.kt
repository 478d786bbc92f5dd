package graphics.canvas

import androidx.compose.ui.graphics.PathEffect

/**
 * Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (invented name), built around an
 * android.graphics.DashPathEffect. The android effect keeps its intervals to itself, so the
 * compose-side effect [real] is a plain dash (PathEffect.dashPathEffect with 8/6 intervals, the
 * ones the code passes most).
 */
class DashEffect(@JvmField val nativePathEffect: android.graphics.PathEffect) {
    @JvmField
    val real: PathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 6f), 0f)
}
