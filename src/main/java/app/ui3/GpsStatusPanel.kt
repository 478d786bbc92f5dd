/*
 * Renders the chosen GPS receiver's status inside a column. It shows a title, a headline on which
 * source the lap timer reads, and a two-column grid of readings taken from receiverState. Warnings
 * for a stale fix, low battery and checksum errors follow, and the OBD panel comes last. All
 * values are read from the passed states when the panel is composed.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.ChosenReceiver
import app.account.GpsStatus
import app.account.ReceiverState as ReceiverStatus
import app.session3.AppPreferences
import app.telemetry.AppController

@Composable
fun ColumnScope.GpsStatusPanel(connection: ChosenReceiver, connected: Boolean, lastFixAge: Double?, gpsState: MutableState<GpsStatus>, receiverState: MutableState<ReceiverStatus>, app: AppController, onAction: AppPreferences, detailState: MutableState<Boolean>) {
    // Falls back to the address when the receiver name is empty.
    SubtitleText(connection.name.ifEmpty { connection.address })
    // Headline priority: a connected receiver first. Otherwise, if the app GPS is enabled, the
    // receiver problem text with its first letter capitalized. Otherwise, that the app GPS is off.
    HeaderText(
        if (connected) "Conectado: as leituras do cronômetro são as dele."
        else if (gpsState.value.enabled) "${GpsScreens.receiverProblem(receiverState.value).replaceFirstChar { it.uppercase() }}. Até ele voltar, o GPS do celular."
        else "O GPS do app está desligado (falta a localização, ou o app está no fundo sem sessão).",
        if (connected) PanelColors.forestGreen else PanelColors.peachRed,
    )
    val status = receiverState.value
    // Each triple is label, value and unit, and "—" marks a missing value and mutes its row. The
    // read rate shows only with a fix and a positive rate. Precision uses one decimal below 10 and
    // none from 10 up.
    val rows = listOf(
        Triple("Leituras", (if (status.fix && status.readRate > 0) status.readRate.toReading(0) else "—"), "/s"),
        Triple("Satélites", (status.satellites?.toString() ?: "—"), ""),
        // Sem fix a precisão não é mostrada.
        Triple("Precisão", ((if (status.fix) status.accuracy else null)?.let { it.toReading(if (it < 10) 1 else 0) }
            ?: "—"), "m"),
        Triple("Bateria", (status.battery?.toString() ?: "—"), (if (status.battery != null) "%" else "")),
    )
    // chunked(2) lays the four rows out two per Row, with equal weights.
    rows.chunked(2).forEach { group -> Row(modifier = Modifier.padding(top = 8.dp)) {
        group.forEach { (label, value, unit) ->
            InfoRow(label, value, unit, Modifier.weight(1f).padding(end = 10.dp), muted = value == "—")
        }
    } }
    // Warns only when the last fix is over 2 seconds old and the receiver has already sent frames.
    if (lastFixAge != null && lastFixAge > 2 && status.hasFrames()) HeaderText("Última posição há ${lastFixAge.toReading(0)} s.", PanelColors.peachRed)
    // A null charging flag still triggers the warning below 20%.
    if (status.battery != null && status.battery!! < 20 && status.charging != true) HeaderText("Bateria do receptor em ${status.battery}%: carregue antes de ir para a pista.", PanelColors.peachRed)
    status.voltage?.let { HeaderText("Alimentação ${it.toReading(1)} V.") }
    // RACEBOX counts packets and other protocols count sentences. The text turns red when
    // noSentence is set or rejected bytes exceed parsedCount / 20 + 2. For example, 1000 parsed
    // tolerates up to 52 rejected.
    if (status.hasFrames()) HeaderText(
        "${if (connection.protocol == "RACEBOX") "Pacotes" else "Frases"} desta conexão: ${formatThousands(status.parsedCount)} certas" +
            (if (status.rejectedBytes > 0) " · ${formatThousands(status.rejectedBytes)} com a soma errada" else ""),
        if (!status.noSentence && status.rejectedBytes <= status.parsedCount / 20 + 2) PanelColors.mutedGray else PanelColors.peachRed,
    )
    PaddedColumn(ObdScreenLambda(app, onAction, detailState, 2))
}
