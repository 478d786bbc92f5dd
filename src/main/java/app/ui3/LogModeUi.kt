@file:JvmName("LogModeUi")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.diagnostics.Channel
import app.diagnostics.LogCondition
import app.diagnostics.LogState

/**
 * The interface's automatic recording (ActionPanel, "Gravação automática"): the choice of mode and,
 * in trigger mode, the trigger editor.
 */

/** A row of choices (b_2.m, one per column): [selected] is marked; picking another goes to [onSelect]. */
@Composable
fun OptionSelector(options: List<*>, selected: Int, onSelect: (Int) -> Any?) {
    android.support.v4.media.session.b_2.m(options, selected, 0, onSelect)
}

/**
 * The trigger of the interface's recording: the start condition (channel, comparison, limit),
 * the end condition, and the seconds kept before the start and after the end, as [state] has
 * them; "Salvar gatilho" hands the filled fields as the board's form (ActionHandler kind 2) to
 * [onApply]. The channels offered are the chosen ones of [channels].
 */
@Composable
fun TriggerEditor(state: LogState, channels: List<*>, onApply: E4.c_2<Any?, Any?>) {
    val chosen = channels.filterIsInstance<Channel>().filter { it.selected }
    val channelStart = remember(state) { D0.f0_2.of(mutableIntStateOf(state.start.channel)) }
    val channelEnd = remember(state) { D0.f0_2.of(mutableIntStateOf(state.end.channel)) }
    val compareStart = remember(state) { D0.f0_2.of(mutableIntStateOf(state.start.comparison)) }
    val compareEnd = remember(state) { D0.f0_2.of(mutableIntStateOf(state.end.comparison)) }
    val limitStart = remember(state) { D0.i0_2(mutableStateOf(limitText(state.start))) }
    val limitEnd = remember(state) { D0.i0_2(mutableStateOf(limitText(state.end))) }
    val afterText = remember(state) { D0.i0_2(mutableStateOf(state.after.toString())) }
    val beforeText = remember(state) { D0.i0_2(mutableStateOf(state.before.toString())) }
    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        conditionEditor("Começa quando", chosen, channelStart, compareStart, limitStart)
        conditionEditor("Para quando", chosen, channelEnd, compareEnd, limitEnd)
        Row(Modifier.fillMaxWidth()) {
            OutlinedTextField(beforeText.value, { beforeText.value = it }, Modifier.weight(1f).padding(end = 4.dp),
                label = { Text("Segundos antes (0 a 5)") }, singleLine = true)
            OutlinedTextField(afterText.value, { afterText.value = it }, Modifier.weight(1f).padding(start = 4.dp),
                label = { Text("Segundos depois (0 a 60)") }, singleLine = true)
        }
        val save = remember(state, onApply) {
            ActionHandler(onApply, channelStart, channelEnd, compareStart, compareEnd, limitStart, limitEnd, afterText, beforeText)
        }
        TextButton(onClick = { save.a() }) { Text("Salvar gatilho") }
    }
}

/** The limit as the field shows it: "" while the condition has no channel. */
private fun limitText(condition: LogCondition): String =
    if (condition.channel < 0) "" else condition.limit.toString()

/** One condition: the channel (a list to pick from), above / below / equal to, and the limit. */
@Composable
private fun conditionEditor(title: String, chosen: List<Channel>, channel: D0.f0_2, compare: D0.f0_2, limit: D0.i0_2<String>) {
    Text(title, Modifier.padding(top = 6.dp), fontSize = 13.sp)
    val open = remember { mutableStateOf(false) }
    val current = chosen.firstOrNull { it.index == channel.k() }
    TextButton(onClick = { open.value = true }) { Text((current?.label() ?: "Escolha o canal") + " ▾") }
    DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
        for (option in chosen) {
            DropdownMenuItem(text = { Text(option.label()) }, onClick = {
                channel.intValue = option.index
                open.value = false
            })
        }
    }
    // Comparison 0 is above the limit, 1 below it, 2 equal to it (within 0.5), as the board reads "cmp".
    OptionSelector(listOf("acima de", "abaixo de", "igual a"), compare.k()) { compare.intValue = it }
    OutlinedTextField(limit.value, { limit.value = it }, Modifier.fillMaxWidth(), label = { Text("Limite") }, singleLine = true)
}
