@file:Suppress("UNCHECKED_CAST")

package d1

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import app.ui3.Palette
import app.ui3.PanelColors
import java.util.Locale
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
 * comparisons, io and sequences, Guava IntMath, foundation LazyColumn and Canvas; plus the app's own
 * members R8 merged in: the ECU-detail caption [n], the value decapitalizer [e0] and the lap badge [a].
 * (The ECU pickers o/d, stepper l, write status m and label f0 take app.data.ParameterInfo, which does
 * not compile yet: they wait in src/main/java/d1/c_2.2.kt.)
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

    /**
     * Caption over a value in the ECU-detail box ("EM USO", "GRAVADA NAS ECUS"): small, bold,
     * upper-case muted text with wide letter spacing. (EcuHelpers.drawCaption under its readable name.)
     */
    @Composable
    @JvmStatic
    fun n(text: String, modifier: Modifier? = null) {
        Text(
            text.uppercase(Locale.ROOT), (modifier ?: Modifier).padding(bottom = 2.dp), color = W0.r_2.real(Palette.mutedText),
            fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.6.sp, maxLines = 1,
        )
    }

    /**
     * A shown value made to run inside a sentence ("As ECUs têm ligado gravado..."): its first letter in
     * lower case. (EcuHelpers.decapitalize under its readable name.)
     */
    @JvmStatic
    fun e0(text: String): String =
        if (text.isEmpty() || text[0].isLowerCase()) text else text.substring(0, 1).lowercase(Locale.ROOT) + text.substring(1)

    /** The slanted tag shape of the app's badges: the top-left corner cut in by 26% of the height. */
    private val badgeShape = GenericShape { size, _ ->
        val inset = size.height * 0.26f
        moveTo(inset, 0f)
        lineTo(size.width, 0f)
        lineTo(size.width - inset, size.height)
        lineTo(0f, size.height)
        close()
    }

    /**
     * The lap badge of a pilot card: its text upper-case and bold on the accent colour, in the slanted
     * tag shape. An empty badge draws nothing; an unspecified [fontSize] (0L) means 11 sp.
     */
    @Composable
    @JvmStatic
    fun a(text: String?, fontSize: Long, modifier: Modifier?) {
        if (text.isNullOrEmpty()) return
        val size = G1.m_2.real(fontSize)
        Text(
            text.uppercase(Locale.ROOT),
            (modifier ?: Modifier).padding(vertical = 2.dp).background(W0.r_2.real(PanelColors.accent), badgeShape)
                .padding(horizontal = 10.dp, vertical = 1.dp),
            color = W0.r_2.real(PanelColors.onAccent), fontSize = if (size.isUnspecified) 11.sp else size,
            fontWeight = FontWeight.Bold, letterSpacing = 0.6.sp, maxLines = 1,
        )
    }
}
