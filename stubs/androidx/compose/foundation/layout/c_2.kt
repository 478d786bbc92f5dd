@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import P0.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stand-in for androidx.compose.foundation.layout.SizeKt (minified
 * androidx.compose.foundation.layout.c_2): the shared fill elements and the size modifiers (dp).
 */
object c_2 {
    /** FillWholeMaxWidth (fillMaxWidth()); the real FillElement is not public, so it is held as a p_2. */
    @JvmField
    val a: p_2 = p_2.of(FillElement.width(1f))

    /** FillWholeMaxHeight (fillMaxHeight()). */
    @JvmField
    val b: p_2 = p_2.of(FillElement.height(1f))

    /** FillWholeMaxSize (fillMaxSize()). */
    @JvmField
    val c: p_2 = p_2.of(FillElement.size(1f))

    /** Modifier.fillMaxSize(), folded by R8 to the shared element. */
    @JvmStatic
    fun b(): p_2 = c

    /** fillMaxWidth(). */
    @JvmStatic
    fun c(modifier: Modifier): p_2 = p_2.of(modifier.then(a))

    /** height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Float): p_2 = p_2.of(modifier.height(height.dp))

    /** height(height), from Kotlin. */
    @JvmStatic
    @JvmName("dDp")
    fun d(modifier: Modifier, height: Dp): p_2 = d(modifier, height.value)

    /** size(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): p_2 = p_2.of(modifier.size(size.dp))

    /** size(width, height). */
    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): p_2 = p_2.of(modifier.size(width.dp, height.dp))

    /** Modifier.width(width). */
    @JvmStatic
    fun m(width: Float): p_2 = p_2.of(Modifier.width(width.dp))
}
