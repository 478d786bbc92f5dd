@file:JvmName("RaceUiKit")

package app.race.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui3.Palette
import app.ui3.UiComponents
import kotlinx.coroutines.CoroutineScope

/*
 * The UI kit under the names the race screens' Kotlin generation calls it (recordingPanel in
 * Dialogs.kt): each hands on to the app's kit (UiComponents, Palette, app.ui3.PanelKit).
 */

/** The navigation the screens get from ScreenRouter: the app's ConfirmCallback. */
typealias Navigation = app.ui3.ConfirmCallback

/** Palette.text, for headings. */
val HeadingColor: Long get() = Palette.text

/** Palette.accent, for a text that acts as a link. */
val LinkColor: Long get() = Palette.accent

/** Palette.text, for a big figure. */
val MetricColor: Long get() = Palette.text

/** UiComponents.SectionTitle. */
@Composable
fun SectionTitle(text: String) = app.ui3.SectionTitle(text)

/** UiComponents.HintText: a muted hint. */
@Composable
fun Hint(text: String) = app.ui3.HintText(text)

/** UiComponents.ActionButton: filled when [primary], in the alert style when [destructive]. */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false,
    destructive: Boolean = false,
    onClick: () -> Unit,
) {
    UiComponents.ActionButton(
        text, P0.p_2.of(modifier), destructive, primary, true, E4.a_2 { onClick() }, D0.p_2.of(currentComposer), 0, 0,
    )
}

/** UiComponents.formatNumber: [value] with [decimals] decimals in the app's format. */
fun formatNumber(value: Double, decimals: Int): String = UiComponents.formatNumber(value, decimals)

/** UiComponents.plural: "1 parcial marcada", "3 parciais marcadas". */
fun plural(count: Int, singular: String, pluralForm: String): String = UiComponents.plural(count, singular, pluralForm)

/** The screen's coroutine scope (rememberCoroutineScope). */
@Composable
fun rememberScope(): CoroutineScope = rememberCoroutineScope()

/**
 * A screen's confirmations: [confirm] asks [question] and runs the action on "Sim". The dialog is
 * drawn where rememberDialogHost is called, while a question is pending.
 */
class DialogHost internal constructor(internal val pending: MutableState<Pair<String, () -> Unit>?>) {
    fun confirm(question: String, onConfirm: () -> Unit) {
        pending.value = question to onConfirm
    }
}

/** The screen's DialogHost, with its dialog drawn here while a question is pending. */
@Composable
fun rememberDialogHost(): DialogHost {
    val host = remember { DialogHost(mutableStateOf(null)) }
    val pending = host.pending.value
    if (pending != null) {
        AlertDialog(
            onDismissRequest = { host.pending.value = null },
            confirmButton = {
                TextButton(onClick = {
                    host.pending.value = null
                    pending.second()
                }) { Text("Sim") }
            },
            dismissButton = { TextButton(onClick = { host.pending.value = null }) { Text("Não") } },
            text = { Text(pending.first) },
        )
    }
    return host
}
