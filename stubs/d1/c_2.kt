@file:Suppress("UNCHECKED_CAST")

package d1

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.InputStream
import kotlin.sequences.SequenceScope
import java.io.OutputStream

/**
 * Stand-in for the library part of an R8-merged static holder (minified d1.c_2): kotlin
 * comparisons, io and sequences, Guava IntMath, foundation LazyColumn and Canvas. The holder's app composables
 * (ECU detail rows, lap badge: a, d, l, m, n, o, e0, f0) are not here.
 */
object c_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** compareValues(a, b). */
    @JvmStatic
    fun D(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)

    /** compareBy(selector1, selector2). */
    @JvmStatic
    fun C(first: Function1<*, *>, second: Function1<*, *>): Comparator<Any?> =
        compareBy(first as (Any?) -> Comparable<*>?, second as (Any?) -> Comparable<*>?)

    /** InputStream.readBytes(). */
    @JvmStatic
    fun k0(stream: InputStream): ByteArray = stream.readBytes()

    /** InputStream.copyTo(out). */
    @JvmStatic
    fun F(input: InputStream, out: OutputStream): Long = input.copyTo(out)

    /** iterator(block): the iterator of a sequence builder block. */
    @JvmStatic
    fun d0(block: Function2<*, *, *>): M4.g_2 = M4.g_2(block as suspend SequenceScope<Any?>.() -> Unit)

    /** IntMath.checkedAdd(a, b). */
    @JvmStatic
    fun z(a: Int, b: Int): Int = Math.addExact(a, b)

    /**
     * LazyColumn(modifier, contentPadding, content), parameters reordered by R8 (masks first): the
     * default mask is in LazyColumn's positions (modifier 0, state 1, contentPadding 2, ...), and
     * the callers default everything but modifier and contentPadding. The app's content gets its
     * LazyListScope as an o0.i_2.
     */
    @JvmStatic
    fun j(
        changed: Int, defaults: Int, composer: Composer, content: Function1<*, *>, slot4: Any?, modifier: Modifier?,
        slot6: Any?, slot7: Any?, contentPadding: PaddingValues?, slot9: Any?, slot10: Boolean,
    ) = run(composer) {
        LazyColumn(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
        ) { (content as Function1<Any?, Any?>).invoke(o0.i_2.of(this)) }
    }

    /** Canvas(modifier, onDraw): the app's onDraw gets the DrawScope as a Y0.d_2. */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = run(composer) {
        Canvas(modifier) { (onDraw as Function1<Any?, Any?>).invoke(Y0.d_2.of(this)) }
    }
}
