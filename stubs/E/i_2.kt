@file:Suppress("UNCHECKED_CAST")

package E

import android.content.Context
import android.os.Process
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.roundToIntRect
import i0.v0_2

/**
 * Stand-in for an R8 static group merged across libraries (minified E.i_2): foundation ScrollKt,
 * kotlin.ranges and kotlin.collections helpers, androidx.core ContextCompat / Preconditions,
 * androidx.tracing, ui geometry. Its app composable `a` (a scaffold: view model, session, enabled,
 * content, actions) has no caller but its own restart lambda and is not here; a_3 is the CameraX
 * main-thread executor field.
 */
object i_2 {
    /** verticalScroll(state) with the other arguments at their defaults. */
    @JvmStatic
    fun f0(modifier: Modifier, state: v0_2): P0.p_2 = P0.p_2.of(modifier.verticalScroll(state.real))

    /** rememberScrollState(0), with the caller's composer. */
    @JvmStatic
    fun U(composer: Composer): v0_2 {
        var state: v0_2? = null
        val remember: @Composable () -> Unit = { state = v0_2.of(rememberScrollState()) }
        (remember as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /** rememberScrollState(0), for Kotlin callers. */
    @Composable
    @JvmStatic
    fun U(): v0_2 = v0_2.of(rememberScrollState())

    /** coerceIn(value, min, max). */
    @JvmStatic
    fun w(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** coerceIn(value, min, max). */
    @JvmStatic
    fun x(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** coerceIn(value, min, max). */
    @JvmStatic
    fun y(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun s(context: Context, permission: String): Int = context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** until(from, to): the IntRange from..to-1. */
    @JvmStatic
    fun c0(from: Int, to: Int): K4.d_2 = if (to <= Int.MIN_VALUE) K4.d_2.S else K4.d_2(from, to - 1, 1)

    /** to(first, second). */
    @JvmStatic
    fun Z(first: Any?, second: Any?): q4.g_2<Any?, Any?> = q4.g_2(first, second)

    /** createListBuilder(). */
    @JvmStatic
    fun C(): s4.b_2<Any?> = s4.b_2()

    /** build(builder): the builder, made read-only. */
    @JvmStatic
    fun i(builder: s4.b_2<Any?>): List<Any?> {
        builder.i()
        builder.R = true
        return builder
    }

    /** listOf(element). */
    @JvmStatic
    fun O(element: Any?): List<Any?> = listOf(element)

    /** Preconditions.checkState(condition, message) (arguments swapped by R8). */
    @JvmStatic
    fun t(message: String, condition: Boolean) = check(condition) { message }

    /** CornerRadius(x, y), packed. */
    @JvmStatic
    fun c(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /** Trace.truncatedTraceSectionLabel(label): at most 127 characters. */
    @JvmStatic
    fun b0(label: String): String = if (label.length <= 127) label else label.substring(0, 127)

    /** Rect.roundToIntRect(). */
    @JvmStatic
    fun W(rect: V0.d_2): G1.i_2 = G1.i_2(rect.real().roundToIntRect())

    /** CameraX MainThreadExecutor.sInstance: the main-thread executor once made. */
    @JvmField
    @Volatile
    var a_3: E.g_2? = null
}
