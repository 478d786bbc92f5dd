/*
 * Holds UI pieces for a race app's dialogs: a sponsor-image section that picks an image with the
 * system content picker and then uploads or removes it, a reference-pilot picker built from the
 * live session's flows, an adapter onto Compose's LazyLayout, and small pure helpers for packing
 * ints, reload checks, status labels, IME extracted text and ASCII lower-casing. The composables
 * read state from AppController and start their work in a remembered coroutine scope. In the
 * sponsor section, a shared `saving` flag disables the buttons while a job runs, and `message`
 * holds the text shown afterwards.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import android.view.inputmethod.ExtractedText
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.TimeFormat.formatSignedTime as formatLapTime
import app.media.StoredImage
import app.race.PilotSession
import app.race.SiteEvent
import app.telemetry.AppController
import app.ui3.InfoText
import app.ui3.NumberStyle
import app.ui3.PanelAccent
import app.ui3.PanelBorder
import app.ui3.PanelButton
import app.ui3.PanelError
import app.ui3.PanelMuted
import app.ui3.PanelShape
import app.ui3.PanelSuccess
import app.ui3.PanelText
import app.ui3.SectionTitle
import app.ui3.UiComponents.pluralize
import app.ui3.sendImageJob
import app.ui3.DeleteItemCoroutine
import app.ui3.StopSessionAction
import java.util.Locale
import kotlinx.coroutines.launch

/** Packs two ints into one long: [first] in the high 32 bits, [second] in the low 32 bits. */
fun packInts(first: Int, second: Int): Long =
    (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

/**
 * A null age counts as 0. So count=3 with age=null gives false, and count=0 gives true whatever
 * the age is.
 */
fun needsReload(count: Int, age: Long?): Boolean =
    count == 0 || (age ?: 0L) > 100000000L

@Composable
fun LazyItemsLayout(
    itemProvider: L4.c_2,
    modifier: Modifier,
    prefetchState: q0.I_2,
    measurePolicy: Function2<*, *, *>
) {
    // Wrapping the provider in rememberUpdatedState lets the lambda below read the newest provider
    // on each call, so a recomposition with a new provider needs no new lambda.
    val currentItemProvider = rememberUpdatedState(itemProvider)
    // LazyLayout pulls items through this lambda, and measurePolicy is cast to the measure-scope
    // function type that LazyLayout takes.
    LazyLayout({ currentItemProvider.value.get() as LazyLayoutItemProvider }, modifier, prefetchState,
        measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult)
}

/**
 * Any code not listed, including an empty string, falls through to "FORA DA SESSÃO".
 * ReferencePilotSection shows these labels lower-cased.
 */
fun statusLabel(status: String): String = when (status) {
    "online" -> "NA SESSÃO"
    "box" -> "FORA DA PISTA"
    "pista" -> "NA PISTA"
    else -> "FORA DA SESSÃO"
}

@Composable
@JvmName("SponsorCard")
fun SponsorSection(app: AppController, event: SiteEvent) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val message = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    // The picker hands back null when the user cancels, and then nothing is launched.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                // The flag is set before the job starts, so both buttons below are disabled while
                // it runs.
                saving.value = true
                sendImageJob(app, event, context, uri, message, saving)
            }
        }
    }
    SectionTitle("Patrocinador")
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null sponsorship means no image is set: only the "Pôr a imagem" button shows.
        // Otherwise the preview, "Trocar" and "Tirar" are shown.
        val imagePath = event.sponsorship
        if (imagePath != null) {
            StoredImage(app, imagePath, Modifier.padding(end = 12.dp).size(140.dp, 56.dp))
        }
        PanelButton(
            if (imagePath != null) "Trocar" else "Pôr a imagem",
            enabled = !saving.value,
            onClick = { launcher.launch("image/*") }
        )
        if (imagePath != null) {
            PanelButton(
                "Tirar",
                Modifier.padding(start = 8.dp),
                enabled = !saving.value,
                onClick = {
                    scope.launch {
                        saving.value = true
                        DeleteItemCoroutine(app, event, message, saving).delete()
                    }
                }
            )
        }
    }
    InfoText("Fica no overlay dos vídeos das voltas feitas nesta sessão.")
    if (message.value.isNotEmpty()) {
        // Success is recognised only by an exact match with "Imagem salva.". Any other non-empty
        // message is shown in the error colour.
        InfoText(message.value, if (message.value == "Imagem salva.") PanelSuccess else PanelError)
    }
}

/**
 * Fills an IME ExtractedText that covers the whole text from offset 0. A partialStartOffset of -1
 * marks it as a full report rather than a changed range. Taking the selection's min and max keeps
 * start at or below end even when the selection runs backwards.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extracted = ExtractedText()
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    extracted.partialStartOffset = -1
    extracted.selectionStart = selection.min
    extracted.selectionEnd = selection.max
    // Text without line breaks is reported as single-line.
    extracted.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extracted
}

@Composable
fun ReferencePilotSection(app: AppController) {
    val viewModel = app.liveSession
    val participationState = viewModel.liveSessionFlow.collectAsState()
    val timesState = viewModel.timesFlow.collectAsState()
    val referenceState = viewModel.lapMessageFlow.collectAsState()
    val participation = participationState.value
    // Until the participation exists and is approved, only a hint is shown. The early return also
    // keeps the LaunchedEffect below from starting.
    if (participation == null || !participation.isApproved) {
        InfoText("Entre numa sessão ao vivo (acima) para escolher o piloto.")
        return
    }
    // Keyed on the event, so the times load once per event and load again when the event changes.
    LaunchedEffect(participation.event) { viewModel.loadTimes() }
    val reference = referenceState.value
    // Priority order: with no reference, a prompt is shown. Next comes the reference's error text,
    // then the name with the best time once it is known, and last a downloading note.
    val status = if (reference == null) {
        "Escolha o piloto."
    } else if (reference.error.isNotEmpty()) {
        reference.error
    } else {
        val best = reference.time
        if (best != null) {
            "${reference.name} · ${formatLapTime(best, 2)}"
        } else {
            "Baixando a melhor volta de ${reference.name}…"
        }
    }
    InfoText(status, if (reference != null && reference.error.isNotEmpty()) PanelError else PanelMuted)
    val times = timesState.value
    // The user's own entry is removed. Null times give an empty list, but the check below also
    // needs loaded times, so the "no other pilot" note does not show while loading.
    val pilots = (times?.pilotos as List<PilotSession>?)?.filter { !it.mine } ?: emptyList()
    if (timesState.value != null && pilots.isEmpty()) {
        InfoText("Nenhum outro piloto com os tempos abertos na sessão ainda.")
    }
    for (pilot in pilots) {
        val selected = pilot.pilotId == reference?.pilotId
        val bestLap = pilot.bestLap
        val isPublic = pilot.telemetry
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp)
                .border(if (selected) 2.dp else 1.dp, if (selected) PanelAccent else PanelBorder, PanelShape)
                .clickable(enabled = bestLap != null && isPublic) {
                    StopSessionAction(0, viewModel, pilot, selected).run()
                }
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    pilot.name,
                    color = if (isPublic) PanelText else PanelMuted,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // An empty display name becomes null, so listOfNotNull drops it and no stray " · "
                // separator appears.
                val details = pilot.displayName().ifEmpty { null }
                val laps = pluralize(pilot.laps, "volta", "voltas")
                val state = if (isPublic) {
                    statusLabel(pilot.location).lowercase(Locale.ROOT)
                } else {
                    "telemetria privada"
                }
                Text(
                    listOfNotNull(details, laps, state).joinToString(" · "),
                    color = PanelMuted,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
            Text(
                formatLapTime(bestLap, 2),
                color = if (selected) PanelAccent else PanelText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = NumberStyle
            )
        }
    }
    // takeIf turns a count of zero into null, so the note is hidden when the count is zero or when
    // there are no times. A count of 1 picks the singular sentence.
    val privateCount = timesState.value?.ocultos?.takeIf { it > 0 }
    if (privateCount != null) {
        InfoText(
            if (privateCount == 1) "1 piloto deixou o tempo privado nesta sessão."
            else "$privateCount pilotos deixaram o tempo privado nesta sessão."
        )
    }
}

/** Lower-cases ASCII letters only; returns the same instance when there is nothing to change. */
fun asciiLowerCase(s: String): String {
    val length = s.length
    var i = 0
    // Scans for the first character from 'A' to 'Z'. A copy is made only at that point, and the
    // inner loop carries on from the same index.
    while (i < length) {
        val c = s[i]
        if (c >= 'A' && c <= 'Z') {
            val chars = s.toCharArray()
            while (i < length) {
                val ch = chars[i]
                if (ch >= 'A' && ch <= 'Z') {
                    // XOR with 0x20 clears the case bit, for example 'A' (0x41) becomes 'a'
                    // (0x61). Characters outside A–Z, including non-ASCII letters, are left as
                    // they are.
                    chars[i] = (ch.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    // Reached only when no uppercase ASCII letter was found, so the caller gets back the very same
    // instance with nothing allocated.
    return s
}
