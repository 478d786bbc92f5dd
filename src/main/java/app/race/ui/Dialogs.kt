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

@Composable
fun LapRow(
    lap: PilotSession,
    lapTime: Double?,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Only approved pilots show their live status; everyone else is treated as "fora" and drawn in
    // muted gray.
    val StatusPoolEntry = if (lap.isApproved()) lap.location else "fora"
    val statusColor = when (StatusPoolEntry) {
        "pista" -> PanelColors.forestGreen
        "box" -> PanelColors.peachRed
        "online" -> PanelColors.brightBlue
        else -> PanelColors.mutedGray
    }
    val flag = lap.flag
    // Pilots under a non-green flag that have not acknowledged it get a thicker, highlighted border
    val showFaviscalWarning =
        lap.isApproved() && flag != null && !lap.flagSeen && flag != "verde"
    // Active approved cards get a stronger tint than removed or offline ones.
    val cardAlpha = if (lap.isApproved() && StatusPoolEntry != "fora") 0.16f else 0.06f
    Column(
        modifier = SessionConstants.accentEdge(
            modifier
                .background(statusColor.copy(alpha = cardAlpha), SessionConstants.cardShape)
                .border(
                    (if (showFaviscalWarning) 2 else 1).dp,
                    if (showFaviscalWarning) PanelColors.alertBorder else PanelColors.cardBorder,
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
        val sourceTag = if (lap.displayName().isNotEmpty()) " · " + lap.displayName() else ""
        // Unapproved pilots show "TIRADO" if refused and "SAIU" otherwise. The source is appended
        // only when non-empty, so no stray separator appears.
        Text(
            text = (if (lap.isApproved()) statusLabel(StatusPoolEntry)
            else if (lap.status == "recusado") "TIRADO" else "SAIU") + sourceTag,
            color = statusColor,
            fontSize = 11.sp,
            fontWeight = z1.t_2.W.real,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        val best = lap.bestLap
        // Green marks a best lap exactly equal to lapTime.
        Text(
            text = TimeFormat.formatLapTime(best, 2),
            color = if (best != null && lapTime != null && best == lapTime)
                PanelColors.forestGreen
            else PanelColors.primaryText,
            fontSize = 24.sp,
            fontWeight = z1.t_2.W.real,
            style = SessionConstants.numberStyle
        )
        // The gap appears only when the best lap is slower than lapTime. For example, 62.5 against
        // 61.0 shows a gap of 1.5.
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
        // "(não vale)" is added only when a last lap exists and it was invalid.
        Text(
            text = "última ${TimeFormat.formatLapTime(last, 2)}${if (last != null && !lap.lastValid) " (não vale)" else ""}",
            color = PanelColors.mutedGray,
            fontSize = 12.sp,
            maxLines = 1
        )
        // A private time hides the telemetry note; that note shows only when times are public.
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
        // Warning state is shown only for approved pilots.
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

@Composable
fun TrafficLightRow(
    height: Int = 64,
    onSelect: (String) -> Unit
) {
    // The key goes to flagColor and onSelect, and the label is only displayed.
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
 * Resets both fields to the same unset markers scaleByIndex passes through (-Float.MAX_VALUE and
 * Int.MIN_VALUE), then strips size spans so the text falls back to the default size.
 */
fun clearTextSizeSpans(builder: n2.a_2) {
    builder.k = -3.4028235E38f
    builder.j = Integer.MIN_VALUE
    val source = builder.a
    // Plain strings carry no spans, so there is nothing to strip.
    if (source !is Spanned) return
    // An immutable Spanned cannot drop spans, so it is copied into a SpannableString and written
    // back to the builder; otherwise the removals would be lost.
    val spanned = (source as? Spannable) ?: run {
        val copy = SpannableString.valueOf(source)
        builder.a = copy
        copy
    }
    // getSpans returns an array, so removing spans inside the loop does not disturb the iteration.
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

@Composable
fun TrackCanvas(points: List<Vec2>, modifier: Modifier) {
    Canvas(modifier = modifier.background(PanelColors.slateBlue, SessionConstants.cardShape)) {
        drawTrack(points)
    }
}

// -3.4028235E38f marks an unset size and is passed through unchanged
fun scaleByIndex(index: Int, value: Float, factorForOne: Int, factorForZero: Int): Float = when (index) {
    // Index 0 scales by factorForZero and index 1 by factorForOne: value 12 with factor 2 gives
    // 24. Index 2 is returned as is, and any other index yields the unset marker.
    0 -> if (value == -3.4028235E38f) value else value * factorForZero
    1 -> if (value == -3.4028235E38f) value else value * factorForOne
    2 -> value
    else -> -3.4028235E38f
}

/**
 * Canvas y grows downward, so y is flipped to put larger track y higher. With an 18px inset, zoom
 * 2, height 400 and a point 5 right of and 10 above the origin, the result is (28, 362).
 */
fun toCanvasOffset(originX: Double, zoom: Float, drawScope: DrawScope, originY: Double, point: Vec2): Offset {
    val inset = 18f
    return Offset(
        x = ((point.x - originX) * zoom.toDouble()).toFloat() + inset,
        y = drawScope.size.height - inset - ((point.y - originY) * zoom.toDouble()).toFloat()
    )
}

/**
 * The "voltas" kind gets a fixed label, and every other kind is resolved by the delegate.
 */
fun sourceLabel(
    s: SessionSummary,
    fonte: String
): String =
    if (resolveSourceLabel(s, fonte) == "voltas") "Voltas avulsas" else android.support.v4.media.session.b_2.D0(s, fonte)
