/*
 * Top-level helpers for session screens: reading held state values, choosing runtime permissions
 * by SDK level, building a playback metrics session id, and Compose UI functions for a lap time
 * card, the imported ranking lap, the own reference lap choice and the session filter card, plus
 * camera name and size helpers. Each UI function first folds its arguments into a dirty bit mask
 * from changed and skips its body only when that mask test passes and composer.C() holds.
 * Otherwise it emits its content, caching per-track lookups and click lambdas through composer.L()
 * and composer.f0(). At the end it stores on composer.u()'s scope an object built from the same
 * arguments and changed.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import app.telemetry.AppController
import app.telemetry.SessionEnd
import app.text.TimeFormat
import app.session3.SessionSummary
import app.session3.SessionTrace
import app.session3.LapData
import app.lap.Track2
import app.ui3.UiComponents
import app.ui3.NavigateAction2
import app.ui3.PointDrawAction
import app.ui3.CardLambda
import app.ui3.ConfirmCallback
import app.ui3.Palette
import app.ui3.TextScale
import app.ui3.TaskDispatcher
import app.ui3.DialogQueue
import app.ui3.SessionContent
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns the value the state holds; readString does the same for text.
 */
fun readBoolean(state: D0.b0_2<Boolean>): Boolean {
    return state.value
}

fun requiredPermissions(): Array<String> {
    // From SDK 31 the two Bluetooth permissions are returned; below it, only fine location is.
    return if (Build.VERSION.SDK_INT >= 31) {
        arrayOf(
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_SCAN"
        )
    } else {
        arrayOf("android.permission.ACCESS_FINE_LOCATION")
    }
}

fun readString(state: D0.b0_2<String>): String {
    return state.value
}

fun createPlaybackSession(
    context: Context,
    player: t2.A_2,
    isSparseTrackSelectionSupported: Boolean,
    sessionId: String
): u2.j_2 {
    // The lookup may return null, so the cast is nullable and the null case is handled below.
    val mediaMetricsManager =
        context.getSystemService("media_metrics") as MediaMetricsManager?
    val cacheLoader = if (mediaMetricsManager == null) {
        null
    } else {
        u2.h_2(context, mediaMetricsManager.createPlaybackSession())
    }
    // Without a metrics manager, a warning is logged and the result carries LOG_SESSION_ID_NONE
    // together with the caller's sessionId.
    if (cacheLoader == null) {
        o2.i_2.P("ExoPlayerImpl", "MediaMetricsService unavailable.")
        return u2.j_2(LogSessionId.LOG_SESSION_ID_NONE, sessionId)
    }
    // cacheLoader is handed to player.r.U.a only when the flag is set; the id is returned either
    // way.
    if (isSparseTrackSelectionSupported) {
        player.r.U.a(cacheLoader)
    }
    return u2.j_2(cacheLoader.c.getSessionId(), sessionId)
}

fun lapTimeCard(
    title: String,
    value: String,
    modifier: P0.p_2,
    width: Long,
    height: Long,
    colors: TextScale,
    composer: D0.p_2,
    changed: Int
) {
    composer.X(-1398477357)
    // Each argument gets a 3-bit slot: title bits 0 to 2, value 3 to 5, modifier 6 to 8, width 9
    // to 11, height 12 to 14, colors 15 to 17. A slot gets its higher value (4, 32, 256 and so on)
    // when its check returns true.
    val dirty = changed or (if (composer.g(title)) 4 else 2) or (if (composer.g(value)) 32 else 16) or
        (if (composer.g(modifier)) 256 else 128) or (if (composer.f(width)) 2048 else 1024) or
        (if (composer.f(height)) 16384 else 8192) or (if (composer.g(colors)) 131072 else 65536)
    // 0x12493 masks bit 0 plus the low bit of each slot's else value. For example, if all six
    // checks return false and bit 0 of changed is clear, the masked value is
    // 2+16+128+1024+8192+65536 = 74898, so the body can be skipped.
    if ((0x12493 and dirty) == 74898 && composer.C()) {
        composer.P()
    } else {
        // height is reinterpreted as a ULong to build the background Color, drawn with 5dp rounded
        // corners.
        val background = P0.p_2.of(modifier.background(androidx.compose.ui.graphics.Color(height.toULong()), RoundedCornerShape(5.dp)))
        val verticalPadding = 3f
        val padded = androidx.compose.foundation.layout.a_2.j(background, 12f, verticalPadding, 6f, verticalPadding)
        // Column node holding the upper-cased title and the value line
        val measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = P0.a_2.c(composer, padded)
        val factory = l1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.i0()
        }
        D0.d_2.X(composer, l1.j_2.f, measurePolicy)
        D0.d_2.X(composer, l1.j_2.e, localMap)
        val setCompositeKeyHash = l1.j_2.g
        if (composer.O || composer.L() != keyHash) {
            c.b_2.s(keyHash, composer, keyHash, setCompositeKeyHash)
        }
        D0.d_2.X(composer, l1.j_2.d, materialized)
        // Locale.ROOT keeps upper-casing independent of the device locale.
        val upperTitle = title.uppercase(Locale.ROOT)
        val labelColor = Palette.labelText
        val labelSize = I3.v_2.S(13)
        val labelScale = colors.caption
        I3.v_2.I(labelSize)
        // Size 13 is scaled by colors.caption, and the top byte of the packed labelSize is carried
        // over.
        val scaledLabelSize = c.b_2.e(labelScale, labelSize, labelSize and 0xff00000000L)
        val labelLineHeight = I3.v_2.S(15)
        I3.v_2.I(labelLineHeight)
        // Line height 15 is scaled by the same caption factor, so the title line grows in step
        // with its font.
        val scaledLabelLineHeight =
            I3.v_2.g0(G1.m_2.c(labelLineHeight) * colors.caption, labelLineHeight and 0xff00000000L)
        A0.D1_2.b(
            upperTitle, null, labelColor, scaledLabelSize, z1.t_2.V, null, I3.v_2.R(0.8), null,
            scaledLabelLineHeight, 0, false, 1, 0, null, composer, 12779520, 3072, 121682
        )
        val valueSize = I3.v_2.S(32)
        I3.v_2.I(valueSize)
        val valueSizeRaw = G1.m_2.c(valueSize)
        val valueScale = colors.title
        // Value text uses size 32 and line height 34, both scaled by colors.title.
        val scaledValueSize = I3.v_2.g0(valueSizeRaw * valueScale, valueSize and 0xff00000000L)
        val valueLineHeight = I3.v_2.S(34)
        I3.v_2.I(valueLineHeight)
        val scaledValueLineHeight = c.b_2.e(valueScale, valueLineHeight, valueLineHeight and 0xff00000000L)
        val valueWeight = z1.t_2.W
        val valueStyle = UiComponents.valueStyle
        // Shifting right by 3 moves value's slot (bits 4 and 5) into mask 0xe and width's slot
        // (bits 10 and 11) into mask 0x380.
        val shifted = dirty shr 3
        A0.D1_2.b(
            value, null, width, scaledValueSize, valueWeight, null, 0L, null, scaledValueLineHeight, 0, false,
            1, 0, valueStyle, composer, (shifted and 0xe) or 0x30000 or (shifted and 0x380), 3456, 52178
        )
        composer.q(true)
    }
    // The stored CardLambda gets the original changed, not dirty.
    val scope = composer.u()
    if (scope != null) {
        scope.d = CardLambda(title, value, modifier, width, height, colors, changed) as Any as Function2<*, *, *>
    }
}

fun rememberStateHolder(composer: D0.p_2): M0.h_2 {
    composer.V(-796080049)
    val holder = a4.q_2.w0(arrayOf<Any>(), M0.h_2.d, M0.i_2.R::a, composer, 3072, 4) as M0.h_2
    // c is reassigned on every call, after w0 returns the holder.
    holder.c = composer.l(M0.m_2.a) as M0.k_2
    composer.q(false)
    return holder
}

fun showSessionCard(
    appController: AppController,
    owner: DialogQueue,
    imported: Track2?,
    composer: D0.p_2,
    changed: Int
) {
    composer.X(-263940999)
    // Three slots: appController bits 0 to 2, owner 3 to 5, imported 6 to 8. The mask 0x93 and the
    // target 146 test the else bits 2, 16 and 128 with bit 0 clear.
    val dirty = changed or (if (composer.i(appController)) 4 else 2) or (if (composer.g(owner)) 32 else 16) or
        (if (composer.i(imported)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.P()
    } else {
        // With no imported track, a PointDrawAction tagged 2 is stored and the function returns
        // early, skipping the tagged-3 store at the end.
        if (imported == null) {
            val scope = composer.u()
            if (scope != null) {
                scope.d = PointDrawAction(appController, owner, imported, changed, 2)
                return
            }
            return
        }
        // Lap imported from the ranking, remembered per track id
        composer.V(-1197961599)
        val trackId = imported.id
        val trackChanged = composer.g(trackId)
        var rememberedLap = composer.L()
        val empty = D0.l_2.a
        // The lookup runs again only when composer.g reports a new track id or the stored slot
        // equals D0.l_2.a; otherwise the cached result is reused.
        if (trackChanged || rememberedLap === empty) {
            rememberedLap = appController.sessionManager.findRankingLap(imported)
            composer.f0(rememberedLap)
        }
        val sessionTrace = rememberedLap as SessionTrace?
        composer.q(false)
        // Whether the lap came from another track with the same layout
        composer.V(-1197959209)
        val trackChangedAgain = composer.g(trackId)
        var rememberedFlag = composer.L()
        if (trackChangedAgain || rememberedFlag === empty) {
            // The flag is true only when a ranking lap was found but the repository has none under
            // this exact trackId. If either lookup gives null for the first or non-null for the
            // second, it is false.
            rememberedFlag = sessionTrace != null && appController.sessionManager.repository.loadRankingLap(trackId) == null
            composer.f0(rememberedFlag)
        }
        val alreadyImported = rememberedFlag as Boolean
        composer.q(false)
        if (sessionTrace != null) {
            composer.V(-1197956053)
            val timeText = TimeFormat.formatLapTime(sessionTrace.trackLength, 2)
            // The Portuguese suffix says the lap was imported on the track with the same layout.
            val statusText = if (alreadyImported) " (importada na pista de mesmo tra\u00e7ado)" else ""
            UiComponents.InfoText(
                sessionTrace.trackId + " \u00b7 " + sessionTrace.car + " \u00b7 " + timeText + statusText,
                0L, composer, 0, 2
            )
            composer.q(false)
        } else {
            composer.V(-1197951691)
            UiComponents.InfoText("Nenhuma volta importada.", Palette.mutedText, composer, 6, 0)
            composer.q(false)
        }
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.a, 0f, 4f, 0f, 0f, 13
        )
        composer.V(-1197947601)
        // The click lambda is rebuilt when the owner slot equals 32, or the imported slot equals
        // 256, or composer.i(imported) returns true.
        val clickChanged = (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0x380) != 256 && !composer.i(imported)) 0 else 1)
        var rememberedClick = composer.L()
        if (clickChanged != 0 || rememberedClick === empty) {
            rememberedClick = NavigateAction2(owner, imported, 1)
            composer.f0(rememberedClick)
        }
        val onClick = rememberedClick as E4.a_2<*>
        composer.q(false)
        UiComponents.ActionButton("Importar volta do ranking", buttonModifier, false, false, false, onClick, composer, 54, 28)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = PointDrawAction(appController, owner, imported, changed, 3)
    }
}

fun SessionSummary.cameraLabelFor(fonte: String): String {
    // Takes the rotulo of the first entry whose fonte matches. The result is empty when no entry
    // matches or that rotulo is null.
    b_2.h0(this).firstOrNull { it.fonte == fonte }?.rotulo?.let { return it }
    return ""
}

fun showLapChoice(
    appController: AppController,
    owner: DialogQueue,
    track: Track2?,
    composer: D0.p_2,
    changed: Int
) {
    composer.X(264233731)
    val dirty = changed or (if (composer.i(appController)) 4 else 2) or (if (composer.g(owner)) 32 else 16) or
        (if (composer.i(track)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.C()) {
        composer.P()
    } else {
        if (track == null) {
            val scope = composer.u()
            if (scope != null) {
                scope.d = PointDrawAction(appController, owner, track, changed, 0)
                return
            }
            return
        }
        // Own reference lap, remembered per track id
        composer.V(-607427159)
        val trackChanged = composer.g(track.id)
        var rememberedLap = composer.L()
        val empty = D0.l_2.a
        if (trackChanged || rememberedLap === empty) {
            rememberedLap = appController.sessionManager.findBestLap(track)
            composer.f0(rememberedLap)
        }
        val savedLap = rememberedLap as LapData?
        composer.q(false)
        if (savedLap != null) {
            composer.V(-607424714)
            // iniciadaEm is in seconds and Date expects milliseconds, hence the factor of 1000.
            val date = SimpleDateFormat("dd/MM", Locale.US).format(Date(savedLap.iniciadaEm * 1000))
            // Empty parts are dropped, so an empty piloto gives "Volta de 05/03 · corrida · time"
            // instead of a doubled separator. The date part is never empty.
            val parts = listOf("Volta de " + date, savedLap.piloto, savedLap.corrida).filter { it.length > 0 }
            UiComponents.InfoText(
                parts.joinToString(" \u00b7 ") + " \u00b7 " + TimeFormat.formatLapTime(savedLap.lapTime, 2),
                0L, composer, 0, 2
            )
            composer.q(false)
        } else {
            composer.V(-607419343)
            // The text means "always my best", shown when no saved lap exists.
            UiComponents.InfoText("Sempre a minha melhor", 0L, composer, 6, 2)
            composer.q(false)
        }
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.a, 0f, 4f, 0f, 0f, 13
        )
        composer.V(-607415494)
        // Same rebuild rule as showSessionCard's click lambda, with track in place of imported.
        val clickChanged = (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0x380) != 256 && !composer.i(track)) 0 else 1)
        var rememberedClick = composer.L()
        if (clickChanged != 0 || rememberedClick === empty) {
            rememberedClick = NavigateAction2(owner, track, 0)
            composer.f0(rememberedClick)
        }
        val onClick = rememberedClick as E4.a_2<*>
        composer.q(false)
        UiComponents.ActionButton("Escolher entre as minhas voltas", buttonModifier, false, false, false, onClick, composer, 54, 28)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = PointDrawAction(appController, owner, track, changed, 1)
    }
}

fun SessionSummary.buildCameraName(
    base: String,
    cameraId: String?
): String {
    // The camera whose fonte equals cameraId is excluded, so keeping its own name never counts as
    // a clash. Names are compared in lowercase.
    val otherNames = b_2.h0(this)
        .filter { it.fonte != cameraId }
        .map { it.rotulo.lowercase(Locale.ROOT) }
        .toSet()
    // The name is trimmed and capped at 24 characters; a blank base becomes "Câmera".
    val baseName = base.trim().take(24)
        .ifEmpty { "Câmera" }
    if (baseName.lowercase(Locale.ROOT) !in otherNames) return baseName
    // Appends a numeric suffix until the name no longer clashes with another camera
    for (suffix in 2..<100) {
        // Taking 21 characters leaves room for a space and a two-digit suffix, keeping candidates
        // within 24 characters. For example, "Front" clashing with "front" yields "Front 2".
        val candidate = "${baseName.take(21).trimEnd()} $suffix"
        if (candidate.lowercase(Locale.ROOT) !in otherNames) return candidate
    }
    // If suffixes 2 to 99 all clash, the unsuffixed baseName is returned.
    return baseName
}

fun showSessionFilter(
    appController: AppController,
    owner: ConfirmCallback,
    camera: SessionEnd,
    composer: D0.p_2,
    changed: Int
) {
    composer.X(638483254)
    // The same three-slot mask test as above, over appController, owner and camera, written inline
    // without a dirty variable.
    if (((((if (composer.i(appController)) 4 else 2) or changed or (if (composer.g(owner)) 32 else 16) or
            (if (composer.g(camera)) 256 else 128)) and 0x93) == 146) && composer.C()
    ) {
        composer.P()
    } else {
        // selection and sessions are read here and passed into SessionContent, so the card body
        // receives them as arguments.
        val selection = D0.d_2.w(appController.telemetryQueue.queueView, composer)
        val sessions = D0.d_2.w(appController.sessionRepository.extra as R4.W_2<*>, composer)
        val filterColor = Palette.cardBackground
        UiComponents.card(
            null,
            null,
            W0.r_2(filterColor),
            L0.f_2.b(1481959052, SessionContent(camera, appController, owner, selection, sessions, 8), composer),
            composer,
            3072,
            3
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The stored TaskDispatcher, tagged 11, gets the same three arguments and the original
        // changed.
        scope.d = TaskDispatcher(appController, owner, camera, changed, 11)
    }
}

// Reduces both dimensions of the size by the amount, never below zero
fun shrinkBy(amount: Float, size: Long): Long {
    // For example, components 10 and 3 shrunk by 4 give 6 and 0, with the second clamped at zero.
    return E.i_2.c(Math.max(0.0f, V0.a_2.b(size) - amount), Math.max(0.0f, V0.a_2.c(size) - amount))
}
