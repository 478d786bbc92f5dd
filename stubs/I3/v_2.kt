package I3

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import java.io.File

/**
 * Stand-in for an R8 static group merged across libraries (minified I3.v_2): compose ui.unit
 * TextUnitKt, ui.geometry OffsetKt, kotlin SetsKt and FilesKt, SnapshotStateKt.setValue,
 * TextStyleKt.resolveDefaults, TextDrawStyleKt.modulate, LazyGridDslKt.LazyVerticalGrid and an
 * InlineClassHelper throw. Q is CallbackToFutureAdapter.getFuture. Not written
 * here: b (an app composable).
 */
object v_2 {
    /** TextUnitKt.getSp(int). */
    @JvmStatic
    fun S(value: Int): Long = G1.m_2.packed(value.sp)

    /** TextUnitKt.getSp(double). */
    @JvmStatic
    fun R(value: Double): Long = G1.m_2.packed(value.sp)

    /** TextUnitKt.pack(unitType, value) (arguments swapped by R8). */
    @JvmStatic
    fun g0(value: Float, unitType: Long): Long = G1.m_2.packed(
        when (unitType) {
            0x1_0000_0000L -> TextUnit(value, TextUnitType.Sp)
            0x2_0000_0000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    )

    /** TextUnitKt.checkArithmetic(TextUnit): the unit must be specified. */
    @JvmStatic
    fun I(textUnit: Long) {
        check(G1.m_2.real(textUnit).type != TextUnitType.Unspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** OffsetKt.Offset(x, y): the packed offset. */
    @JvmStatic
    fun t(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** OffsetKt.isSpecified(offset). */
    @JvmStatic
    fun X(offset: Long): Boolean = Offset(offset).isSpecified

    /** SetsKt.setOf(vararg elements). */
    @JvmStatic
    fun <T> r0(elements: Array<out T>): Set<T> = setOf(*elements)

    /** FilesKt.writeText$default(file, text) (UTF-8). */
    @JvmStatic
    fun T(file: File, text: String) = file.writeText(text)

    /** SnapshotStateKt.setValue(state, value) (a delegated property set). */
    @JvmStatic
    fun q(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** SnapshotStateKt.setValue(state, value) (a delegated property set). */
    @JvmStatic
    fun y(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** TextStyleKt.resolveDefaults(style, layoutDirection). */
    @JvmStatic
    fun n0(style: u1.J_2, layoutDirection: G1.k_2): u1.J_2 = u1.J_2(resolveDefaults(style.real, layoutDirection.real))

    /** TextDrawStyleKt.modulate(color, alpha) (internal there): the color with its alpha scaled, unless alpha is NaN or 1. */
    @JvmStatic
    fun d0(alpha: Float, color: Long): Long {
        if (alpha.isNaN() || alpha >= 1f) return color
        val c = W0.r_2.real(color)
        return c.copy(alpha = c.alpha * alpha).value.toLong()
    }

    /** InlineClassHelperKt.throwIllegalStateException(message). */
    @JvmStatic
    fun y0(message: String): Nothing = throw IllegalStateException(message)

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, reverseLayout, content) as R8 left it (null state and
     * fling behavior are the defaults); the content gets its scope as a p0.h_2.
     */
    @Composable
    @JvmStatic
    fun o(
        columns: GridCells, modifier: Modifier, state: LazyGridState?, contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<Any?, Any?>,
    ) {
        LazyVerticalGrid(
            columns, modifier, state ?: rememberLazyGridState(), contentPadding, reverseLayout, verticalArrangement,
            horizontalArrangement, flingBehavior ?: ScrollableDefaults.flingBehavior(),
        ) { content.invoke(p0.h_2.of(this)) }
    }

    /** CallbackToFutureAdapter.getFuture(resolver). */
    @JvmStatic
    fun Q(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver): L1.l_2 =
        androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)
}
