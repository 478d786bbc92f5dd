package app.account

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.race.Conta
import app.telemetry.AppController

/**
 * Functions the minified build merged under one name: the packing of two floats into the one long
 * of a Compose Size/Offset, and the app's own helpers that its callers name here.
 */
object AccountEditor {
    /** Size(width, height), packed as Compose packs it. */
    @JvmStatic
    fun packFloats(width: Float, height: Float): Long = Size(width, height).packedValue

    /** The same packing, under the name the glow drawer calls. */
    @JvmStatic
    fun pack(width: Float, height: Float): Long = packFloats(width, height)

    /** The app clock, seconds since the epoch (see app.location.TimeSource). */
    @JvmStatic
    fun agora(): Double = app.location.TimeSource.nowSeconds()

    /**
     * Duração do vídeo em segundos, lida dos metadados (milissegundos); null quando o arquivo
     * não abre ou não diz a duração.
     */
    @JvmStatic
    fun getVideoDuration(context: android.content.Context, uri: android.net.Uri): Double? = try {
        val retriever = android.media.MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { it / 1000.0 }
        } finally {
            retriever.release()
        }
    } catch (e: Exception) {
        null
    }

    /** The clock of the fixes: seconds since boot (SystemClock.elapsedRealtimeNanos), as Location.getElapsedRealtimeNanos counts. */
    @JvmStatic
    fun elapsedSeconds(): Double = android.os.SystemClock.elapsedRealtimeNanos() / 1.0E9

    /** CoroutineContext.plus: the two contexts joined, the right one winning on equal keys. */
    @JvmStatic
    fun plus(a: kotlin.coroutines.CoroutineContext, b: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext = a + b

    /**
     * A text setting of a profile file's "valores": each value sits in an object under "v" (as
     * AppPreferences.exportSettings writes it); a missing key gives "".
     */
    @JvmStatic
    fun fieldValue(values: org.json.JSONObject, key: String): String =
        values.optJSONObject(key)?.optString("v", "") ?: ""

    /**
     * Imports the bytes of a car file (ImportBytesCoroutine: checked, kept in the ECU Control
     * folder, store reloaded) and puts the outcome in [result]; [nuvem] tells that they came from
     * the site rather than from a file picked on the phone. Failures propagate to the caller, which
     * reports them in [result].
     */
    @JvmStatic
    suspend fun publishFileResult(
        context: android.content.Context,
        result: androidx.compose.runtime.MutableState<Pair<String, androidx.compose.ui.graphics.Color>?>,
        bytes: ByteArray,
        nuvem: Boolean,
    ) {
        val flag = kotlinx.coroutines.withContext(
            kotlinx.coroutines.Dispatchers.IO,
            O4.y_2.block<app.data.ConfigFlag>(app.ui3.ImportBytesCoroutine(context, bytes, null) as Any as Function2<*, *, *>),
        )
        val nome = flag.config.displayName()
        val origem = if (nuvem) "baixado do site" else "importado"
        result.value = (if (flag.enabled) "$nome atualizado ($origem)." else "$nome $origem.") to
            androidx.compose.ui.graphics.Color(app.ui3.Palette.success.toULong())
    }

    /**
     * One lap of a track's site ranking (TrackListItem, the ranking's lap list): the 1-based
     * [posicao], driver and time, then the car and the day. [destaque] marks the lap of the session
     * being traced and [selecionada] the lap chosen, each by the card's border; [aoTocar] is null
     * when the lap can't be opened.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun trackInfoCard(posicao: Int, volta: app.race.SiteLap, destaque: Boolean, selecionada: Boolean, aoTocar: (() -> Unit)?) {
        fun cor(valor: Long) = androidx.compose.ui.graphics.Color(valor.toULong())
        val borda = when {
            selecionada -> cor(app.ui3.Palette.accent)
            destaque -> cor(app.ui3.Palette.success)
            else -> cor(app.ui3.Palette.border)
        }
        val tempo = app.text.TimeFormat.formatLapTime(volta.tempo, 3)
        val dia = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale("pt", "BR")).format(java.util.Date(volta.data * 1000))
        val detalhe = listOfNotNull(
            volta.carro, volta.motor, volta.pneu, volta.tracao,
            volta.potencia.takeIf { it > 0 }?.let { "$it cv" }, dia,
            "telemetria".takeIf { volta.telemetria },
        ).filter { it.isNotBlank() }.joinToString(" · ")
        val forma = androidx.compose.foundation.shape.RoundedCornerShape(8.0f)
        var modificador = androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.0f.dp)
            .border(if (selecionada || destaque) 2.0f.dp else 1.0f.dp, borda, forma)
        if (aoTocar != null) modificador = modificador.clickable(onClick = aoTocar)
        androidx.compose.foundation.layout.Column(modificador.padding(10.0f.dp)) {
            androidx.compose.material3.Text("$posicao. ${volta.piloto ?: ""}   $tempo", color = cor(app.ui3.Palette.text))
            if (detalhe.isNotEmpty()) androidx.compose.material3.Text(detalhe, color = cor(app.ui3.Palette.muted))
        }
    }

    /**
     * Opens a page of the site (the address in the setting siteEndereco, the API base without its
     * "api/") in the browser; [path] starts with "/".
     */
    @JvmStatic
    fun openSitePage(context: android.content.Context, app: app.telemetry.AppController, path: String) {
        val site = app.sessionRepository.apiBase().removeSuffix("/").removeSuffix("api").trimEnd('/')
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(site + path))
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The "Atualizar" click of a car file on the site (UpdateScreenContent, TrackLoadAction): when
     * no download runs ([downloading] holds no id), marks this one and launches the download
     * (DownloadTask: FetchEcuFile, then publishFileResult), which puts the outcome or the failure in
     * [result] and clears [downloading] however it ends.
     */
    @JvmStatic
    fun loadIfEmpty(
        downloading: androidx.compose.runtime.MutableState<Any?>,
        result: androidx.compose.runtime.MutableState<Any?>,
        scope: T4.c_2,
        controller: app.telemetry.AppController,
        context: android.content.Context,
        car: app.race.CarroNoSite,
    ) {
        if (downloading.value != null) return
        downloading.value = car.id
        result.value = null
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            @Suppress("UNCHECKED_CAST")
            app.ui3.downloadTask(controller, car, context, result as androidx.compose.runtime.MutableState<Pair<String, androidx.compose.ui.graphics.Color>?>, downloading)
        }
    }

    /**
     * Runs a save of the account screens ([job]: the e-mail, the driver name...) in [scope]: the
     * busy flag is up and both texts cleared while it runs; then [message] shows what the save
     * answered, or [error] why it failed. The busy flag drops either way.
     */
    @JvmStatic
    fun launchSave(
        scope: kotlinx.coroutines.CoroutineScope,
        busy: androidx.compose.runtime.MutableState<Boolean>,
        message: androidx.compose.runtime.MutableState<String?>,
        error: androidx.compose.runtime.MutableState<String?>,
        job: suspend () -> Any?,
    ) {
        busy.value = true
        message.value = null
        error.value = null
        scope.launch {
            try {
                message.value = job()?.toString()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "Não deu certo."
            } finally {
                busy.value = false
            }
        }
    }

    /**
     * The same save from the account screen (ActionTask kind 0, the name; PasswordChangeAction
     * mode 0, the password), its holders in the callers' order: see [launchSave].
     */
    @JvmStatic
    fun clearAndSubmit(
        scope: kotlinx.coroutines.CoroutineScope,
        message: androidx.compose.runtime.MutableState<String?>,
        error: androidx.compose.runtime.MutableState<String?>,
        busy: androidx.compose.runtime.MutableState<Boolean>,
        job: suspend () -> Any?,
    ) = launchSave(scope, busy, message, error, job)

    /**
     * "Minha conta", the account's data: the driver name (ActionTask kind 0, PATCH eu), the e-mail
     * with the current password (ActionDialogLambda kind 0, TelemetrySendJob), the password (PasswordChangeAction
     * mode 0, ChangePasswordAction) and, with the same
     * password, "Apagar a conta" after the confirmation (ActionDialogLambda kind 1, AccountDeleter).
     * OverlayContent kinds 0 and 1 replay it.
     */
    @JvmStatic
    @Composable
    fun EditAccountSection(controller: AppController, conta: Conta) {
        val scope = T4.c_2(rememberCoroutineScope().coroutineContext)
        val dialog = app.ui3.UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
        val context = LocalContext.current
        val nome = remember(conta.usuario) { D0.i0_2(mutableStateOf(conta.usuario)) }
        val email = remember(conta.email) { D0.i0_2(mutableStateOf(conta.email)) }
        val senha = remember { D0.i0_2(mutableStateOf("")) }
        val busy = remember { D0.i0_2(mutableStateOf(false)) }
        val message = remember { D0.i0_2(mutableStateOf<String?>(null)) }
        val error = remember { D0.i0_2(mutableStateOf<String?>(null)) }
        val apagando = remember { D0.i0_2(mutableStateOf(false)) }
        val apagarErro = remember { D0.i0_2(mutableStateOf("")) }
        OutlinedTextField(nome.value, { nome.value = it }, Modifier.fillMaxWidth(), label = { Text("Nome") })
        Button({ app.ui3.ActionTask(controller, nome, scope, message, error, busy).a() }, enabled = !busy.value) { Text("Salvar o nome") }
        OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text("E-mail") })
        OutlinedTextField(senha.value, { senha.value = it }, Modifier.fillMaxWidth(), label = { Text("Senha atual") },
            visualTransformation = PasswordVisualTransformation())
        Button({ app.ui3.ActionDialogLambda(controller, email, senha, scope, busy, message, error, 0).a() }, enabled = !busy.value) { Text("Salvar o e-mail") }
        // The password change (PasswordChangeAction mode 0, ChangePasswordAction) takes the current password above.
        val nova = remember { D0.i0_2(mutableStateOf("")) }
        val repetida = remember { D0.i0_2(mutableStateOf("")) }
        for ((campo, rotulo) in listOf(nova to "Senha nova", repetida to "Repita a senha nova")) {
            OutlinedTextField(campo.value, { campo.value = it }, Modifier.fillMaxWidth(), label = { Text(rotulo) }, visualTransformation = PasswordVisualTransformation())
        }
        Button({ app.ui3.PasswordChangeAction(nova, repetida, error, busy, controller, senha, scope, message).a() }, enabled = !busy.value) { Text("Trocar a senha") }
        (error.value ?: message.value)?.let { Text(it) }
        OutlinedButton({ app.ui3.ActionDialogLambda(dialog, scope, apagando, apagarErro, controller, context, senha).a() }, enabled = !apagando.value) { Text("Apagar a conta") }
        if (apagarErro.value.isNotEmpty()) Text(apagarErro.value)
    }

    /**
     * The account's Instagram and WhatsApp, each with whether the site shows it, saved with
     * PasswordChangeAction mode 1 (SaveProfileCoroutine: AtualizarRedes, PATCH eu). OverlayContent
     * kinds 2 and 3 replay it.
     */
    @JvmStatic
    @Composable
    fun ProfileEditor(controller: AppController, conta: Conta) {
        val scope = T4.c_2(rememberCoroutineScope().coroutineContext)
        val instagram = remember(conta.instagram) { D0.i0_2(mutableStateOf(conta.instagram)) }
        val instagramPublico = remember(conta.instagramPublico) { D0.i0_2(mutableStateOf(conta.instagramPublico)) }
        val whatsapp = remember(conta.whatsapp) { D0.i0_2(mutableStateOf(conta.whatsapp)) }
        val whatsappPublico = remember(conta.whatsappPublico) { D0.i0_2(mutableStateOf(conta.whatsappPublico)) }
        val message = remember { D0.i0_2(mutableStateOf("")) }
        val busy = remember { D0.i0_2(mutableStateOf(false)) }
        OutlinedTextField(instagram.value, { instagram.value = it }, Modifier.fillMaxWidth(), label = { Text("Instagram") })
        checkRow("Mostrar o Instagram", instagramPublico)
        OutlinedTextField(whatsapp.value, { whatsapp.value = it }, Modifier.fillMaxWidth(), label = { Text("WhatsApp") })
        checkRow("Mostrar o WhatsApp", whatsappPublico)
        Button({ app.ui3.PasswordChangeAction(scope, busy, message, controller, instagram, instagramPublico, whatsapp, whatsappPublico).a() },
            enabled = !busy.value) { Text("Salvar o perfil") }
        if (message.value.isNotEmpty()) Text(message.value)
    }

    /**
     * The account's photo (the site's pilotos/<perfil>/foto, drawn by EcuHelpers.drawDriverPhoto): one picked
     * on the phone goes up with sendPhotoJob (PUT eu/foto), "Tirar a foto" takes it off (TakePhotoCoroutine,
     * RemoverFoto: DELETE eu/foto).
     */
    @JvmStatic
    @Composable
    fun PhotoSection(controller: AppController, conta: Conta) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val message = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) scope.launch { busy.value = true; app.ui3.sendPhotoJob(controller, context, uri, message, busy) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            app.ecu.helpers.EcuHelpers.drawDriverPhoto(controller, app.race.ProfileCard(conta.perfil, conta.instagram, conta.foto), 64f, P0.p_2.of(Modifier.padding(end = 12.dp)))
            TextButton({ launcher.launch("image/*") }, enabled = !busy.value) { Text(if (conta.foto > 0) "Trocar a foto" else "Pôr uma foto") }
            if (conta.foto > 0) TextButton({ busy.value = true; scope.launch { app.ui3.TakePhotoCoroutine(message, busy, controller).take() } }, enabled = !busy.value) { Text("Tirar a foto") }
        }
        if (message.value.isNotEmpty()) Text(message.value)
    }

    @Composable
    private fun checkRow(label: String, state: MutableState<Boolean>) = Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(state.value, { state.value = it })
        Text(label)
    }

    /**
     * The drivers the account blocked (Conta.bloqueados), each with "Desbloquear"
     * (SendWithRetryCoroutine, DELETE bloqueios/<perfil>; the site's answer is the new list).
     * OverlayContent kinds 4 and 5 replay it.
     */
    @JvmStatic
    @Composable
    fun BlockedDriversSection(controller: AppController, conta: Conta) {
        val scope = rememberCoroutineScope()
        val status = remember { app.ui3.StatusState() }
        val counter = remember { D0.f0_2.of(mutableIntStateOf(0)) }
        @Suppress("UNCHECKED_CAST")
        val bloqueados = conta.bloqueados as List<app.race.BlockedUser>
        if (bloqueados.isEmpty()) return
        Text("Pilotos bloqueados", Modifier.padding(top = 12.dp))
        for (user in bloqueados) Row(verticalAlignment = Alignment.CenterVertically) {
            Text(user.name.ifEmpty { user.profile }, Modifier.weight(1f))
            TextButton({ scope.launch { app.ui3.SendWithRetryCoroutine(true, controller, user.profile, status, counter).invoke(this) } }) { Text("Desbloquear") }
        }
        (status.status.value as String?)?.let { Text(it) }
    }

    /**
     * A titled picker over [options] (key and label pairs, as CarSessionUi.showDropdown takes
     * them) showing the option whose key is [selected]; a pick goes to [onSelect] with its key.
     * [hint], when not empty, is shown under it. Restarted by TrackActionLambda kind 2.
     */
    @JvmStatic
    fun trackPicker(
        title: String, options: List<*>, selected: String, hint: String, modifier: P0.p_2,
        onSelect: E4.c_2<*, *>, composer: D0.p_2, changed: Int,
    ) {
        app.ui3.CarSessionUi.showDropdown(title, options, selected, modifier, onSelect, composer, 0, 0)
        if (hint.isNotEmpty()) app.ui3.UiComponents.HintText(hint, 0L, composer, 0, 2)
    }

    /** state.value = value, for a Boolean state (a busy flag a job clears). */
    @JvmStatic
    fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * "Ver a lista de novo" (MultiAction kind 11, RunSyncCoroutine): unless a read is running,
     * reads the active source's channel list again into [channels], with [loading] set meanwhile.
     */
    @JvmStatic
    fun startIfNotRunning(
        scope: kotlinx.coroutines.CoroutineScope,
        loading: androidx.compose.runtime.MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") source: androidx.compose.runtime.MutableState<Any?>,
        controller: app.telemetry.AppController,
        channels: androidx.compose.runtime.MutableState<Any?>,
    ) {
        if (loading.value == true) return
        loading.value = true
        scope.launch {
            try {
                val handler = controller.canSession.dispatcher.run() as app.diagnostics.ResponseHandler
                channels.value = handler.createEntry().canais
            } catch (_: Exception) {
                // The button offers the read again.
            } finally {
                loading.value = false
            }
        }
    }

    /** The whole content of the file at [uri] (UriOpener: a file name read as a Uri); blocking. */
    @JvmStatic
    fun readUri(context: android.content.Context, uri: android.net.Uri): ByteArray =
        (context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())).use { it.readBytes() }
}
