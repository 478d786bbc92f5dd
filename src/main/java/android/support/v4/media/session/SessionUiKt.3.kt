/*
 * Builds the GoPro pairing screen. It lists the paired cameras from app.deviceConnector's
 * pairedFlow as cards, each with record or connect, rename and forget buttons. When fewer than
 * four are paired, it walks the user through the Bluetooth permission, the Bluetooth switch and
 * the location check, then runs a scan and lets the user tap a result to pair. A set of holders
 * carries the shared state between the permission callback, the resume callback, the scan effect
 * and the button actions: scanning, pairing, pairMessage, pairFailed, pairAddress, resumeCount and
 * renaming. The scan effect is keyed on the current scanning value, and the location check is
 * keyed on resumeCount.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import A0.D1_2
import D0.V_2
import D0.b0_2
import D0.l_2
import D0.m0_2
import D0.r0_2
import D0.x
import I3.v_2
import R4.E_2
import W0.r_2
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.race.CallbackRunner
import app.gopro.CameraState as GoPro
import app.gopro.GoProBleClient as GoProLink
import app.gopro.ConnectionState as GoProState
import app.gopro.ActionLambda as v0_2
import l1.k_2
import n0.a0_2
import n0.c0_2
import n0.d0_2
import n0.e0_2
import n0.t_2
import n0.u_2
import app.ui3.UiComponents as Components
import app.ui3.DialogController as Confirmer
import app.ui3.DialogQueue as Dialogs
import app.ui3.BleScanCallback as GoProScanCallback
import app.ui3.BleScanTask2
import app.ui3.ActionHandler
import app.telemetry.CallbackDispatcher
import app.ui.ActionLambda
import app.ui3.MatchPairAction
import app.ui3.MultiAction
import app.ui3.ToggleStateAction
import app.ui3.SettingsIntents
import app.ui3.PermissionLauncher
import app.capture.CaptureHelpers
import app.ui3.Palette
import app.telemetry.AppController as AppViewModel

/**
 * Tela de pareamento das GoPros: lista as pareadas, pede as permissões do Bluetooth
 * e procura câmeras novas por perto.
 */

    fun GoProPairingScreen(app: AppViewModel, dialogs: Dialogs, composer: D0.p_2, changed: Int) {
        composer.X(-1533435337)
        // The mask keeps only the two low bits. If composer.i(app) is true, the 4 is masked away,
        // so the test passes only when changed and 3 equals 2. If it is false, the 2 is always
        // set, so changed values of 0 or 2 in the low bits give 2. Example: changed = 0 with app
        // unchanged gives (0 or 2) and 3 = 2, so the whole body is skipped when composer.C() is
        // true. With app changed it gives 0, which forces the else branch.
        if (((changed or (if (composer.i(app)) 4 else 2)) and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val scopeHolder = composer.L()
            val empty: V_2 = l_2.a
            // The coroutine scope comes from the holder, or is built from the composer when the
            // holder still equals empty. It is then cast to x, and its P field is read. This scope
            // is handed to each scan result's ActionHandler, so pairing work launched from a tap
            // uses it.
            val scope: T4.c_2 = ((if (scopeHolder == empty) c.b_2.f(D0.d_2.z(composer), composer) else scopeHolder) as x).P
            val goPros = app.deviceConnector
            // devices wraps pairedFlow; every read below casts devices.value to a List. The card
            // loop, the four-camera limit and the paired-address set all derive from this value,
            // either directly or through pairedGoPros.
            val devices = D0.d_2.w(goPros.pairedFlow, composer)
            composer.V(-1386988493)
            var permissionsHolder = composer.L()
            val policy = V_2.U
            // The granted flag is computed only when the holder is first created. After that,
            // permissionsGranted changes only through what PairingPermissionResult and the
            // ON_RESUME callback do with it, because both receive this holder.
            if (permissionsHolder == empty) {
                // API 31 and up ask for the two runtime Bluetooth permissions. Older releases ask
                // only for fine location. The same array decides the initial granted flag below.
                val permissions = if (Build.VERSION.SDK_INT >= 31) {
                    arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
                } else {
                    arrayOf("android.permission.ACCESS_FINE_LOCATION")
                }
                // Só vale como concedido se todas as permissões já estiverem dadas
                var granted = true
                for (permission in permissions) {
                    if (E.i_2.s(context, permission) != 0) {
                        granted = false
                        break
                    }
                }
                // The holders created with D0.d_2.M all share the same policy value, V_2.U.
                permissionsHolder = D0.d_2.M(granted, policy)
                composer.f0(permissionsHolder)
            }
            val permissionsGranted = permissionsHolder as b0_2<Boolean>
            // permissionBlocked starts false and is handed only to PairingPermissionResult. When
            // it is true and permissions are still missing, the screen replaces the "Permitir"
            // button with a button that opens the app settings.
            var blockedHolder = c.b_2.g(-1386982916, composer, false)
            if (blockedHolder == empty) {
                blockedHolder = D0.d_2.M(false, policy)
                composer.f0(blockedHolder)
            }
            val permissionBlocked = blockedHolder as b0_2<Boolean>
            composer.q(false)
            val contract = g.a_2(false)
            composer.V(-1386978283)
            val contextChanged = composer.i(context)
            var resultHolder = composer.L()
            // The permission result handler is rebuilt when context changes, so it always writes
            // into the same two holders using the current context.
            if (contextChanged || resultHolder == empty) {
                resultHolder = PairingPermissionResult(context, permissionsGranted, permissionBlocked)
                composer.f0(resultHolder)
            }
            val onPermissionResult = resultHolder as (Any?) -> Any?
            composer.q(false)
            // The permission launcher is built from the contract and this result handler. The
            // "Permitir o Bluetooth" button reaches it only through PermissionLauncher.
            val permissionLauncher: d.i_2 = a.a_2.W(contract, onPermissionResult, composer, 0)
            composer.V(-1386969839)
            var resultsHolder = composer.L()
            if (resultsHolder == empty) {
                // scanResults is shared by the scan callback, the search action, the forget action
                // and the result list below. Each entry is read back as a Pair of address String
                // and name String, so whatever fills it must keep that shape or the casts fail.
                resultsHolder = N0.t_2<Any?>()
                composer.f0(resultsHolder)
            }
            val scanResults = resultsHolder as N0.t_2<Any?>
            var scanningHolder = c.b_2.g(-1386966788, composer, false)
            if (scanningHolder == empty) {
                scanningHolder = D0.d_2.M(false, policy)
                composer.f0(scanningHolder)
            }
            val scanning = scanningHolder as b0_2<Boolean>
            var pairingHolder = c.b_2.g(-1386965028, composer, false)
            if (pairingHolder == empty) {
                pairingHolder = D0.d_2.M(false, policy)
                composer.f0(pairingHolder)
            }
            val pairing = pairingHolder as b0_2<Boolean>
            // pairMessage starts empty. An empty message is what lets the "Nada por perto" hint
            // show and hides the pairing status line at the bottom.
            var messageHolder = c.b_2.g(-1386963431, composer, false)
            if (messageHolder == empty) {
                messageHolder = D0.d_2.M("", policy)
                composer.f0(messageHolder)
            }
            val pairMessage = messageHolder as b0_2<String>
            var failedHolder = c.b_2.g(-1386961892, composer, false)
            if (failedHolder == empty) {
                failedHolder = D0.d_2.M(false, policy)
                composer.f0(failedHolder)
            }
            val pairFailed = failedHolder as b0_2<Boolean>
            // pairAddress is read only by the status line at the bottom, to find the just-paired
            // camera among the paired list. It is written by whatever ActionHandler does with it.
            var addressHolder = c.b_2.g(-1386960199, composer, false)
            if (addressHolder == empty) {
                addressHolder = D0.d_2.M("", policy)
                composer.f0(addressHolder)
            }
            val pairAddress = addressHolder as b0_2<String>
            // resumeCount starts at 0 and is passed only to the ON_RESUME callback. The location
            // check is keyed on its value, so any change made there re-runs that check.
            var resumeHolder = c.b_2.g(-1386958600, composer, false)
            if (resumeHolder == empty) {
                resumeHolder = D0.d_2.M(0, policy)
                composer.f0(resumeHolder)
            }
            val resumeCount = resumeHolder as b0_2<Int>
            // renaming holds the camera whose name is being edited, or null. A non-null value is
            // the only thing that opens the name dialog.
            var renamingHolder = c.b_2.g(-1386956950, composer, false)
            if (renamingHolder == empty) {
                renamingHolder = D0.d_2.M(null, policy)
                composer.f0(renamingHolder)
            }
            val renaming = renamingHolder as b0_2<GoPro?>
            composer.q(false)
            val confirmer: Confirmer = Components.rememberConfirmDialog(composer)
            val resumeEvent = androidx.lifecycle.m_2.ON_RESUME
            composer.V(-1386952461)
            val contextChangedOnResume = composer.i(context)
            var onResumeHolder = composer.L()
            if (contextChangedOnResume || onResumeHolder == empty) {
                // The ON_RESUME callback gets context, resumeCount and permissionsGranted, so
                // returning to the screen can refresh both holders. It is rebuilt only when
                // context changes.
                onResumeHolder = v0_2(context, resumeCount, permissionsGranted, 5)
                composer.f0(onResumeHolder)
            }
            val onResume = onResumeHolder as E4.a_2<*>
            composer.q(false)
            CaptureHelpers.lifecycleEffect(resumeEvent.real, null, onResume, composer, 6)
            composer.V(-1386949746)
            val appChanged = composer.i(app)
            var disposeHolder = composer.L()
            if (appChanged || disposeHolder == empty) {
                // CallbackDispatcher is rebuilt when app changes. It is registered below with the
                // constant key Unit, so the key itself never changes between passes.
                disposeHolder = CallbackDispatcher(app, 9)
                composer.f0(disposeHolder)
            }
            val onDispose = disposeHolder as (Any?) -> Any?
            composer.q(false)
            D0.d_2.c(Unit, onDispose, composer)
            composer.V(-1386947609)
            var adapterHolder = composer.L()
            if (adapterHolder == empty) {
                // The adapter is looked up once. It stays null when the BluetoothManager service
                // is missing, and a null adapter later makes bluetoothEnabled null rather than
                // false.
                val systemService = context.getSystemService(BluetoothManager::class.java)
                adapterHolder = systemService?.adapter
                composer.f0(adapterHolder)
            }
            val adapter = adapterHolder as BluetoothAdapter?
            var callbackHolder = c.b_2.g(-1386944261, composer, false)
            if (callbackHolder == empty) {
                // The scan callback is built once around scanResults, so scan hits land in the
                // same list the UI iterates.
                callbackHolder = GoProScanCallback(scanResults)
                composer.f0(callbackHolder)
            }
            val scanCallback = callbackHolder as GoProScanCallback
            composer.q(false)
            val scanningValue = scanning.value as Boolean
            composer.V(-1386931678)
            val adapterChanged = composer.i(adapter)
            var scanEffectHolder = composer.L()
            if (adapterChanged || scanEffectHolder == empty) {
                // The scan task is rebuilt when the adapter changes. It gets the scanning holder
                // itself, not just its value, so it can read and write the flag.
                scanEffectHolder = BleScanTask2(adapter, scanCallback, scanning, null)
                composer.f0(scanEffectHolder)
            }
            val scanEffect = scanEffectHolder as (Any?, Any?) -> Any?
            composer.q(false)
            // The scan effect is keyed on scanningValue. Each flip of scanning between false and
            // true passes a new key, whereas adapter changes only rebuild the lambda held in the
            // slot.
            D0.d_2.f(composer, scanEffect, scanningValue)
            val renamed = renaming.value as GoPro?
            composer.V(-1386911848)
            // The dialog opens while renaming holds a camera. Its close action gets the renaming
            // holder, and its save action is rebuilt when app or the camera change, so a save
            // applies to the camera that opened it.
            if (renamed != null) {
                val currentName = renamed.nome
                composer.V(-1497802580)
                var closeHolder = composer.L()
                if (closeHolder == empty) {
                    closeHolder = ToggleStateAction(renaming, 5)
                    composer.f0(closeHolder)
                }
                val onClose = closeHolder as E4.a_2<*>
                composer.q(false)
                composer.V(-1497801884)
                val saveChanged = composer.i(app) or composer.g(renamed)
                var saveHolder = composer.L()
                if (saveChanged || saveHolder == empty) {
                    saveHolder = ActionLambda(app, 7, renamed)
                    composer.f0(saveHolder)
                }
                val onSave = saveHolder as (Any?) -> Any?
                composer.q(false)
                // The last argument, 28038, is a packed flag value passed as is. The title, the
                // current name and the hint text are fixed strings plus the camera's nome.
                NameDialog("Nome da GoPro", currentName,
                        "O da câmera nos vídeos da sessão e no site (Frente, Cockpit, Traseira…). Vazio: o dela.",
                        onClose, onSave, composer, 28038)
            }
            composer.q(false)
            // The outer column fills the width with 12f padding. The same emit sequence (measure
            // policy, locals, composite hash, modifier) repeats for every card, row and list item
            // below. The hash setter runs only when composer.O is true or the read value differs
            // from the stored hash.
            val columnModifier = androidx.compose.foundation.layout.a_2.g(E.i_2.f0(androidx.compose.foundation.layout.c_2.c,
                    E.i_2.U(composer)), 12f)
            val verticalArrangement = n0.j_2.c
            val startAlignment = P0.b_2.b0
            val columnMeasure: u_2 = t_2.a(verticalArrangement, startAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals: m0_2 = composer.n()
            val columnMaterialized = P0.a_2.c(composer, columnModifier)
            val columnConstructor: l1.i_2 = l1.j_2.b
            composer.Z()
            if (composer.O) {
                composer.m(columnConstructor)
            } else {
                composer.i0()
            }
            D0.d_2.X(composer, l1.j_2.f, columnMeasure)
            D0.d_2.X(composer, l1.j_2.e, columnLocals)
            val columnSetHash: l1.h_2 = l1.j_2.g
            if (composer.O || composer.L() != columnHash) {
                c.b_2.s(columnHash, composer, columnHash, columnSetHash)
            }
            D0.d_2.X(composer, l1.j_2.d, columnMaterialized)
            composer.V(813123258)
            Components.bodyText("Da HERO9 em diante, até 4. Com a sessão, as GoPros gravam e param sozinhas, têm o relógio acertado pelo do celular (a hora do vídeo bate com a do log) e ganham um HiLight a cada passagem pela linha. O vídeo fica no cartão de cada uma; na sessão, cada uma é uma câmera, com o nome que você der aqui.",
                    0L, composer, 0, 2)
            composer.V(-1497783858)
            // noneHere skips the whole paired section. The title uses the plural "Pareadas" only
            // when more than one camera is listed.
            val noneHere = (devices.value as List<*>).isEmpty()
            val rowScope = e0_2.a
            val modifierRoot = P0.m_2.a
            if (!noneHere) {
                Components.sectionTitle(if ((devices.value as List<*>).size > 1) "Pareadas" else "Pareada", null, null, composer, 0, 6)
                for (goPro in devices.value as List<GoPro>) {
                    // Each card is grouped under the camera's endereco as its key, so the composer
                    // can match each card to its camera across passes.
                    composer.T(-1497780427, goPro.endereco)
                    val fillWidth: P0.p_2 = androidx.compose.foundation.layout.c_2.a
                    val gap = 6f
                    val cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.k(fillWidth,
                            0.0f, gap, 0.0f, 0.0f, 13), Palette.cardBackground, Components.cardShape), 10f)
                    val cardMeasure: u_2 = t_2.a(n0.j_2.c, startAlignment, composer, 0)
                    val cardHash = composer.P
                    val cardLocals: m0_2 = composer.n()
                    val cardMaterialized = P0.a_2.c(composer, cardModifier)
                    val nodeConstructor: l1.i_2 = l1.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy: l1.h_2 = l1.j_2.f
                    D0.d_2.X(composer, setMeasurePolicy, cardMeasure)
                    val setLocals: l1.h_2 = l1.j_2.e
                    D0.d_2.X(composer, setLocals, cardLocals)
                    val setCompositeHash: l1.h_2 = l1.j_2.g
                    if (composer.O || composer.L() != cardHash) {
                        c.b_2.s(cardHash, composer, cardHash, setCompositeHash)
                    }
                    val setModifier: l1.h_2 = l1.j_2.d
                    D0.d_2.X(composer, setModifier, cardMaterialized)
                    // The title is green-toned (Palette.success) only for a connected camera and
                    // muted otherwise. The status and erro lines are added only when there is
                    // something to show.
                    Components.bodyText(goProTitle(goPro), if (goPro.isConnected()) Palette.success else Palette.muted, composer, 0, 0)
                    composer.V(1505536363)
                    if (goPro.hasStatus()) {
                        Components.bodyText(goProStatus(goPro), Palette.secondaryText, composer, 0, 0)
                    }
                    composer.q(false)
                    composer.V(1505538695)
                    val note = goPro.erro
                    if (note.length > 0) {
                        Components.bodyText(note, Palette.secondaryText, composer, 0, 0)
                    }
                    composer.q(false)
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0f, gap, 0.0f, 0.0f, 13)
                    val rowMeasure: c0_2 = a0_2.b(n0.g_2(8f), P0.b_2.Y, composer, 6)
                    val rowHash = composer.P
                    val rowLocals: m0_2 = composer.n()
                    val rowMaterialized = P0.a_2.c(composer, rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    D0.d_2.X(composer, setMeasurePolicy, rowMeasure)
                    D0.d_2.X(composer, setLocals, rowLocals)
                    if (composer.O || composer.L() != rowHash) {
                        c.b_2.s(rowHash, composer, rowHash, setCompositeHash)
                    }
                    D0.d_2.X(composer, setModifier, rowMaterialized)
                    // The link is looked up by endereco and may be null. It is passed unchanged to
                    // MatchPairAction, with mode 0 for record and mode 1 for connect, and each
                    // action is rebuilt when the link changes.
                    val link: GoProLink? = goPros.link(goPro.endereco)
                    if (goPro.isConnected()) {
                        composer.V(468147496)
                        // While gravando is true, the button reads "Parar" and gets gravando as
                        // its third flag. Otherwise it offers a test recording.
                        val label = if (goPro.gravando) "Parar" else "Gravar um teste"
                        val weighted = rowScope.a(modifierRoot, 1.4f, true)
                        composer.V(468150534)
                        val linkChanged = composer.i(link)
                        var recordHolder = composer.L()
                        if (linkChanged || recordHolder == empty) {
                            recordHolder = MatchPairAction(link, 0)
                            composer.f0(recordHolder)
                        }
                        val onRecord = E4.a_2.of(recordHolder as kotlin.jvm.functions.Function0<Any?>)
                        composer.q(false)
                        Components.button(label, weighted, goPro.gravando, false, false, onRecord, composer, 0, 24)
                        composer.q(false)
                    } else {
                        composer.V(468152196)
                        val connecting = GoProState.CONECTANDO
                        val state = goPro.situacao
                        val label = if (state == connecting) "Conectando…" else "Conectar"
                        val weighted = d0_2.b(rowScope, modifierRoot, 1.4f)
                        // Connect is disabled only while the state is CONECTANDO, which also
                        // switches the label to "Conectando…". Any other state, including errors,
                        // leaves it pressable.
                        val enabled = state != connecting
                        composer.V(468157838)
                        val linkChanged = composer.i(link)
                        var connectHolder = composer.L()
                        if (linkChanged || connectHolder == empty) {
                            connectHolder = MatchPairAction(link, 1)
                            composer.f0(connectHolder)
                        }
                        val onConnect = E4.a_2.of(connectHolder as kotlin.jvm.functions.Function0<Any?>)
                        composer.t()
                        Components.button(label, weighted, false, false, enabled, onConnect, composer, 0, 12)
                        composer.t()
                    }
                    val nameModifier = d0_2.b(rowScope, modifierRoot, 1.0f)
                    composer.V(468160518)
                    val goProChanged = composer.g(goPro)
                    var renameHolder = composer.L()
                    if (goProChanged || renameHolder == empty) {
                        // The rename action is rebuilt when the camera changes. It receives the
                        // renaming holder that gates the name dialog above, so that dialog is how
                        // a name gets edited.
                        renameHolder = CallbackRunner(goPro, 8, renaming)
                        composer.f0(renameHolder)
                    }
                    val onRename = renameHolder as E4.a_2<*>
                    composer.t()
                    Components.button("Nome", nameModifier, false, false, false, onRename, composer, 6, 28)
                    val forgetModifier = d0_2.b(rowScope, modifierRoot, 1.0f)
                    composer.V(468164020)
                    val forgetChanged = composer.g(confirmer) or composer.g(goPro) or composer.i(app)
                    var forgetHolder = composer.L()
                    if (forgetChanged || forgetHolder == empty) {
                        // Forget is routed through the confirm dialog and also receives
                        // pairMessage, scanResults and app. This lets the action reach the pairing
                        // message, the scan list and the app.
                        forgetHolder = MultiAction(confirmer, goPro, pairMessage, scanResults, app, 1)
                        composer.f0(forgetHolder)
                    }
                    val onForget = forgetHolder as E4.a_2<*>
                    composer.t()
                    // "Esquecer" is the only card button passing true as the third flag, the same
                    // slot the record button fills with gravando.
                    Components.button("Esquecer", forgetModifier, true, false, false, onForget, composer, 390, 24)
                    composer.s()
                    composer.s()
                    composer.q(false)
                }
            }
            composer.t()
            composer.V(-1497729194)
            // Four paired cameras is the cap. With 4 or more, only the limit message shows and the
            // whole pairing section is skipped. With 3, the title becomes "Parear outra", and with
            // 0 it reads "Parear".
            if (pairedGoPros(devices).size >= 4) {
                Components.bodyText("O app grava com até 4 GoPros: esqueça uma para parear outra.", 0L, composer, 0, 2)
                composer.t()
                composer.t()
            } else {
                composer.t()
                Components.sectionTitle(if (pairedGoPros(devices).isEmpty()) "Parear" else "Parear outra", null, null, composer, 0, 6)
                Components.bodyText("Na GoPro: deslize de cima para baixo › Preferências › Conexões › Conectar dispositivo › GoPro Quik (o caminho muda um pouco de um modelo para outro). Com ela esperando, procure aqui e toque nela.",
                        0L, composer, 6, 2)
                composer.V(-1497714242)
                // Without permissions, the screen offers either the settings shortcut, when
                // permissionBlocked is set, or the launcher button. Scanning controls appear only
                // once permissionsGranted is true.
                if (!(permissionsGranted.value as Boolean)) {
                    if (permissionBlocked.value as Boolean) {
                        composer.V(815537289)
                        Components.bodyText("O Bluetooth foi negado e o Android não pergunta mais: libere em Permissões › Dispositivos por perto.",
                                Palette.warning(), composer, 6, 0)
                        val settingsModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierRoot),
                                0.0f, 6f, 0.0f, 0.0f, 13)
                        composer.V(-1497705635)
                        val contextChangedSettings = composer.i(context)
                        var settingsHolder = composer.L()
                        if (contextChangedSettings || settingsHolder == empty) {
                            // SettingsIntents is built with mode 5 here, 6 for Bluetooth and 7 for
                            // location. Each is rebuilt when context changes.
                            settingsHolder = SettingsIntents(context, 5)
                            composer.f0(settingsHolder)
                        }
                        val onOpenSettings = E4.a_2.of(settingsHolder as kotlin.jvm.functions.Function0<Any?>)
                        composer.t()
                        Components.button("Abrir as configurações do app", settingsModifier, false, false, false, onOpenSettings, composer, 54, 28)
                        composer.t()
                    } else {
                        composer.V(-1497703769)
                        val askModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierRoot),
                                0.0f, 6f, 0.0f, 0.0f, 13)
                        composer.V(-1497701444)
                        val launcherChanged = composer.i(permissionLauncher)
                        var askHolder = composer.L()
                        if (launcherChanged || askHolder == empty) {
                            askHolder = PermissionLauncher(permissionLauncher, 1)
                            composer.f0(askHolder)
                        }
                        val onAsk = askHolder as E4.a_2<*>
                        composer.t()
                        Components.button("Permitir o Bluetooth", askModifier, false, false, false, onAsk, composer, 54, 28)
                        composer.t()
                    }
                    composer.t()
                    composer.t()
                } else {
                    composer.t()
                    composer.V(-1497695685)
                    // null quando não há adaptador ou a leitura falha
                    val bluetoothEnabled: Boolean? = if (adapter != null) {
                        runCatching { adapter.isEnabled }.getOrNull()
                    } else {
                        null
                    }
                    // Only an explicit false hides the search controls. Example: a missing adapter
                    // gives null, which still shows "Procurar a GoPro", and an isEnabled read that
                    // throws also yields null.
                    if (bluetoothEnabled != false) {
                        composer.t()
                        val searchLabel = if (scanning.value as Boolean) "Procurando…" else "Procurar a GoPro"
                        val fill = androidx.compose.foundation.layout.c_2.c(modifierRoot)
                        val gap = 6f
                        val searchModifier = androidx.compose.foundation.layout.a_2.k(fill, 0.0f, gap, 0.0f, 0.0f, 13)
                        // Searching is blocked while a scan runs or a pairing is in progress. The
                        // search action is built once with scanResults, pairMessage and scanning.
                        val canSearch = !(scanning.value as Boolean) && !(pairing.value as Boolean)
                        composer.V(-1497676983)
                        var searchHolder = composer.L()
                        if (searchHolder == empty) {
                            searchHolder = v0_2(scanResults, pairMessage, scanning, 4)
                            composer.f0(searchHolder)
                        }
                        val onSearch = searchHolder as E4.a_2<*>
                        composer.t()
                        // 199728 and 4 are packed flag values. The fourth flag, true, is set only
                        // on this button.
                        Components.button(searchLabel, searchModifier, false, true, canSearch, onSearch, composer, 199728, 4)
                        // The number of resumes keys the location check, so the check is re-read
                        // each time resumeCount changes instead of only once.
                        val resumes = (resumeCount.value as Number).toInt()
                        composer.V(-1497670862)
                        val resumesChanged = composer.e(resumes)
                        var locationHolder = composer.L()
                        if (resumesChanged || locationHolder == empty) {
                            // Antes do Android 12 a procura por Bluetooth depende da localização ligada
                            val locationManager = if (Build.VERSION.SDK_INT < 31) {
                                context.getSystemService(LocationManager::class.java)
                            } else {
                                null
                            }
                            // On API 31 and up, locationManager is null, so locationOff is always
                            // false and the location warning never appears there.
                            locationHolder = locationManager != null && !locationManager.isLocationEnabled
                            composer.f0(locationHolder)
                        }
                        val locationOff = locationHolder as Boolean
                        composer.t()
                        composer.V(-1497665403)
                        if (locationOff) {
                            Components.bodyText("A localização do celular está desligada: no Android 10 e 11 a procura por Bluetooth só acha aparelhos com ela ligada.",
                                    Palette.warning(), composer, 6, 0)
                            val locationModifier = androidx.compose.foundation.layout.a_2.k(modifierRoot, 0.0f, 4f, 0.0f, 0.0f, 13)
                            composer.V(-1497657911)
                            val contextChangedLocation = composer.i(context)
                            var locationActionHolder = composer.L()
                            if (contextChangedLocation || locationActionHolder == empty) {
                                locationActionHolder = SettingsIntents(context, 7)
                                composer.f0(locationActionHolder)
                            }
                            val onEnableLocation = E4.a_2.of(locationActionHolder as kotlin.jvm.functions.Function0<Any?>)
                            composer.t()
                            Components.button("Ligar a localização", locationModifier, false, false, false, onEnableLocation, composer, 54, 28)
                        }
                        composer.t()
                        composer.V(-1497651709)
                        // The empty hint shows only when no scan runs, the list is empty and there
                        // is no pairing message. A failed attempt with a message therefore hides
                        // it.
                        if (!(scanning.value as Boolean) && scanResults.isEmpty() && (pairMessage.value as String).length == 0) {
                            Components.bodyText("Nada por perto ainda: a GoPro precisa estar ligada e no modo de pareamento.", 0L,
                                    composer, 6, 2)
                        }
                        composer.t()
                        // The paired addresses are gathered into a set, so each scan row can check
                        // membership to decide on the highlight and the check mark.
                        val pairedAddresses = pairedGoPros(devices).map { it.endereco }.toSet()
                        composer.V(-1497644141)
                        for (result in scanResults) {
                            val found = result as Pair<*, *>
                            val address = found.first as String
                            val deviceName = found.second as String
                            val alreadyPaired = pairedAddresses.contains(address)
                            val itemModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierRoot),
                                    0.0f, gap, 0.0f, 0.0f, 13), if (alreadyPaired) r_2.c(0.2f, Palette.activeColor()) else Palette.surface, Components.roundShape())
                            // Every row stops being clickable while pairing is true, which blocks
                            // a second pair attempt from a different row.
                            val clickable = !(pairing.value as Boolean)
                            composer.V(-1497636708)
                            val pairChanged = composer.g(address) or composer.i(scope) or composer.i(app) or composer.g(deviceName)
                            var pairHolder = composer.L()
                            if (pairChanged || pairHolder == empty) {
                                // The pair action gets every holder the pairing flow touches:
                                // pairing, scanning, pairFailed, pairAddress and pairMessage. It
                                // is rebuilt when address, scope, app or deviceName changes.
                                pairHolder = ActionHandler(address, scope, pairing, scanning, pairFailed,
                                        pairAddress, pairMessage, app, deviceName)
                                composer.f0(pairHolder)
                            }
                            val onPair = pairHolder as () -> Any?
                            composer.t()
                            val clickModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.e(itemModifier,
                                    clickable, null, onPair, 6), 10f)
                            val centerVertically: P0.g_2 = P0.b_2.Z
                            // Each row centers its content vertically: a weighted text column with
                            // the name, plus the address in 12sp, and an 18sp check mark only for
                            // addresses already in pairedAddresses.
                            val itemMeasure: c0_2 = a0_2.b(n0.j_2.a, centerVertically, composer, 48)
                            val itemHash = D0.d_2.G(composer)
                            val itemLocals: m0_2 = composer.y()
                            val itemMaterialized = P0.a_2.c(composer, clickModifier)
                            val itemConstructor: l1.i_2 = c.b_2.p(k_2.N, composer)
                            if (composer.B()) {
                                composer.m(itemConstructor)
                            } else {
                                composer.i0()
                            }
                            D0.d_2.X(composer, l1.j_2.c(), itemMeasure)
                            D0.d_2.X(composer, l1.j_2.e(), itemLocals)
                            val itemSetHash: l1.h_2 = l1.j_2.b()
                            if (composer.B() || composer.L() != itemHash) {
                                c.b_2.s(itemHash, composer, itemHash, itemSetHash)
                            }
                            D0.d_2.X(composer, l1.j_2.d(), itemMaterialized)
                            val textModifier = d0_2.b(rowScope, modifierRoot, 1.0f)
                            val textMeasure: u_2 = t_2.a(n0.j_2.c, startAlignment, composer, 0)
                            val textHash = D0.d_2.G(composer)
                            val textLocals: m0_2 = composer.y()
                            val textMaterialized = P0.a_2.c(composer, textModifier)
                            val textConstructor: l1.i_2 = l1.j_2.a()
                            composer.Z()
                            if (composer.B()) {
                                composer.m(textConstructor)
                            } else {
                                composer.i0()
                            }
                            D0.d_2.X(composer, l1.j_2.c(), textMeasure)
                            D0.d_2.X(composer, l1.j_2.e(), textLocals)
                            val textSetHash: l1.h_2 = l1.j_2.b()
                            if (composer.B() || composer.L() != textHash) {
                                c.b_2.s(textHash, composer, textHash, textSetHash)
                            }
                            D0.d_2.X(composer, l1.j_2.d(), textMaterialized)
                            val nameColor = Palette.text
                            D1_2.b(deviceName, null, nameColor, 0L, z1.t_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                    131034)
                            D1_2.b(address, null, Palette.mutedText(), v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    3072, 0, 131058)
                            composer.s()
                            composer.V(-877877135)
                            if (alreadyPaired) {
                                D1_2.b("✓", null, Palette.activeColor(), v_2.S(18), null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 3078, 0, 131058)
                            }
                            composer.t()
                            composer.s()
                        }
                        composer.t()
                        // The just-paired camera is looked up by pairAddress among the paired
                        // list. It is used only to decide whether the success text replaces the
                        // raw message.
                        val pairedNow = pairedGoPros(devices).firstOrNull { it.endereco == pairAddress.value as String }
                        composer.V(-1497602174)
                        if ((pairMessage.value as String).length > 0) {
                            // The "Pronto" text shows only when no failure is flagged and the
                            // matching camera is already connected. Otherwise the raw pairMessage
                            // shows, in the alert color when pairFailed is true and muted
                            // otherwise.
                            Components.bodyText(if (!(pairFailed.value as Boolean) && pairedNow != null && pairedNow.isConnected())
                                "Pronto: ${pairedNow.nome} pareada e conectada. Dê um nome a ela (Nome, acima)."
                            else pairMessage.value as String,
                                    if (pairFailed.value as Boolean) Palette.alert else Palette.mutedText(), composer, 0, 0)
                        }
                        composer.t()
                        composer.t()
                    } else {
                        // This branch is reached only when the adapter exists and reports
                        // isEnabled false. It shows the warning and a button that opens settings
                        // in mode 6.
                        Components.bodyText("O Bluetooth do celular está desligado.", Palette.warning(), composer, 6, 0)
                        val enableModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierRoot),
                                0.0f, 6f, 0.0f, 0.0f, 13)
                        composer.V(-1497689149)
                        val contextChangedBluetooth = composer.i(context)
                        var enableHolder = composer.L()
                        if (contextChangedBluetooth || enableHolder == empty) {
                            enableHolder = SettingsIntents(context, 6)
                            composer.f0(enableHolder)
                        }
                        val onEnableBluetooth = E4.a_2.of(enableHolder as kotlin.jvm.functions.Function0<Any?>)
                        composer.t()
                        Components.button("Ligar o Bluetooth", enableModifier, false, false, false, onEnableBluetooth, composer, 54, 28)
                        composer.t()
                        composer.t()
                    }
                }
            }
            composer.s()
        }
        // After the body runs, a non-null scope from composer.u() receives a GoProPairingRestart
        // holding the same app, dialogs and changed values this call received.
        val updateScope: r0_2? = composer.u()
        updateScope?.f(GoProPairingRestart(app, dialogs, changed))
    }
