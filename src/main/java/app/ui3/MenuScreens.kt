package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import app.account.AccountEditor
import app.account.AccountUi
import app.ecu.helpers.EcuHelpers
import app.data.ChecksumEntry
import app.data.DataDefinitions
import app.race.CarroNoSite
import app.race.FetchEcuControls
import app.race.block
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.gopro.ActionLambda
import app.race.Conta
import app.race.loginSuspend
import app.race.RegisterUser
import app.race.RequestPasswordResetSuspend
import app.telemetry.AppController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Screens of the ⋮ menu that ScreenRouter draws and that no other composable draws:
 * "Arquivos de carro", "Minha conta" and "Ajuda e suporte". They compose the app's own pieces (AccountUi's account
 * panel, ActionLambda's sign-out confirmation, loginSuspend, OpenLinkAction's site pages, SettingsIntents' support mail).
 */
object MenuScreens {
    /** A button that opens one of OpenLinkAction's site pages. */
    @Composable
    private fun siteLink(label: String, app: AppController, link: Int) {
        val context = LocalContext.current
        OutlinedButton(onClick = { OpenLinkAction(context, app, link).a() }, modifier = Modifier.fillMaxWidth()) {
            Text(label)
        }
    }

    /**
     * "Minha conta": signed out, the site login (user and password, see loginSuspend), a new
     * account (RegisterUser, the password typed twice) or a new password with its code; signed
     * in, the account (AccountUi.panel) and leaving it, after a confirmation.
     */
    @JvmStatic
    @Composable
    fun myAccountScreen(app: AppController, navigation: ConfirmCallback) {
        val conta = (app.sessionRepository.extra as StateFlow<*>).collectAsState().value as Conta?
        val scope = rememberCoroutineScope()
        val dialog = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (conta == null) {
                val usuario = remember { mutableStateOf("") }
                val senha = remember { mutableStateOf("") }
                val erro = remember { mutableStateOf<String?>(null) }
                val entrando = remember { mutableStateOf(false) }
                Text("Entre na conta do site para mandar sessões, vídeos e logs e ver o ranking.")
                OutlinedTextField(
                    value = usuario.value, onValueChange = { usuario.value = it },
                    label = { Text("Usuário ou e-mail") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                )
                // A forgotten password: the code of senha nova (asked with RequestPasswordResetSuspend, or of the
                // support through RecoveryEmailAction) and the new password twice (ActionHandler kind 0).
                val esqueci = remember { mutableStateOf(false) }
                val codigo = remember { mutableStateOf("") }
                OutlinedTextField(
                    value = senha.value, onValueChange = { senha.value = it },
                    label = { Text(if (esqueci.value) "Senha nova" else "Senha") }, singleLine = true,
                    visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
                )
                erro.value?.let { Text(it) }
                // Creating an account (RegisterUser: name, login, e-mail and the key of the password)
                // takes the same user and password fields and three more.
                val criando = remember { mutableStateOf(false) }
                val nome = remember { mutableStateOf("") }
                val email = remember { mutableStateOf("") }
                val repetida = remember { mutableStateOf("") }
                if (esqueci.value) {
                    val context = LocalContext.current
                    OutlinedTextField(codigo.value, { codigo.value = it }, Modifier.fillMaxWidth(), label = { Text("Código de senha nova") }, singleLine = true)
                    OutlinedTextField(repetida.value, { repetida.value = it }, Modifier.fillMaxWidth(), label = { Text("Repita a senha") },
                        singleLine = true, visualTransformation = PasswordVisualTransformation())
                    OutlinedButton(onClick = {
                        scope.launch {
                            erro.value = try {
                                withContext(Dispatchers.IO, RequestPasswordResetSuspend(app.sessionRepository, usuario.value, null).block<Any?>())
                                "Código pedido: veja o e-mail da conta."
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    }, modifier = Modifier.fillMaxWidth()) { Text("Pedir o código") }
                    OutlinedButton(onClick = { RecoveryEmailAction(context, D0.i0_2(usuario), 0).a() }, modifier = Modifier.fillMaxWidth()) { Text("Pedir o código ao suporte") }
                    Button(onClick = {
                        ActionHandler(T4.c_2(scope.coroutineContext), D0.i0_2(senha), D0.i0_2(repetida), D0.i0_2(erro), D0.i0_2(entrando), app,
                            D0.i0_2(usuario), D0.i0_2(codigo), D0.i0_2(mutableStateOf(false))).a()
                    }, enabled = !entrando.value, modifier = Modifier.fillMaxWidth()) { Text("Trocar a senha") }
                } else if (criando.value) {
                    for ((campo, rotulo) in listOf(nome to "Nome", email to "E-mail", repetida to "Repita a senha")) {
                        OutlinedTextField(
                            value = campo.value, onValueChange = { campo.value = it }, label = { Text(rotulo) }, singleLine = true,
                            visualTransformation = if (campo === repetida) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                if (!esqueci.value) Button(
                    onClick = {
                        entrando.value = true
                        erro.value = null
                        scope.launch {
                            try {
                                if (!criando.value) {
                                    loginSuspend(app.sessionRepository, usuario.value, senha.value)
                                } else if (senha.value != repetida.value) {
                                    erro.value = "As duas senhas não batem."
                                } else {
                                    RegisterUser(usuario.value, nome.value, email.value, senha.value, app.sessionRepository, "", true, "", false).run()
                                    app.telemetryQueue.scheduleUpload()
                                }
                                senha.value = ""
                            } catch (e: Exception) {
                                erro.value = e.message ?: "Não deu para entrar."
                            } finally {
                                entrando.value = false
                            }
                        }
                    },
                    enabled = !entrando.value,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(if (entrando.value) "Entrando…" else if (criando.value) "Criar a conta" else "Entrar")
                }
                OutlinedButton(onClick = { criando.value = !criando.value; esqueci.value = false; erro.value = null }, modifier = Modifier.fillMaxWidth()) {
                    Text(if (criando.value) "Já tenho conta" else "Criar uma conta")
                }
                OutlinedButton(onClick = { esqueci.value = !esqueci.value; criando.value = false; erro.value = null }, modifier = Modifier.fillMaxWidth()) {
                    Text(if (esqueci.value) "Voltar a entrar" else "Esqueci a senha")
                }
            } else {
                AccountUi.panel(app)
                if (conta.instagram.isNotBlank()) {
                    EcuHelpers.drawInstagramLink(conta.instagram, PanelColors.brightBlue, P0.p_2.of(Modifier.padding(vertical = 4.dp)))
                }
                AccountEditor.PhotoSection(app, conta)
                AccountEditor.EditAccountSection(app, conta)
                AccountEditor.ProfileEditor(app, conta)
                AccountEditor.BlockedDriversSection(app, conta)
                OutlinedButton(
                    onClick = { ActionLambda(dialog, T4.c_2(scope.coroutineContext), app, 3).a() },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Sair da conta")
                }
            }
            siteLink("Termos de uso", app, 4)
            siteLink("Privacidade", app, 5)
        }
    }

    /**
     * "Arquivos de carro": the car files in the app (DataDefinitions), each in a card drawn by
     * FileRowContent (in use, the site's other version, actions), then the files on the site
     * (GET ecu-control, FetchEcuControls), each in a card drawn by FileActions. A local file and a
     * site file are the same car when their patch names match.
     */
    @JvmStatic
    @Composable
    fun carFilesScreen(app: AppController, navigation: ConfirmCallback) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val escopo = remember(scope) { T4.c_2(scope.coroutineContext) }
        val dialog = UiComponents.rememberConfirmDialog(D0.p_2.of(currentComposer))
        // The id of the file being downloaded and its progress (as UpdateScreenContent takes them).
        val baixando = remember { D0.i0_2(mutableStateOf<String?>(null)) }
        val progresso = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
        val noSite = remember { mutableStateOf<List<CarroNoSite>?>(null) }
        val erro = remember { mutableStateOf<String?>(null) }
        // Read again after each download ends.
        val locais = remember(baixando.value) { DataDefinitions.DEFAULT_ITEM.load(context) }
        LaunchedEffect(Unit) {
            try {
                noSite.value = withContext(Dispatchers.IO, FetchEcuControls(app.sessionRepository, null).block<List<CarroNoSite>>())
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                erro.value = "Não deu para ler os arquivos do site: " + e.message
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            @Suppress("UNCHECKED_CAST")
            val entradas = locais.entries as List<ChecksumEntry>
            if (entradas.isEmpty()) Text("Nenhum arquivo de carro no celular.")
            for (entrada in entradas) {
                val site = noSite.value?.firstOrNull { it.patch == entrada.config.key() }
                UiComponents.card(
                    null, null, null,
                    L0.f_2.b(
                        entrada.digest.hashCode(),
                        caixa(FileRowContent(
                            entrada, site != null && site.sha256 != entrada.digest, entrada == locais.selected, site,
                            escopo, context, app, baixando, progresso, navigation as DialogQueue, dialog,
                        )),
                        currentComposer,
                    ),
                    D0.p_2.of(currentComposer), 3072, 7,
                )
            }
            Text("No site")
            erro.value?.let { Text(it) }
            // What the last download gave (the car saved, or why it failed).
            (progresso.value as? Pair<*, *>)?.let { Text(it.first.toString()) }
            val lista = noSite.value
            if (lista == null && erro.value == null) Text("Carregando…")
            for (site in lista.orEmpty()) {
                UiComponents.card(
                    null, null, null,
                    L0.f_2.b(
                        site.id.hashCode(),
                        caixa(FileActions(site, entradas.firstOrNull { it.config.key() == site.patch }, escopo, context, app, baixando, progresso)),
                        currentComposer,
                    ),
                    D0.p_2.of(currentComposer), 3072, 7,
                )
            }
        }
    }

    /** A car file's card body, which takes its box's row scope ("Caixa"), drawn in the kit's card. */
    private fun caixa(body: functions.ContentFunction3<Any?, Any?, Any?, Any?>) =
        { _: androidx.compose.foundation.layout.ColumnScope, c: androidx.compose.runtime.Composer, f: Int -> body.invoke(n0.e0_2.a, D0.p_2.of(c), f); Unit }

    /**
     * "Ajuda e suporte": the app's manual and the site's pages (OpenLinkAction), and a mail to the
     * support (SettingsIntents kind 4: the app's version and the phone's model under the text).
     */
    @JvmStatic
    @Composable
    fun helpScreen(app: AppController) {
        val context = LocalContext.current
        Column(Modifier.padding(16.dp)) {
            siteLink("Manual do app", app, 0)
            siteLink("Página do app", app, 7)
            siteLink("Telemetria no site", app, 1)
            siteLink("Termos de uso", app, 2)
            siteLink("Privacidade", app, 3)
            Text("Dúvidas, problemas ou o código de senha nova: escreva ao suporte.")
            OutlinedButton(onClick = { SettingsIntents(context, 4).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text("Escrever ao suporte")
            }
        }
    }
}
