package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.telemetry.AppController
import app.ui3.SessionContent
import app.ui3.UiComponents

/**
 * Stand-in for the R8-merged static group D.g_2: kotlin.ResultKt (t0, O) and kotlin.io.FilesKt
 * (j0, i0, w0), plus the app's members whose callers show what they do: the segmented
 * selector [e], the state setter [w], the lap-clip filter [v0] and the "Tela da volta" card [a].
 */
object g_2 {
    /**
     * ResultKt.throwOnFailure(Object), first in every invokeSuspend: throws the exception of a
     * failed result (the library's kotlin.Result.Failure, or the code's own q4.i_2).
     */
    @JvmStatic fun t0(result: Any?) {
        if (result is q4.i_2) throw result.exception
        Result.success(result).getOrThrow()
    }

    /** ResultKt.createFailure(Throwable): the failure value the code tests with `instanceof q4.i_2`. */
    @JvmStatic fun O(exception: Throwable): Any = q4.i_2(exception)

    /** FilesKt.readText$default(File): the file as UTF-8 text. */
    @JvmStatic fun j0(file: File): String = file.readText()

    /** FilesKt.readBytes(File). */
    @JvmStatic fun i0(file: File): ByteArray = file.readBytes()

    /** FilesKt.writeBytes(File, byte[]). */
    @JvmStatic fun w0(file: File, bytes: ByteArray) = file.writeBytes(bytes)

    /** The delegated-property setter of a Boolean state (`var flag by state; flag = value`). */
    @JvmStatic fun w(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Segmented selector: one button per label in a row, the one at [selectedIndex] filled, the
     * others outlined; tapping a button calls [onSelect] with its index.
     */
    @JvmStatic @Composable
    fun e(labels: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            labels.forEachIndexed { index, label ->
                val content: @Composable () -> Unit = { Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                if (index == selectedIndex) {
                    Button(onClick = { onSelect(index) }, modifier = Modifier.weight(1f)) { content() }
                } else {
                    OutlinedButton(onClick = { onSelect(index) }, modifier = Modifier.weight(1f)) { content() }
                }
            }
        }
    }

    /**
     * The laps of [session] whose path cut sends a clip of the video to the site's moderation (the
     * lapsForClips of the upload queue): the laps that count and have a cut. No laps give an empty list.
     */
    @JvmStatic
    fun v0(session: app.session3.SessionSummary): List<app.session3.LapRecord> = session.laps.orEmpty().filter { it.valid && it.cuts.isNotEmpty() }

    /**
     * The "Tela da volta" settings card (under that section title in the settings): "Dados do motor na
     * tela da volta", a switch kept in the setting "motorNaTela" (on when never set), and while it is
     * on, up to four engine channels with optional alarms, the "+ Canal" menu and the hints. The card's
     * content is SessionContent kind 3; it gets the controller, the switch state, the lap-screen items
     * (app.motorItems), the car's channels and the add-menu's open flag.
     */
    @Composable
    @JvmStatic
    fun a(app: AppController) {
        val composer = D0.p_2.of(currentComposer)
        val enabled = remember { D0.d_2.M(app.settings.prefs.getBoolean("motorNaTela", true), D0.V_2.U) }
        val items = D0.d_2.w(app.motorItems, composer)
        val channels = D0.d_2.w(app.canSession.channels, composer)
        val menuOpen = remember { D0.d_2.M(false, D0.V_2.U) }
        UiComponents.card(
            null, null, null, L0.f_2.b(-1484316219, SessionContent(items, channels, app, menuOpen, enabled, 3), composer), composer, 3072, 7,
        )
    }
}
