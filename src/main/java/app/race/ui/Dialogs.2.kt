package app.race.ui

import A0.D1_2
import A0.v0_2
import E.i_2
import I3.v_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.race.R
import app.telemetry.AppController
import app.race.ui.common.ActionButton
import app.race.ui.common.HeadingColor
import app.race.ui.common.Hint
import app.race.ui.common.LinkColor
import app.race.ui.common.MetricColor
import app.race.ui.common.Navigation
import app.race.ui.common.SectionTitle
import app.race.ui.common.formatNumber
import app.race.ui.common.plural
import app.race.ui.common.rememberDialogHost
import app.race.ui.common.rememberScope
import r4.l_2
import r4.t_2

@Composable
fun recordingPanel(app: AppController, navigation: Navigation) {
    val rec by app.live.state.collectAsState()
    val status by app.location.status.collectAsState()
    val name = remember { mutableStateOf("") }
    var route by remember { mutableStateOf(false) }
    val scope = rememberScope()
    val dlg = rememberDialogHost()
    // Recomputed only when rec.pointCount changes, so each new point refreshes the preview. With
    // no live track it falls back to t_2.P.
    val trail = remember(rec.pointCount) { app.live.track?.let { l_2.b1(it.points) } ?: t_2.P }
    Column(
        modifier = a_2.g(i_2.f0(c_2.c, i_2.U()), 12.dp),
        verticalArrangement = n0.j_2.c,
        horizontalAlignment = P0.b_2.b0,
    ) {
        b_2.i(app, status)
        // The setup view shows only before any point exists. Once a point is recorded, the
        // progress view stays up even after recording stops.
        if (!rec.isRecording && !rec.lapClosed && rec.pointCount == 0) {
            // Gravação ainda não começou: tipo de circuito, instruções e Começar.
            SectionTitle("Tipo de circuito")
            CircuitTypeSwitch(route, { route = it })
            Hint(
                (if (route) "1. Pare na largada (ou v\u00e1 passando por ela devagar) e toque em Come\u00e7ar.\n2. V\u00e1 devagar pelo meio da pista at\u00e9 a chegada. Onde quiser uma parcial, toque em \"Parcial aqui\".\n3. Na linha de chegada, toque em \"Terminar aqui\". A grava\u00e7\u00e3o n\u00e3o fecha sozinha, mesmo que a estrada passe perto da largada.\n"
                else "1. Pare na linha de chegada (ou v\u00e1 passando por ela devagar) e toque em Come\u00e7ar.\n2. D\u00ea uma volta lenta pelo meio da pista. Onde quiser uma parcial, toque em \"Parcial aqui\".\n3. A volta fecha sozinha quando voc\u00ea passar de novo pela linha de chegada.\n")
                    + "4. No editor, ajuste a largada, a chegada e as parciais e informe a largura m\u00e9dia da pista.\n\nEspere o GPS ficar com precis\u00e3o de poucos metros antes de come\u00e7ar.",
            )
            // The lambda reads route when tapped, so keying it only on app still starts with the
            // currently selected circuit type.
            ActionButton(
                "Come\u00e7ar",
                c_2.d(c_2.a, 56.dp),
                primary = true,
                onClick = remember(app) { { app.startSource(route) } },
            )
        } else {
            // A preview needs at least two points to draw a line, so a single fix shows only the
            // distance.
            if (trail.size >= 2) TrackPreview(trail, a_2.c(c_2.a, 1.5f))
            D1_2.b(
                formatNumber(rec.distanceMeters, 0) + " m",
                a_2.k(P0.m_2.a, 0.dp, 8.dp, 0.dp, 0.dp),
                MetricColor, v_2.S(44), fontWeight = z1.t_2.W,
            )
            // The dropped-fix note is appended only when at least one reading was discarded.
            Hint(
                plural(rec.splitCount, "parcial marcada", "parciais marcadas") +
                    (if (rec.droppedFixes > 0) " \u00b7 " + plural(rec.droppedFixes, "leitura do GPS descartada", "leituras do GPS descartadas") + " por precis\u00e3o ruim" else ""),
            )
            if (rec.isRecording) {
                // Gravando: parciais pelo caminho e decisão explícita de fim.
                ActionButton(
                    "Parcial aqui",
                    a_2.i(c_2.d(c_2.a, 64.dp), 0.dp, 4.dp),
                    primary = true,
                    onClick = remember(app) { { app.markSplit() } },
                )
                ActionButton(
                    "Terminar aqui",
                    a_2.k(c_2.a, 0.dp, 4.dp, 0.dp, 0.dp),
                    onClick = remember(app) { { app.finishRecording() } },
                )
                D1_2.b(
                    "Cancelar a grava\u00e7\u00e3o",
                    a_2.i(
                        androidx.compose.foundation.a_2.e(
                            P0.m_2.a,
                            onClick = remember(dlg, app, navigation) { { app.cancelRecording(dlg, navigation) } },
                        ),
                        0.dp, 14.dp,
                    ),
                    LinkColor,
                    v_2.S(14),
                )
                // An open circuit never closes by itself, so the hint tells the driver to finish
                // on the line.
                Hint(
                    if (rec.openCircuit) "Circuito aberto: toque em \"Terminar aqui\" em cima da linha de chegada."
                    else "\"Terminar aqui\" fecha a grava\u00e7\u00e3o onde o carro est\u00e1: vira um circuito aberto se o fim estiver longe do come\u00e7o.",
                )
            } else {
                // Parado: ajustar o traçado ou descartar.
                D1_2.b(
                    if (rec.lapClosed) "Volta fechada."
                    else "Grava\u00e7\u00e3o terminada.",
                    color = HeadingColor,
                    fontSize = v_2.S(17),
                    fontWeight = z1.t_2.V,
                )
                // The typed name is read from name.value only when the editor button is tapped.
                v0_2.a(
                    name.value,
                    { name.value = it },
                    a_2.i(c_2.a, 0.dp, 8.dp),
                    singleLine = true,
                    label = { D1_2.b(stringResource(R.string.field_name)) },
                )
                ActionButton(
                    "Ver e ajustar o tra\u00e7ado",
                    c_2.a,
                    primary = true,
                    onClick = remember(app, scope, navigation) { { app.openEditor(scope, navigation, name.value) } },
                )
                ActionButton(
                    "Descartar",
                    a_2.k(c_2.a, 0.dp, 8.dp, 0.dp, 0.dp),
                    destructive = true,
                    onClick = remember(dlg, app, navigation) { { app.discardRecording(dlg, navigation) } },
                )
            }
        }
    }
}

/**
 * Both ends must be non-negative. For example, textRange(2, 5) gives 0x0000000200000005 =
 * 8589934597.
 */
fun textRange(start: Int, end: Int): Long {
    if (start < 0) {
        throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    }
    if (end < 0) {
        throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    }
    // Início nos 32 bits altos, fim nos 32 bits baixos.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Valid indices are 0 until size, so an empty list rejects every index.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Order is checked before bounds, so reversed indices raise IllegalArgumentException even when
 * they are also out of range. fromIndex == toIndex and toIndex == size are both accepted.
 */
fun checkSubListIndices(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}
