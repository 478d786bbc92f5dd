/*
 * Compose UI for race sessions and track recording, together with small non-UI helpers for text
 * spans, canvas coordinates, packed text ranges and index validation. The composables keep almost
 * no state of their own. recordingPanel collects the recording and GPS state flows from
 * AppController, picks one of three layouts from them, and sends every tap back to the controller.
 * LapRow and CloseDialog only render the PilotSession or EventoCriado they are given and report
 * clicks through callbacks. The plain functions share no state; each works only on its arguments.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.TimeFormat
import app.lap.Vec2
import app.race.EventoCriado
import app.race.PilotSession
import app.session3.SessionSummary
import app.race.ui.RaceColors as PanelColors
import app.race.ui.DialogStyle as SessionConstants
import A0.D1_2
import A0.v0_2
import E.i_2
import I3.v_2
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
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

/**
 * Shows the name and access code of a newly created event; tapping outside the dialog and pressing
 * the confirm button both call aoFechar, so the caller alone decides when it disappears.
 */
@Composable
fun CloseDialog(event: EventoCriado, aoFechar: () -> Unit) {
    AlertDialog(
        onDismissRequest = aoFechar,
        confirmButton = {
            TextButton(onClick = aoFechar) {
                Text("ENTENDI", color = PanelColors.primaryText)
            }
        },
        title = {
            Text("Evento criado!")
        },
        text = {
            Column {
                Text("Nome", fontSize = 11.sp, color = PanelColors.mutedGray)
                Text(event.event.name, fontSize = 16.sp, color = PanelColors.primaryText)
                Spacer(modifier = Modifier.height(8.dp))
                Text("Código de acesso", fontSize = 11.sp, color = PanelColors.mutedGray)
                // A null pin renders as an empty line rather than failing, and the large size and
                // blue colour make the code stand out from the name above.
                Text(event.pin.orEmpty(), fontSize = 24.sp, color = PanelColors.brightBlue)
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    "Todos na pista precisam desse código para entrar.",
                    fontSize = 11.sp,
                    color = PanelColors.mutedGray
                )
            }
        },
        containerColor = PanelColors.slateBlue
    )
}

/**
 * Renders one pilot as a tappable card whose tint, status line and border all follow the session's
 * approval, location and flag state; lapTime is the reference used to highlight and compare the
 * pilot's best lap.
 */
@Composable
fun LapRow(
    lap: PilotSession,
    lapTime: Double?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Unapproved pilots are forced to "fora", so they always fall through to the gray colour and
    // faint alpha below, whatever their reported location.
    val liveStatus = if (lap.isApproved()) lap.location else "fora"
    // Any location other than the three listed, including "fora", maps to gray.
    val statusColor = when (liveStatus) {
        "pista" -> PanelColors.forestGreen
        "box" -> PanelColors.peachRed
        "online" -> PanelColors.brightBlue
        else -> PanelColors.mutedGray
    }
    val flag = lap.flag
    // Pilots under a non-green flag that have not acknowledged it get a thicker, highlighted border
    val showFlagWarning =
        lap.isApproved() && flag != null && !lap.flagSeen && flag != "verde"
    // Approved pilots not marked "fora" get a stronger tint (0.16) than everyone else (0.06).
    val cardAlpha = if (lap.isApproved() && liveStatus != "fora") 0.16f else 0.06f
    // Background and border are applied before clickable and padding, so they cover the whole card
    // and the padding area still responds to taps.
    Column(
        modifier = SessionConstants.accentEdge(
            modifier
                .background(statusColor.copy(alpha = cardAlpha), SessionConstants.cardShape)
                .border(
                    (if (showFlagWarning) 2 else 1).dp,
                    if (showFlagWarning) PanelColors.alertBorder else PanelColors.cardBorder,
                    SessionConstants.cardShape
                ),
            statusColor
        )
            .clickable(onClick = onClick)
            .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalArrangement = n0.j_2.c,
        horizontalAlignment = P0.b_2.b0
    ) {
        Text(
            text = lap.name,
            color = PanelColors.primaryText,
            fontSize = 15.sp,
            fontWeight = z1.t_2.W.real,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        d1.c_2.a(lap.profile.profile, 0L, null)
        // The separator is added only when a display name exists, so an empty name leaves the
        // status text without a trailing " · ".
        val sourceTag = if (lap.displayName().isNotEmpty()) " · " + lap.displayName() else ""
        // Approved pilots show their status label, and the rest read "TIRADO" when the status is
        // "recusado" and "SAIU" otherwise.
        Text(
            text = (if (lap.isApproved()) statusLabel(liveStatus)
            else if (lap.status == "recusado") "TIRADO" else "SAIU") + sourceTag,
            color = statusColor,
            fontSize = 11.sp,
            fontWeight = z1.t_2.W.real,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        val best = lap.bestLap
        // The best lap turns green only on exact Double equality with lapTime; for example best
        // 62.5 and lapTime 62.5 is green, while 62.50001 is not.
        Text(
            text = TimeFormat.formatLapTime(best, 2),
            color = if (best != null && lapTime != null && best == lapTime)
                PanelColors.forestGreen
            else PanelColors.primaryText,
            fontSize = 24.sp,
            fontWeight = z1.t_2.W.real,
            style = SessionConstants.numberStyle
        )
        // A delta appears only when the best lap is slower than the reference; for example best
        // 63.20 and lapTime 62.75 appends the formatted signed difference of 0.45.
        val deltaText = if (best != null && lapTime != null && best > lapTime)
            " · " + TimeFormat.formatSignedDelta(best - lapTime)
        else ""
        Text(
            text = SessionConstants.pluralize(
                lap.laps,
                "volta",
                "voltas"
            ) + deltaText,
            color = PanelColors.mutedGray,
            fontSize = 12.sp,
            maxLines = 1
        )
        val last = lap.lastLap
        // "(não vale)" is appended only when a last lap exists and is flagged invalid, so a
        // missing lap never carries that marker.
        Text(
            text = "última ${TimeFormat.formatLapTime(last, 2)}${if (last != null && !lap.lastValid) " (não vale)" else ""}",
            color = PanelColors.mutedGray,
            fontSize = 12.sp,
            maxLines = 1
        )
        // Private time takes precedence, so at most one privacy line is shown even when telemetry
        // is also off.
        if (lap.isPrivate) {
            Text(
                "tempo privado",
                color = PanelColors.mutedGray,
                fontSize = 11.sp
            )
        } else if (!lap.telemetry) {
            Text(
                "telemetria privada",
                color = PanelColors.mutedGray,
                fontSize = 11.sp
            )
        }
        // The warning line appears only for approved pilots, in red until the warning has been
        // seen.
        if (lap.isApproved() && lap.warning) {
            Text(
                if (lap.warningSeen) "aviso visto" else "aviso não visto",
                color = if (lap.warningSeen) PanelColors.mutedGray else PanelColors.peachRed,
                fontSize = 11.sp,
                fontWeight = z1.t_2.V.real
            )
        }
    }
}

/**
 * Three equal-width buttons, each weighted 1f, for red, yellow and green; onSelect receives the
 * lowercase key, not the uppercase label, and height sets only a minimum so larger text can grow
 * the row.
 */
@Composable
fun TrafficLightRow(
    height: Int = 64,
    onSelect: (String) -> Unit
) {
    val items = listOf(
        Pair("vermelha", "VERMELHA"),
        Pair("amarela", "AMARELA"),
        Pair("verde", "VERDE")
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = P0.b_2.Y
    ) {
        items.forEach { (key, label) ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = height.dp)
                    .background(Color(colorForName(key).toULong()), SessionConstants.cardShape)
                    .clickable { onSelect(key) },
                contentAlignment = P0.b_2.T
            ) {
                Text(
                    text = label,
                    color = if (key == "amarela") Color.Black else Color.White,
                    fontSize = 16.sp,
                    fontWeight = z1.t_2.W.real,
                    letterSpacing = 0.8.sp
                )
            }
        }
    }
}

/**
 * The two sentinel assignments run before the Spanned check, so they reset the builder even when
 * its text is plain; afterwards only size spans are stripped.
 */
fun clearTextSizeSpans(builder: n2.a_2) {
    builder.k = -3.4028235E38f
    builder.j = Integer.MIN_VALUE
    val source = builder.a
    if (source !is Spanned) return
    // A read-only Spanned is copied into a SpannableString and stored back into the builder, so
    // the removals below change the text the builder actually holds.
    val spanned = (source as? Spannable) ?: run {
        val copy = SpannableString.valueOf(source)
        builder.a = copy
        copy
    }
    // Asking for Any returns every span; only absolute and relative size spans are removed, and
    // colour, style and other spans stay in place.
    spanned.getSpans(
        0,
        spanned.length,
        Any::class.java
    ).forEach { span ->
        if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
            spanned.removeSpan(span)
        }
    }
}

/**
 * Draws the track polyline on a card-shaped background, using the given modifier for size and
 * placement.
 */
@Composable
fun TrackCanvas(points: List<Vec2>, modifier: Modifier) {
    Canvas(modifier = modifier.background(PanelColors.slateBlue, SessionConstants.cardShape)) {
        drawTrack(points)
    }
}

// -3.4028235E38f marks an unset size and is passed through unchanged
fun scaleByIndex(index: Int, value: Float, factorForOne: Int, factorForZero: Int): Float = when (index) {
    // Index 0 scales by factorForZero, index 1 by factorForOne, index 2 passes the value through
    // unchanged, and any other index yields the sentinel; for example index 1, value 1.5 and
    // factorForOne 2 gives 3.0.
    0 -> if (value == -3.4028235E38f) value else value * factorForZero
    1 -> if (value == -3.4028235E38f) value else value * factorForOne
    2 -> value
    else -> -3.4028235E38f
}

/**
 * Translates the point by the origin, scales it by zoom and adds an 18 px inset, flipping y
 * because canvas y grows downward; for example origin (100, 200), zoom 2, point (110, 205) and
 * height 500 gives (38, 472).
 */
fun toCanvasOffset(originX: Double, zoom: Float, drawScope: DrawScope, originY: Double, point: Vec2): Offset {
    val inset = 18f
    return Offset(
        x = ((point.x - originX) * zoom.toDouble()).toFloat() + inset,
        y = drawScope.size.height - inset - ((point.y - originY) * zoom.toDouble()).toFloat()
    )
}

/**
 * The "voltas" source gets a fixed label, and every other source is delegated to b_2.D0 with the
 * same arguments.
 */
fun sourceLabel(
    s: SessionSummary,
    fonte: String
): String =
    if (resolveSourceLabel(s, fonte) == "voltas") "Voltas avulsas" else android.support.v4.media.session.b_2.D0(s, fonte)

/**
 * Chooses among three layouts from the collected recording state: not started (no recording, lap
 * not closed, zero points), recording, and stopped; every action is forwarded to AppController.
 */
@Composable
fun recordingPanel(app: AppController, navigation: Navigation) {
    val rec by app.live.state.collectAsState()
    val status by app.location.status.collectAsState()
    // The name is kept as a MutableState read through name.value at tap time, so the remembered
    // editor lambda still sends the latest typed text.
    val name = remember { mutableStateOf("") }
    // route is read through its state delegate when Começar is tapped, so the lambda remembered on
    // app alone still sees the current switch value.
    var route by remember { mutableStateOf(false) }
    val scope = rememberScope()
    val dlg = rememberDialogHost()
    // The trail is rebuilt only when pointCount changes; without a track it falls back to t_2.P.
    val trail = remember(rec.pointCount) { app.live.track?.let { l_2.b1(it.points) } ?: t_2.P }
    Column(
        modifier = a_2.g(i_2.f0(c_2.c, i_2.U()), 12.dp),
        verticalArrangement = n0.j_2.c,
        horizontalAlignment = P0.b_2.b0,
    ) {
        b_2.i(app, status)
        if (!rec.isRecording && !rec.lapClosed && rec.pointCount == 0) {
            // Gravação ainda não começou: tipo de circuito, instruções e Começar.
            SectionTitle("Tipo de circuito")
            CircuitTypeSwitch(route, { route = it })
            Hint(
                (if (route) "1. Pare na largada (ou v\u00e1 passando por ela devagar) e toque em Come\u00e7ar.\n2. V\u00e1 devagar pelo meio da pista at\u00e9 a chegada. Onde quiser uma parcial, toque em \"Parcial aqui\".\n3. Na linha de chegada, toque em \"Terminar aqui\". A grava\u00e7\u00e3o n\u00e3o fecha sozinha, mesmo que a estrada passe perto da largada.\n"
                else "1. Pare na linha de chegada (ou v\u00e1 passando por ela devagar) e toque em Come\u00e7ar.\n2. D\u00ea uma volta lenta pelo meio da pista. Onde quiser uma parcial, toque em \"Parcial aqui\".\n3. A volta fecha sozinha quando voc\u00ea passar de novo pela linha de chegada.\n")
                    + "4. No editor, ajuste a largada, a chegada e as parciais e informe a largura m\u00e9dia da pista.\n\nEspere o GPS ficar com precis\u00e3o de poucos metros antes de come\u00e7ar.",
            )
            ActionButton(
                "Come\u00e7ar",
                c_2.d(c_2.a, 56.dp),
                primary = true,
                onClick = remember(app) { { app.startSource(route) } },
            )
        } else {
            // The preview needs at least two points, so a single point draws nothing.
            if (trail.size >= 2) TrackPreview(trail, a_2.c(c_2.a, 1.5f))
            // The distance is formatted with zero decimals and a metre suffix.
            D1_2.b(
                formatNumber(rec.distanceMeters, 0) + " m",
                a_2.k(P0.m_2.a, 0.dp, 8.dp, 0.dp, 0.dp),
                MetricColor, v_2.S(44), fontWeight = z1.t_2.W,
            )
            // The dropped-fix note is appended only when at least one fix was discarded.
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
                // The hint depends on whether the circuit is open, since only then must the finish
                // be marked by hand.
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
                // The name entered here is read only when the editor is opened.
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
                // Discarding passes the dialog host along with navigation, so the controller can
                // show a dialog before leaving the screen.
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
 * Packs the two offsets into one Long with start in the high word and end in the low word; for
 * example start 3 and end 7 gives 3 × 2^32 + 7 = 12884901895. Negative values are rejected, but
 * start may still exceed end.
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
 * Valid indices run from 0 to size − 1, so an empty list rejects every index.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Order is checked first, so fromIndex 5 and toIndex 2 raises IllegalArgumentException even on an
 * empty list; toIndex may equal size because it is exclusive, and equal indices describe an empty
 * range.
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
