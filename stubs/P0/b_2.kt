/*
 * Each field wraps the library's own alignment instead of being that object itself.
 */
package P0

import androidx.compose.ui.Alignment

/**
 * Stand-in for androidx.compose.ui.Alignment.Companion (minified P0.b_2): the fifteen alignments in
 * declaration order, TopStart (P) to End (d0).
 */
class b_2 private constructor() {
    companion object {
        @JvmField val P = h_2(Alignment.TopStart)
        @JvmField val Q = h_2(Alignment.TopCenter)
        @JvmField val R = h_2(Alignment.TopEnd)
        @JvmField val S = h_2(Alignment.CenterStart)
        @JvmField val T = h_2(Alignment.Center)
        @JvmField val U = h_2(Alignment.CenterEnd)
        @JvmField val V = h_2(Alignment.BottomStart)
        @JvmField val W = h_2(Alignment.BottomCenter)
        @JvmField val X = h_2(Alignment.BottomEnd)
        @JvmField val Y = g_2(Alignment.Top)
        @JvmField val Z = g_2(Alignment.CenterVertically)
        @JvmField val a0 = g_2(Alignment.Bottom)
        @JvmField val b0 = f_2(Alignment.Start)
        @JvmField val c0 = f_2(Alignment.CenterHorizontally)
        @JvmField val d0 = f_2(Alignment.End)
    }
}
