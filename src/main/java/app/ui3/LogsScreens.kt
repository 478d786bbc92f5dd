package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.capture.CaptureHelpers
import app.telemetry.AppController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The "Logs" tab and the text-file screen (TrackFileEntry) that ScreenRouter draws and that no
 * first-commit composable draws. The Logs tab composes the first commit's "celular" item
 * (ObdScreenLambda kind 9: the track and drag sessions recorded on the phone); the file screen
 * reads its text with the first commit's TextLoader (the entry's own suspend block, [onPick]) and
 * shares or saves it (CaptureHelpers.shareFile / saveToDownloads).
 */
object LogsScreens {
    /**
     * "Logs": the sessions recorded on the phone, reread when the list asks for it (with the
     * tracks, which the example sessions bring too).
     */
    @JvmStatic
    @Composable
    fun renderContent(app: AppController, navigation: ConfirmCallback) {
        val sessions = remember { D0.i0_2(mutableStateOf<List<*>>(app.fileStore.listSessions())) }
        val reload = remember(app) { E4.a_2<Unit> { sessions.value = app.fileStore.listSessions(); app.sessionManager.refreshTrackList() } }
        val content = remember(app, reload) { ObdScreenLambda(app, reload, sessions, 9) }
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            o0.i_2.i0(o0.i_2.of(this), "celular", L0.a_2(613745503, content, true), 2)
        }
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
