package app.io

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.session.findVideo
import app.session.videoSources
import kotlinx.coroutines.launch

/**
 * Functions the minified build merged under one name: kotlin.Result's failure helpers that the
 * coroutine bodies call, and the app's own helpers that its callers name here.
 */
object AppUtilKt {
    /** ResultKt.throwOnFailure: throws the exception of a failed result, else returns. */
    @JvmStatic
    fun rethrowFailure(result: Any?) = D.g_2.t0(result)

    @JvmStatic
    fun throwOnFailure(result: Any?) = D.g_2.t0(result)

    /** ResultKt.createFailure: the failed result holding [exception]. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = D.g_2.O(exception)

    @JvmStatic
    fun wrapFailure(exception: Throwable): Any = D.g_2.O(exception)

    /** True when the content URI [uri] can be opened for reading; any exception counts as unreadable. */
    @JvmStatic
    fun canRead(context: android.content.Context, uri: String): Boolean = runCatching {
        context.contentResolver.openFileDescriptor(android.net.Uri.parse(uri), "r")?.use { true } ?: false
    }.getOrDefault(false)

    /** The channel of [channels] whose index field is [index] (the value a channel pick stores), or null. */
    @JvmStatic
    fun findChannel(index: Int, channels: List<*>): app.diagnostics.Channel? =
        channels.firstOrNull { (it as app.diagnostics.Channel).index == index } as app.diagnostics.Channel?

    /** True when [summary] has a lap due a clip (D.g_2.v0, the laps with a cut) whose number is not among [clipes], the laps already sent. */
    @JvmStatic
    fun hasUnsentItems(summary: app.session3.SessionSummary, clipes: Set<*>): Boolean =
        D.g_2.v0(summary).any { it.number !in clipes }

    /**
     * The engine ECU's channel (owner "Motor") for the first of [pids] that [channels] has, the
     * PIDs tried in the order given; null when the engine has none of them.
     */
    @JvmStatic
    fun findMotorByNames(channels: List<*>, pids: List<*>): app.diagnostics.Channel? {
        val engine = channels.filterIsInstance<app.diagnostics.Channel>().filter { it.owner == "Motor" }
        for (pid in pids) {
            engine.firstOrNull { it.pid.equals(pid as String, ignoreCase = true) }?.let { return it }
        }
        return null
    }

    /** FilesKt.readText: the whole file as UTF-8 text. */
    @JvmStatic
    fun readText(file: java.io.File): String = file.readText()

    /** FilesKt.readBytes: the whole file as bytes. */
    @JvmStatic
    fun readBytes(file: java.io.File): ByteArray = file.readBytes()

    /**
     * An alarm bound of a motor item as its field shows it: empty when there is none, whole
     * numbers without decimals, a comma before the decimals ("1,5"), the way the field is read
     * back (SessionContent.updateLapValue).
     */
    @JvmStatic
    fun formatValue(value: Double?): String = when {
        value == null -> ""
        value == Math.rint(value) && !value.isInfinite() -> value.toLong().toString()
        else -> value.toString().replace('.', ',')
    }

    /**
     * A file name from its parts: each loses accents and characters outside [A-Za-z0-9 ._%-] ("/"
     * becomes "-"), the empty ones are dropped, the rest are joined by spaces and the extension
     * follows. ["Interlagos 2024-05-12 14h30", "voltas"] with "csv" gives
     * "Interlagos 2024-05-12 14h30 voltas.csv".
     */
    @JvmStatic
    fun sanitizeFileName(parts: Array<String>, extension: String): String {
        val base = parts.map { app.session3.ChannelUtil.sanitizeFileName(it.replace('/', '-')) }.filter { it.isNotEmpty() }.joinToString(" ")
        return base.ifEmpty { "sessao" } + "." + extension
    }

    /**
     * The base of a session's file names: the track (or "Drag"/"Sessão" when there is none) and
     * the start, e.g. "Interlagos 2024-05-12 14h30". startTime is in seconds; zero adds no date.
     */
    @JvmStatic
    fun formatEntry(summary: app.session3.SessionSummary): String {
        val name = summary.trackName?.takeIf { it.isNotBlank() } ?: if (summary.isDrag) "Drag" else "Sessão"
        if (summary.startTime == 0L) return name
        return name + " " + java.text.SimpleDateFormat("yyyy-MM-dd HH'h'mm", java.util.Locale.US).format(java.util.Date(summary.startTime * 1000))
    }

    /** A title followed by its date: "Interface R8 OBD, sessão 3 · 12/05 14:30" (seconds; zero adds nothing). */
    @JvmStatic
    fun withTimestamp(text: String, seconds: Long): String {
        if (seconds == 0L) return text
        return text + " · " + java.text.SimpleDateFormat("dd/MM HH:mm", java.util.Locale.getDefault()).format(java.util.Date(seconds * 1000))
    }

    /** state.value = value, for a Boolean state held by Java code. */
    @JvmStatic
    fun setBoolean(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * A motor reading's value as its tile shows it (ContentComposable): the item's decimals
     * ("casas"), a comma before them ("92,5"), "—" while there is no value.
     */
    @JvmStatic
    fun formatValue(reading: app.telemetry.MotorReading): String {
        val value = reading.value ?: return "—"
        return String.format(java.util.Locale("pt", "BR"), "%.${reading.item.casas}f", value)
    }

    /**
     * The size (sp) of a reading's value in a tile [width] × [height] dp (ContentComposable): the
     * largest at which [length] characters fit across (one about 0.6 of the size wide) and one line
     * (1.05 of the size high) fits under the 13 sp label row, at the screen's [fontScale].
     */
    @JvmStatic
    fun computeTextSize(width: Float, height: Float, fontScale: Float, length: Int): Float {
        val labelRow = 13f * 1.2f * fontScale
        val byWidth = width / (0.6f * maxOf(length, 1))
        val byHeight = (height - labelRow) / 1.05f
        return maxOf(1f, minOf(byWidth, byHeight) / fontScale)
    }

    /**
     * A motor reading's tile filling [modifier] (the engine grid of the drag screen): the channel's
     * name and unit on top and the value sized to the tile, as ContentComposable kind 0 draws it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun readingCell(reading: app.telemetry.MotorReading, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.BoxWithConstraints(modifier) {
            val tile = androidx.compose.runtime.remember(reading) { app.ui3.ContentComposable(0, app.ui3.PanelColors.secondaryText, reading) }
            tile.invoke(n0.s_2.of(this), D0.p_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * A start time for file names, as formatEntry writes it: "2024-05-12 14h30" (seconds; zero
     * gives "").
     */
    @JvmStatic
    fun formatEpochTime(seconds: Long): String =
        if (seconds == 0L) "" else java.text.SimpleDateFormat("yyyy-MM-dd HH'h'mm", java.util.Locale.US).format(java.util.Date(seconds * 1000))

    /**
     * The sessions recorded on the interface (LogsPanel, expanded): one card per finished session
     * of [state], newest first, as SessionContent3 draws it (title, size, its actions: download,
     * open on the site, delete). [connected] lets the actions reach the interface. SettingsContent
     * restarts it.
     */
    @JvmStatic
    fun showRecordingSessions(
        controller: app.telemetry.AppController, dialogs: app.ui3.DialogQueue, state: app.diagnostics.LogState, connected: Boolean,
        downloads: List<*>, loggedIn: Boolean, logs: app.ui3.ContentHolder, dialogHost: app.ui3.DialogController,
        messages: app.ui3.StatusState, onAction: E4.c_2<*, *>, onContent: E4.e_2<*, *, *>, onSend: E4.c_2<*, *>,
        composer: D0.p_2, changed: Int,
    ) {
        composer.X(1473082915)
        val finished = state.sessions.filterIsInstance<app.diagnostics.SessionLog>().filter { !it.active }.sortedByDescending { it.startTime }
        if (finished.isEmpty()) {
            app.ui3.UiComponents.noteText("Nenhuma sessão gravada na interface.", 0L, composer, 6, 2)
        }
        for (log in finished) {
            composer.V(log.count)
            var menu = composer.L()
            if (menu === D0.l_2.a) {
                menu = D0.i0_2(androidx.compose.runtime.mutableStateOf(false))
                composer.f0(menu)
            }
            val content = L0.a_2(116262766, app.ui3.SessionContent3(log, dialogs, controller, connected, logs, dialogHost, onAction, menu as D0.b0_2<*>, onContent), true)
            app.ui3.UiComponents.card(P0.p_2.of(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)), null, null, content, composer, 0, 6)
            composer.q(false)
        }
        composer.u()?.d = app.ui3.SettingsContent(controller, dialogs, state, connected, downloads, loggedIn, logs, dialogHost, messages, onAction, onContent, onSend, changed) as Any as Function2<*, *, *>
    }

    /** The root screen, as RetryBlock restarts it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(controller: app.telemetry.AppController) = AppScreen(controller)

    /**
     * The line of a task while it runs (LogNotifier's status and progress): [text], and a bar
     * filled to [progress] (0 to 1), or moving while the progress is not known (null).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun progressItem(text: String, progress: Float?) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(text, fontSize = androidx.compose.ui.unit.TextUnit(13f, androidx.compose.ui.unit.TextUnitType.Sp))
            if (progress != null) {
                androidx.compose.material3.LinearProgressIndicator(progress = { progress })
            } else {
                androidx.compose.material3.LinearProgressIndicator()
            }
        }
    }

    /** A list of choices, one to a row, [selected] marked; touching one hands its index to [onSelect] (the option picker b_2.m). RenderLambda kind 0 replays it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun choiceList(options: List<*>, selected: Int, onSelect: functions.ValueCallback<Any?, Any?>) =
        android.support.v4.media.session.b_2.m(options, selected, 1) { onSelect.invoke(it) }

    /** The channels in a row of choices, [selected] marked; touching one hands its index to [onSelect] (b_2.m). RenderLambda kind 1 replays it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showChannelPicker(channels: List<*>, selected: Int, onSelect: functions.ValueCallback<Any?, Any?>) =
        android.support.v4.media.session.b_2.m(channels, selected, 0) { onSelect.invoke(it) }

    /**
     * A session saved on the phone, in the Logs list (VideoListItem): a card, bordered in the accent
     * colour when [selected], that a tap opens on its chart (ActionRunner kind 7, SessionChart.open)
     * when it has a log. It draws the session block (SessionPanel: header, summary,
     * site lines, actions, laps, drag runs, videos, "Apagar a sessão"), and what that block asks of
     * its caller: the choice of what video to send (VoltaSelector), a lap's share screen, the video
     * picked for a lap, and the session's video sources. [site], [exportTarget] and [dialogHost] are
     * the block's export pieces and its dialogs. Composed with the caller's [composer], as the Java
     * composables are (it takes more arguments than a Kotlin composable called from Java with one
     * changed mask can).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SessionListItem(
        controller: app.telemetry.AppController, dialogs: app.ui3.DialogQueue, summary: app.session3.SessionSummary,
        exportTarget: app.ui3.ResultHolder, dialogHost: app.ui3.DialogController, site: app.ui3.ContentHolder?,
        selected: Boolean, onChanged: Function0<*>, editing: Boolean, onEditDone: Function0<*>, composer: D0.p_2, changed: Int,
    ) {
        val open = app.ui3.ActionRunner(controller, dialogs, summary, 7)
        // The choice of what video to send (VideoStatusUi.VoltaSelector), open while [choice] holds
        // the lap SessionPanel's "Vídeo no site" or video line was touched on (in a list: null is
        // the whole session).
        val choice = rememberedState(composer, -1801745443, null)
        composer.V(-1801745444)
        (choice.value as List<*>?)?.let {
            app.ui3.VideoStatusUi.VoltaSelector(
                controller, summary, controller.videoUploader.siteSessionId(summary.sessionId), it[0] as Int?,
                E4.a_2<Any?> { choice.value = null }, app.ui3.UiComponents.rememberMessageDialog(composer), emptySet<String>(), composer, 0,
            )
        }
        composer.q(false)
        val context = composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
        // The share screen of the lap SessionPanel's "Compartilhar ⤴" put in [sharing].
        val siteId = controller.videoUploader.siteSessionId(summary.sessionId)
        val sharing = rememberedState(composer, -1801745453, null)
        composer.V(-1801745454)
        (sharing.value as app.session3.LapRecord?)?.let { shareLap(controller, dialogs, summary, it, siteId, context, E4.a_2<Any?> { sharing.value = null }, composer) }
        composer.q(false)
        // "Pôr um vídeo nesta volta" (SessionPanel's lap action, CallbackRunner kind 16): the lap in
        // [attaching]; the video picked for it goes on it (uploadProgressCoroutine), starting with
        // the lap, and what that said stays in [attached].
        val attaching = rememberedState(composer, -1801745460, null)
        val attached = rememberedState(composer, -1801745461, null)
        val picker = a.a_2.W(androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(), { uris: Any? ->
            val lap = attaching.value as app.session3.LapRecord?
            val uri = (uris as List<*>?)?.firstOrNull() as android.net.Uri?
            if (lap != null && uri != null) controller.scope.launch {
                attached.value = app.ui3.uploadProgressCoroutine(controller, summary, lap, uri, 0.0)
                onChanged.invoke()
            }
        } as Function1<Any?, Any?>, composer, 0)
        val attach = E4.c_2<Any?, Any?> { lap -> attaching.value = lap; picker.L0(arrayOf("video/*")) }
        // The session's videos whose file is no longer on the phone (a content Uri that can't be read).
        val changedSummary = composer.i(summary)
        var held = composer.L()
        if (changedSummary || held === D0.l_2.a) {
            held = D0.d_2.M(summary.videoSources().filter { v -> v.parts.any { it.uri.startsWith("content:") && !canRead(context, it.uri) } }
                .map { it.cameraId }.toSet(), D0.V_2.U)
            composer.f0(held)
        }
        @Suppress("UNCHECKED_CAST")
        val missing = held as D0.b0_2<Any?>
        val race = D0.d_2.w(controller.sessionManager.uiState, composer).value as app.telemetry.RaceState
        val panel = app.ui3.SessionPanel(
            rememberedState(composer, -1801745462, false), race.inSession && controller.sessionManager.sessionId == summary.sessionId,
            controller, summary, dialogs, summary, E4.a_2<Any?> { onChanged.invoke() }, app.ui3.VideoStatusUi.videosByKey(controller, composer),
            app.ui3.LogNotifier.entries[summary.sessionId] as Int?, controller.telemetryQueue.isExample(summary.sessionId),
            D0.d_2.w(controller.telemetryQueue.queueView, composer), dialogHost, context, summary.event.takeIf { it.isNotEmpty() }, choice,
            app.ui3.LogNotifier.loadedSessions[summary.sessionId] == true, rememberedState(composer, -1801745441, false), exportTarget, site,
            siteId, attach, sharing, D0.d_2.w(controller.sessionRepository.extra as R4.W_2<*>, composer),
            D0.d_2.w(controller.videoUploader.onAirView, composer), missing,
        )
        app.ui3.UiComponents.card(
            P0.p_2.of(androidx.compose.ui.Modifier.padding(vertical = 4.dp)), if (summary.hasLog) open else null,
            if (selected) W0.r_2(app.ui3.Palette.accent) else null,
            L0.f_2.b(-1801745440, { scope: androidx.compose.foundation.layout.ColumnScope, c: androidx.compose.runtime.Composer, _: Int ->
                panel.e(scope, D0.p_2.of(c), 1)
                (attached.value as String?)?.let { app.ui3.UiComponents.caption(it, 0L, D0.p_2.of(c), 0, 2) }
                videoSources(controller, summary, E4.a_2<Any?> { onChanged.invoke() }, D0.p_2.of(c))
            }, composer),
            composer, 0, if (selected) 0 else 4,
        )
    }

    /** A state kept by [composer] in its group [key], made holding [initial] the first time. */
    @Suppress("UNCHECKED_CAST")
    private fun rememberedState(composer: D0.p_2, key: Int, initial: Any?): D0.b0_2<Any?> {
        composer.V(key)
        var held = composer.L()
        if (held === D0.l_2.a) {
            held = D0.d_2.M(initial, D0.V_2.U)
            composer.f0(held)
        }
        composer.q(false)
        return held as D0.b0_2<Any?>
    }

    /**
     * The stored session's video sources, under its session block (SessionPanel) in its card: each
     * paired GoPro's "Trazer da GoPro …" (ActionTask kind
     * 13, the Wi-Fi permissions asked through ActionHandler2 kind 11) and "Vídeo do celular"
     * (PermissionLauncher kind 7, the picked videos imported by PermissionCallback's last kind);
     * the import's message and the camera import's stage under them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun videoSources(controller: app.telemetry.AppController, summary: app.session3.SessionSummary, onDone: E4.a_2<*>, composer: D0.p_2) {
        val importer = controller.goProImport
        composer.V(-1801745443)
        var held = composer.L()
        if (held === D0.l_2.a) {
            held = arrayOf(app.ui3.StatusState(), D0.d_2.M(null, D0.V_2.U))
            composer.f0(held)
        }
        composer.q(false)
        val status = (held as Array<*>)[0] as app.ui3.StatusState
        val target = held[1] as D0.b0_2<*>
        val permissions = a.a_2.W(g.a_2(false), app.ui3.ActionHandler2(importer, summary, status, target, 11) as Any as Function1<Any?, Any?>, composer, 0)
        val videos = a.a_2.W(androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(),
            app.ui3.PermissionCallback(controller.scope, status, importer, summary, onDone, 4) as Any as Function1<Any?, Any?>, composer, 0)
        for (camera in (importer.knownCameras as app.capture.KnownCameras).all()) {
            app.ui3.UiComponents.button("Trazer da " + camera.displayName(), null, false, false, true,
                app.ui3.ActionTask(camera, importer, summary, permissions as ui.util.LauncherCallbackHolder, target, importer.application as android.content.Context),
                composer, 0, 30)
        }
        app.ui3.UiComponents.button("Vídeo do celular", null, false, false, true, app.ui3.PermissionLauncher(videos, 7), composer, 6, 30)
        (status.status.value as String?)?.let { app.ui3.UiComponents.caption(it, 0L, composer, 0, 2) }
        (D0.d_2.w(importer.state as R4.W_2<*>, composer).value as app.gopro.Situation?)?.takeIf { it.session == summary.sessionId }
            ?.let { app.ui3.UiComponents.caption(it.text, 0L, composer, 0, 2) }
    }

    /**
     * [lap]'s share screen (VideoShareScreen) in a dialog titled "COMPARTILHAR A VOLTA n" (VolumeLabel
     * kind 0): the Reels video when the lap has video (its cameras to choose from), the card's link
     * (WhatsApp) when the session is public on the site ([siteId]) under the signed-in account, else
     * why not; "Entrar" there opens Minha conta. "Fechar" ([close]) closes it.
     */
    @Suppress("UNCHECKED_CAST")
    fun shareLap(
        controller: app.telemetry.AppController, dialogs: app.ui3.DialogQueue, summary: app.session3.SessionSummary,
        lap: app.session3.LapRecord, siteId: String?, context: android.content.Context, close: E4.a_2<Any?>, composer: D0.p_2,
    ) {
        val account = D0.d_2.w(controller.sessionRepository.extra as R4.W_2<*>, composer).value as app.race.Conta?
        val frames = android.support.v4.media.session.b_2.i0(summary, lap)
        var held = composer.L()
        if (held === D0.l_2.a) {
            // The account as the jobs read it, the camera chosen, the job running ("video", "card"),
            // its progress, its message and whether that message tells a failure.
            held = listOf(D0.d_2.M(account, D0.V_2.U), D0.d_2.M(frames.firstOrNull()?.fonte, D0.V_2.U), D0.d_2.M(null, D0.V_2.U),
                D0.e0_2.of(androidx.compose.runtime.mutableFloatStateOf(0f)), D0.d_2.M("", D0.V_2.U), D0.d_2.M(false, D0.V_2.U))
            composer.f0(held)
        }
        val states = held as List<Any?>
        (states[0] as D0.b0_2<Any?>).value = account
        val best = summary.laps.filter { it.valid }.minByOrNull { it.time }
        val title = "Volta ${lap.number} · " + app.text.TimeFormat.formatLapTime(lap.time, 2) + " · " + summary.trackName.orEmpty()
        val screen = app.ui3.VideoShareScreen(
            frames.isNotEmpty(), controller.scope, controller, summary, lap, account?.usuario.orEmpty(),
            states[0] as androidx.compose.runtime.MutableState<*>, summary.car.orEmpty(), summary.type.orEmpty(), best, context,
            states[1] as androidx.compose.runtime.MutableState<*>, title, frames,
            account != null && siteId != null && summary.isPublic && !controller.telemetryQueue.isExample(summary.sessionId), siteId,
            summary.carConfig, states[2] as androidx.compose.runtime.MutableState<*>, states[3] as androidx.compose.runtime.MutableFloatState,
            states[4] as androidx.compose.runtime.MutableState<*>, states[5] as androidx.compose.runtime.MutableState<*>,
            { dialogs.navigate(app.ui3.MyAccountDestination.myAccount) }, close as Function0<*>,
        )
        A0.N0_2.a(
            close as Function0<*>, L0.f_2.b(-1801745457, app.ui3.TitledContent(close, 2), composer), null, null,
            L0.f_2.b(-1801745458, app.ui3.VolumeLabel(lap, 0), composer), L0.f_2.b(-1801745459, screen, composer),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284,
        )
    }

    /**
     * The lap video's sync, a dialog: [camera]'s video plays over LapVideoScreen (the lap to sync
     * by, the player, the video's time and its seek steps); stopped where the car crosses the line
     * at the lap's start, "Marcar" (PlayerControls kind 1) saves the video's start by it (LapSyncTask)
     * and the title tells what it did. [close] closes it.
     */
    @Suppress("UNCHECKED_CAST")
    fun lapVideoSync(
        controller: app.telemetry.AppController, summary: app.session3.SessionSummary, camera: app.session3.VideoCamera,
        close: E4.a_2<Any?>, composer: D0.p_2,
    ) {
        val laps = summary.laps.filter { it.startTime != null }
        var held = composer.L()
        if (held === D0.l_2.a) {
            // The video with its parts' lengths (the phone's read from its file).
            val video = summary.findVideo(camera.cameraId, null) ?: camera
            val context = composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
            val player = t2.n_2(context).a()
            player.w(video.parts.map { l2.D_2.b(android.net.Uri.parse(it.uri)) })
            player.S()
            held = listOf(player, D0.d_2.M(laps[0], D0.V_2.U), D0.d_2.M(false, D0.V_2.U), D0.d_2.M(0.0, D0.V_2.U),
                D0.d_2.M(false, D0.V_2.U), D0.d_2.M(null, D0.V_2.U), video)
            composer.f0(held)
        }
        val states = held as List<Any?>
        val video = states[6] as app.session3.VideoCamera
        val durations = video.parts.map { it.duracao }
        val player = states[0] as androidx.media3.exoplayer.ExoPlayer
        val lap = states[1] as D0.b0_2<Any?>
        val position = states[3] as D0.b0_2<Any?>
        val busy = states[4] as D0.b0_2<Any?>
        val message = states[5] as D0.b0_2<Any?>
        @Suppress("UNCHECKED_CAST")
        val loop: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            app.ui3.playerPollJob(player, durations, position as androidx.compose.runtime.MutableState<Double?>)
        }
        D0.d_2.f(composer, loop as Function2<Any?, Any?, Any?>, player)
        val source: suspend (app.session3.LapRecord, Double) -> String? = { record, time ->
            app.ui3.LapSyncTask(controller.goProImport, summary, video, controller, HashMap(), message as D0.b0_2<String?>,
                app.ui3.StatusState())(record, time)
        }
        val marcar = app.ui3.PlayerControls(
            busy, lap, E4.a_2<Any?> { busy.value = false }, E4.a_2<Any?> { Unit },
            E4.c_2<Any?, Any?> { message.value = it }, E4.f_2.of<Any?, Any?, Any?, Any?>(source as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>),
            controller.scope, player, durations,
        )
        val title = E4.e_2<Any?, Any?, Any?> { c, _ ->
            A0.D1_2.b(message.value as String? ?: "Sincronia pela largada", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                c as androidx.compose.runtime.Composer, 0, 0, 131070)
        }
        // Closing lets the player go.
        val dismiss = E4.a_2<Any?> { player.release(); close.a() }
        A0.N0_2.a(
            dismiss as Function0<*>, L0.f_2.b(-1801745448, marcar, composer), null, L0.f_2.b(-1801745451, app.ui3.TitledContent(dismiss, 2), composer),
            L0.f_2.b(-1801745449, title, composer),
            L0.f_2.b(-1801745450, app.ui3.LapVideoScreen(laps, player, lap, states[2] as D0.b0_2<*>, position, durations), composer),
            null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276,
        )
    }

    /**
     * Where lap [number] starts on the session clock (ClipExportTask, for a lap the session saved
     * without its start): an earlier lap's start plus the laps run since; null when no lap up to it
     * kept its start.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun computeVoltaTimeDelta(controller: app.telemetry.AppController, session: app.session3.SessionSummary, number: Int): Double? {
        var since = 0.0
        for (lap in session.laps.filter { it.number <= number }.sortedByDescending { it.number }) {
            if (lap.number < number) since += lap.time
            lap.startTime?.let { return it + since }
        }
        return null
    }
}
