package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.capture.CaptureHelpers
import app.diagnostics.LogState
import app.telemetry.AppController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/**
 * The "Logs" tab and the text-file screen (TrackFileEntry) that ScreenRouter draws and that no
 * other composable draws. The Logs tab joins the body (HomeListContent) to
 * its states; the file screen reads its text with TextLoader (the entry's own
 * suspend block, [onPick]) and shares or saves it (CaptureHelpers.shareFile / saveToDownloads).
 */
object LogsScreens {
    /**
     * "Logs" (AppUtilKt.renderContent): the states the list body (HomeListContent)
     * takes, and that body in a LazyColumn: the interface's logs (LogsPanel) when the source keeps
     * logs, the "celular" header, and one card per session saved on the phone (VideoListItem).
     */
    @JvmStatic
    @Composable
    fun renderContent(app: AppController, navigation: ConfirmCallback) {
        val composer = D0.p_2.of(currentComposer)
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val escopo = remember(scope) { T4.c_2(scope.coroutineContext) }
        val dialogs = UiComponents.u(composer)
        val messages = UiComponents.rememberMessageDialog(composer)
        // A board log's "Logs do site" (ActionRunner kind 5) hands its name, events and loader to LogSendAction.
        val exports = remember {
            val send = LogSendAction(context, dialogs, app)
            ContentHolder().also {
                it.content = object : functions.ContentFunction3<Any?, Any?, Any?, Any?> {
                    // The loader (ReadRemoteBytesJob, a suspend function) as the Function2 LogSendAction takes.
                    @Suppress("UNCHECKED_CAST")
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = send.e(p1, p2, E4.e_2<Any?, Any?, Any?> { a, b -> (p3 as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(a, b) })
                }
            }
        }
        val exportTarget = remember { ResultHolder() }
        val boardLog = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        // The interface's logs, read every 1.5 s while the tab is shown (the poller).
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(app) { ConfigLoader(boardLog.state as MutableState<LogState?>, app).run() }
        val connection = D0.d_2.w(app.canSession.sessionState as StateFlow<*>, composer)
        val downloads = remember { D0.i0_2(mutableStateOf<List<*>>(emptyList<Any>())) }
        val account = D0.d_2.w(app.sessionRepository.extra as StateFlow<*>, composer)
        val channel = remember { D0.f0_2.of(mutableIntStateOf(0)) }
        val sessions = remember { D0.i0_2(mutableStateOf<List<*>>(app.fileStore.listSessions())) }
        // Reread with the tracks, which the example sessions bring too.
        val reload = remember(app) { E4.a_2<Unit> { sessions.value = app.fileStore.listSessions(); app.sessionManager.refreshTrackList() } }
        val renaming = remember { D0.i0_2(mutableStateOf<String?>(null)) }
        // Signed in, once online: the sent sessions take the site's visibility and car data (SessionSyncJob), and the list is reread.
        LaunchedEffect(account.value) { ConnectionWaiter(app, { reload.a() }, mutableStateOf(account.value as app.race.Conta?)).await() }
        @Suppress("UNCHECKED_CAST")
        D0.d_2.f(composer, ExportDownloadCollector(exportTarget, null) as Any as Function2<Any?, Any?, Any?>, SessionHolder.pendingExport.value)
        val content = HomeListContent(
            app, navigation as DialogQueue, exports, dialogs, messages, escopo, context, boardLog, connection,
            downloads, account, channel, reload, sessions, exportTarget, null, renaming,
        )
        LazyColumn(Modifier.padding(horizontal = 16.dp)) { content.c(o0.i_2.of(this)) }
        DownloadedFileDialog(context)
    }

    /**
     * The file a download from the interface left in LogNotifier.logName (name, bytes), or the
     * failure in LogNotifier.errorText, which no other composable shows: save or share it.
     */
    @Composable
    private fun DownloadedFileDialog(context: android.content.Context) {
        val file = LogNotifier.logName.value
        val named = (file as? Pair<*, *>)?.let { it.first to it.second } ?: (file as? q4.Pair<*, *>)?.let { it.first to it.second }
        val error = LogNotifier.errorText.value as String?
        if (named == null && error == null) return
        val result = remember(file, error) { mutableStateOf(error) }
        val close = { LogNotifier.logName.value = null; LogNotifier.errorText.value = null }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(named?.first?.toString() ?: "Download da interface") },
            text = { Text(result.value ?: "Está pronta para salvar ou compartilhar.") },
            confirmButton = {
                if (named != null) TextButton(onClick = {
                    result.value = try {
                        "Salvo em " + CaptureHelpers.saveToDownloads(context, named.first.toString(), named.second as ByteArray)
                    } catch (e: Exception) {
                        "Não consegui salvar: ${e.message}"
                    }
                }) { Text("Salvar em Downloads") }
            },
            dismissButton = {
                if (named != null) TextButton(onClick = { CaptureHelpers.shareFile(context, named.first.toString(), named.second as ByteArray) }) { Text("Compartilhar") }
                TextButton(onClick = close) { Text("Fechar") }
            },
        )
    }

    /** Runs the entry's suspend block (a Function1 taking the continuation) and gives its result. */
    internal suspend fun produce(entry: TrackFileEntry): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        @Suppress("UNCHECKED_CAST")
        (entry.onPick as Any as Function1<Any?, Any?>).invoke(v4.c_2.of(c))
    }

    /** A text file: its contents as the entry works them out, to share or save under its name. */
    @JvmStatic
    @Composable
    fun trackFileScreen(entry: TrackFileEntry) {
        val context = LocalContext.current
        val text = remember(entry) { mutableStateOf<String?>(null) }
        val message = remember(entry) { mutableStateOf<String?>(null) }
        LaunchedEffect(entry) { TextLoader(entry, text, message).load() }
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(entry.nomeArquivo)
            message.value?.let { Text(it) }
            val contents = text.value
            if (contents == null) {
                if (message.value == null) Text("Montando o arquivo…")
            } else {
                OutlinedButton(
                    onClick = {
                        try {
                            CaptureHelpers.shareFile(context, entry.nomeArquivo, contents.toByteArray())
                        } catch (e: Exception) {
                            message.value = "Não consegui compartilhar: ${e.message}"
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Compartilhar") }
                OutlinedButton(
                    onClick = {
                        message.value = try {
                            "Salvo em " + CaptureHelpers.saveToDownloads(context, entry.nomeArquivo, contents.toByteArray())
                        } catch (e: Exception) {
                            "Não consegui salvar: ${e.message}"
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Salvar em Downloads") }
                Text(contents)
            }
        }
    }
}

/** The file's text as TextLoader reads it: the entry's suspend block, run in this coroutine. */
suspend fun TrackFileEntry.onPick(): String? = LogsScreens.produce(this)?.toString()
