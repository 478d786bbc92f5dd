package drawing

/** Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (invented name; = Y0.h_2). */
class StrokeStyle(width: Float, mask: Int) : Y0.h_2(width, mask)
