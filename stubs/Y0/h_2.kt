package Y0

import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (minified Y0.h_2): the code builds it
 * through the synthetic defaults constructor (width, mask), the mask always leaving the other
 * arguments at their defaults.
 */
open class h_2(width: Float, @Suppress("UNUSED_PARAMETER") mask: Int) : e_2(Stroke(width = width))
