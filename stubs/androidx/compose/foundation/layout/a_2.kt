package androidx.compose.foundation.layout

import P0.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the R8-merged foundation-layout facades PaddingKt + AspectRatioKt (minified
 * androidx.compose.foundation.layout.a_2). Sizes are dp; the 6-/4-argument forms are the
 * `$default` ones, whose mask marks the sides left at their default 0.
 */
object a_2 {
    /** aspectRatio(ratio). */
    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): p_2 = p_2.of(modifier.aspectRatio(ratio))

    /** padding(all). */
    @JvmStatic
    fun g(modifier: Modifier, all: Float): p_2 = p_2.of(modifier.padding(all.dp))

    /** padding(all), from Kotlin. */
    @JvmStatic
    @JvmName("gDp")
    fun g(modifier: Modifier, all: Dp): p_2 = g(modifier, all.value)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float): p_2 =
        p_2.of(modifier.padding(horizontal.dp, vertical.dp))

    /** padding$default(horizontal, vertical, mask): bit 1 horizontal, bit 2 vertical left at 0. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): p_2 =
        h(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(horizontal, vertical), from Kotlin. */
    @JvmStatic
    @JvmName("iDp")
    fun i(modifier: Modifier, horizontal: Dp = 0.dp, vertical: Dp = 0.dp): p_2 = h(modifier, horizontal.value, vertical.value)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): p_2 =
        p_2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding$default(start, top, end, bottom, mask): bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 = j(
        modifier,
        if (mask and 1 != 0) 0f else start,
        if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end,
        if (mask and 8 != 0) 0f else bottom,
    )

    /** padding(start, top, end, bottom), from Kotlin. */
    @JvmStatic
    @JvmName("kDp")
    fun k(modifier: Modifier, start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): p_2 =
        j(modifier, start.value, top.value, end.value, bottom.value)
}
