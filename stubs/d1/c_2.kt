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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import app.data.BytesValue
import app.data.ChoiceItem
import app.data.IntValue
import app.data.MapValue
import app.data.ParameterInfo
import app.data.ValueOption
import app.data.WriteState
import app.ui3.Acceptance
import app.ui3.SaveAgainItem
import app.ui3.UiComponents

/**
 * Stand-in for the library part of an R8-merged static holder (minified d1.c_2): kotlin
 * comparisons, io and sequences, Guava IntMath, foundation LazyColumn and Canvas; plus the app's own
 * members R8 merged in: the ECU-detail caption [n], the value decapitalizer [e0] and the lap badge [a].
 * and the ECU-detail composables under their readable names EcuHelpers.ParameterSelector (o),
 * ParameterPicker (d), drawValueStepper (l), drawWriteStatus (m) and formatEcuLabel (f0) (the restart
 * lambdas OptionChipGroup, RecordingScreenWrapper and FileGridContent replay them).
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

    private fun options(parameter: ParameterInfo): List<ValueOption> = parameter.options as List<ValueOption>

    private fun color(packed: Long) = W0.r_2.real(packed)

    /**
     * SELETOR widget: the selected option's label on an outlined button across the width; a tap opens
     * a menu of every option, and choosing one hands that ValueOption to [onSelect].
     */
    @Composable
    @JvmStatic
    fun o(parameter: ParameterInfo, selected: Long?, enabled: Boolean, onSelect: E4.c_2<Any?, Any?>) {
        var open by remember { mutableStateOf(false) }
        Box(Modifier.fillMaxWidth()) {
            OutlinedButton(onClick = { open = true }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(
                    parameter.formatValue(selected).uppercase(Locale.ROOT) + "  ▾", color = color(PanelColors.valueColor),
                    fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
            }
            DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                for (option in options(parameter)) {
                    DropdownMenuItem(
                        text = { Text(option.label, fontWeight = if (option.value == selected) FontWeight.Bold else null) },
                        onClick = {
                            open = false
                            onSelect.invoke(option)
                        },
                    )
                }
            }
        }
    }

    /**
     * CHAVE widget: a switch, on when the selected value is the parameter's largest option
     * (ParameterInfo.maxOption), with the selected option's label beside it. Turning it on hands the
     * largest option to [onSelect]; turning it off, the smallest one.
     */
    @Composable
    @JvmStatic
    fun d(parameter: ParameterInfo, selected: Long?, enabled: Boolean, onSelect: E4.c_2<Any?, Any?>) {
        val on = parameter.maxOption()
        val off = options(parameter).minByOrNull { it.value }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                parameter.formatValue(selected).uppercase(Locale.ROOT), Modifier.weight(1f), color = color(PanelColors.valueColor),
                fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Switch(
                checked = on != null && selected != null && on.value == selected,
                onCheckedChange = { checked -> (if (checked) on else off)?.let { onSelect.invoke(it) } },
                enabled = enabled && on != null,
            )
        }
    }

    /**
     * MAIS_MENOS widget: "−" and "+" buttons that step the value. A parameter with a scale steps its raw
     * value by one, as far as ParameterInfo.isValid allows; one with a list steps to the option before
     * or after [value] in the list. The new value goes to [onSelect] as a ValueOption. (The current
     * value itself is drawn above it by the caller.) [writeState], the last write, is not needed here.
     */
    @Composable
    @JvmStatic
    fun l(parameter: ParameterInfo, value: Long?, enabled: Boolean, writeState: Acceptance?, onSelect: E4.c_2<Any?, Any?>) {
        fun step(delta: Int): ValueOption? {
            if (value == null) return null
            if (parameter.scale != null) {
                val next = value + delta
                return if (parameter.isValid(next)) ValueOption(next, parameter.formatValue(next), false) else null
            }
            val list = options(parameter)
            val index = list.indexOfFirst { it.value == value }
            return if (index < 0) null else list.getOrNull(index + delta)
        }
        val down = step(-1)
        val up = step(1)
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { down?.let { onSelect.invoke(it) } }, enabled = enabled && down != null, modifier = Modifier.weight(1f)) {
                Text("−", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            OutlinedButton(onClick = { up?.let { onSelect.invoke(it) } }, enabled = enabled && up != null, modifier = Modifier.weight(1f)) {
                Text("+", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * The outcome of the last write ([writeState]) under the ECU list: a line per ECU of [items] with
     * what it did (its WriteState once the write was read back, else its answer to the write), then,
     * unless every ECU saved it, the "Gravar <valor> de novo" action (SaveAgainItem), disabled while
     * [writeEnabled] is false. Its tap hands the Acceptance to [onWrite].
     */
    @Composable
    @JvmStatic
    fun m(parameter: ParameterInfo, items: ArrayList<*>, writeState: Acceptance, writeEnabled: Boolean, onWrite: E4.c_2<Any?, Any?>) {
        val saved = writeState.origin
        Column(Modifier.fillMaxWidth().padding(top = 6.dp)) {
            for (item in items as ArrayList<ChoiceItem>) {
                val state = saved?.values?.get(item.value) as WriteState?
                val (text, tone) = if (state != null) {
                    when (state) {
                        WriteState.GRAVADA -> "gravada" to PanelColors.goodColor
                        WriteState.ERRO -> "deu erro" to PanelColors.badColor
                        WriteState.OUTRO_VALOR -> "ficou com outro valor" to PanelColors.badColor
                        WriteState.GRAVANDO -> "ainda gravando" to PanelColors.noteColor
                        WriteState.SEM_RESPOSTA -> "não respondeu" to PanelColors.noteColor
                    }
                } else {
                    when (val answer = writeState.accepted[item.value]) {
                        is MapValue -> "aceitou" to PanelColors.noteColor
                        is IntValue -> String.format("recusou (motivo %02X)", answer.value) to PanelColors.badColor
                        is BytesValue -> "resposta estranha" to PanelColors.noteColor
                        else -> "não respondeu" to PanelColors.noteColor
                    }
                }
                Text(item.name.uppercase(Locale.ROOT) + ": " + text, color = color(tone), fontSize = 13.sp)
            }
            writeState.label?.let { Text(it, color = color(PanelColors.noteColor), fontSize = 13.sp) }
            if (saved == null || !saved.allSaved()) {
                val composer = D0.p_2.of(currentComposer)
                UiComponents.Acoes(L0.f_2.b(-52652341, SaveAgainItem(parameter, writeState, !writeEnabled, onWrite), composer), composer, 6)
            }
        }
    }

    /** The value of [option] as the ECU detail puts it in a sentence: "Gravando ligado...". */
    @JvmStatic
    fun f0(parameter: ParameterInfo, option: ValueOption): String = e0(parameter.formatValue(option.value))
}
