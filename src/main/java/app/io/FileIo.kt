package app.io

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/**
 * Functions the minified build merged under one name: Compose units (sp, an Offset) and collection
 * builders, and the app's own helpers that its callers name here.
 */
object FileIo {
    /** [value].sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = I3.v_2.S(value)

    /** [value].sp, packed (the letter spacing the buttons take). */
    @JvmStatic
    fun alpha(value: Double): Long = I3.v_2.R(value)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** setOf(*items). */
    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = items.toSet()

    /** Getter of a Boolean state read through `by` delegation. */
    @JvmStatic
    fun readFlag(state: D0.b0_2<*>): Boolean = state.value as Boolean

    /** Setter of a Boolean state written through `by` delegation. */
    @JvmStatic
    fun setPending(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * Asks before [action] runs when a session is going on (a change of source or car disturbs it;
     * AppController.setSource ends it); with no session it runs at once.
     */
    @JvmStatic
    fun showConfirm(dialogs: app.ui3.DialogController, controller: app.telemetry.AppController, title: String, action: E4.a_2<*>) {
        val state = controller.sessionManager.uiStateCopy.value as app.telemetry.RaceState
        if (state.inSession) {
            dialogs.show(title, "Há uma sessão em andamento. Continuar mesmo assim?", "Continuar", "Cancelar", action)
        } else {
            action.a()
        }
    }

    /**
     * Tells the back stack whether the open screen has unsaved changes ([app.ui3.DialogQueue.visible]):
     * while it is set, leaving the screen waits for the driver's choice (AppScreen). Set again each
     * time [dirty] changes (UpdateFlagCoroutine).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DialogQueueHost(queue: app.ui3.DialogQueue, dirty: Boolean) {
        androidx.compose.runtime.LaunchedEffect(queue, dirty) {
            app.ui3.UpdateFlagCoroutine(queue, dirty, null).invokeSuspend(Unit)
        }
    }

    /** [value].em, packed. */
    @JvmStatic
    fun em(value: Double): Long = G1.m_2.packed(androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Em))

    /** TextUnitKt.checkArithmetic: a size used in arithmetic must not be Unspecified. */
    @JvmStatic
    fun checkTextUnit(textUnit: Long) = I3.v_2.I(textUnit)

    /** [value].sp, packed (letter spacing). */
    @JvmStatic
    fun sp(value: Double): Long = I3.v_2.R(value)

    /**
     * The items of a list loaded through [state] (resultCoroutine keeps its Result there): the
     * loading line while it loads, the failure with "Tentar de novo" (ScreenContentLambda2 kind 12),
     * else [content] with the value (SitesLazyList's sections).
     */
    @JvmStatic
    fun addItems(scope: o0.i_2, state: app.ui3.ScreenState, content: E4.e_2<Any?, Any?, Any?>) {
        val result = state.orientation.value as Result<*>?
        when {
            result == null -> o0.i_2.i0(scope, "carga", app.ui3.ActionKeys.keyCalibrate, 2)
            result.isFailure -> o0.i_2.i0(scope, "carga",
                L0.a_2(-1, app.ui3.ScreenContentLambda2(q4.j_2(q4.i_2(result.exceptionOrNull()!!)), 12, state), true), 2)
            else -> content.f(scope, result.getOrNull())
        }
    }

    /**
     * A ranking's rows (ResultsLoader): position, driver and time ([decimals]; a drag launch in
     * seconds with its speed), car, detail and date, "✓" once checked, beside the driver's photo.
     * Touching a row reports the time ([report]); a driver other than [viewer] (the reader's
     * profile) can be blocked or unblocked ([block]).
     */
    @JvmStatic
    fun rankingItems(scope: o0.i_2, controller: app.telemetry.AppController, entries: List<*>, decimals: Int, drag: Boolean,
                     viewer: String?, block: E4.c_2<Any?, Any?>, report: E4.c_2<Any?, Any?>) {
        scope.items(entries.map { it as app.race.RankingEntry }) { entry ->
            val time = if (drag) app.ui3.UiComponents.formatDecimal(entry.tempo, decimals) + " s" +
                (entry.velocidade?.let { " · " + app.ui3.UiComponents.formatDecimal(it, 0) + " km/h" } ?: "")
            else app.text.TimeFormat.formatLapTime(entry.tempo, decimals)
            Row(verticalAlignment = Alignment.CenterVertically) {
                app.ecu.helpers.EcuHelpers.drawDriverPhoto(controller, entry.cara, 36f, P0.p_2.of(Modifier.padding(end = 10.dp)))
                Column(Modifier.weight(1f).clickable { report.c(entry) }.padding(vertical = 8.dp)) {
                    Text("${entry.posicao}. ${entry.piloto} · $time" + if (entry.conferido) " ✓" else "")
                    Text(listOf(entry.carro, entry.detalhe, app.ui3.UiComponents.formatDate(entry.data)).filter { it.isNotEmpty() }.joinToString(" · "))
                }
                if (entry.cara.profile != viewer) TextButton({ block.c(entry) }) { Text(if (entry.bloqueado) "Desbloquear" else "Bloquear") }
            }
        }
    }

    /** TextUnitKt.pack: [value] in the unit of [unitType] (a packed size's unit bits), packed. */
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = I3.v_2.g0(value, unitType)

    /**
     * The app's frame (ComposeScreenBlock kind 4): the destination on top of [dialogs] as
     * ScreenRouter draws it, told whether the phone's location is permitted and how to ask the
     * controller to start. [frame] (in session, drag) is the state the frame is drawn for.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun frameView(controller: app.telemetry.AppController, dialogs: app.ui3.DialogQueue, frame: app.ui3.FrameState) {
        val location = D0.d_2.w(controller.sessionStateFlow, androidx.compose.runtime.currentComposer).value as app.telemetry.LocationState
        app.ui3.ScreenRouter(dialogs.items.last() as app.ui3.LabeledItem, controller, dialogs, location.permitida, E4.a_2 { controller.onStart.invoke() })
            .f(D0.p_2.of(androidx.compose.runtime.currentComposer), 0)
    }

    /**
     * The driver's acceptance of use on track only, at the top of the first-run source picker
     * (SourcePickerLambda kind 1; ComposeScreenBlock kind 3 draws it the same way): a check box
     * showing [checked] that hands each change to [onChange]. A source chosen before accepting
     * starts nothing and raises [warn] (MultiAction kind 6, ActionLambda kind 17), which shows the
     * text as an error; a choice made after it saves it (AppController.startSource).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun togglePanel(app: app.telemetry.AppController, checked: Boolean, warn: Boolean, onChange: E4.c_2<Any?, Any?>) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = { onChange.c(it) })
            androidx.compose.material3.Text(
                "Entendi e aceito: só em pista fechada, em track days e eventos autorizados.",
                color = if (warn) androidx.compose.material3.MaterialTheme.colorScheme.error else androidx.compose.ui.graphics.Color.Unspecified,
            )
        }
    }

    /**
     * Asks the driver to accept that the app is for use on track before [action] goes on
     * (ActionDispatcher kind 6 restarts it): the choice starts from the saved "aceitouUsoEmPista"
     * (SessionActionSource kind 25), and continuing saves it and runs [action].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ActionPanel(controller: app.telemetry.AppController, action: functions.Action<*>) {
        val aceito = androidx.compose.runtime.remember(controller) {
            app.telemetry.SessionActionSource(controller, 25).a() as D0.i0_2<Any?>
        }
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text("Uso em pista")
            androidx.compose.material3.Text("Grave e acompanhe as voltas só em pista fechada, em track days e eventos autorizados.")
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.Checkbox(checked = aceito.value == true, onCheckedChange = { aceito.value = it })
                androidx.compose.material3.Text("Entendi e aceito")
            }
            androidx.compose.material3.Button(
                onClick = {
                    controller.settings.prefs.edit().putBoolean("aceitouUsoEmPista", true).apply()
                    action.run()
                },
                enabled = aceito.value == true,
            ) { androidx.compose.material3.Text("Continuar") }
        }
    }

    /**
     * Offers a new [version] of the app (ActionDispatcher kind 7 restarts it): its name, what
     * changed and, when it must be reinstalled, that the current one goes first. "Baixar" opens
     * its apk; "Agora não" dismisses this version (SessionActionSource kind 26).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun VersionPanel(controller: app.telemetry.AppController, version: app.race.AppVersion) {
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text("Nova versão " + version.name)
            for (novidade in version.changes) {
                androidx.compose.material3.Text("• " + novidade)
            }
            if (version.reinstall) {
                androidx.compose.material3.Text("Desinstale a versão atual antes de instalar esta.")
            }
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.Button(onClick = {
                    context.startActivity(
                        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(version.apk))
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }) { androidx.compose.material3.Text("Baixar") }
                androidx.compose.material3.TextButton(onClick = {
                    app.telemetry.SessionActionSource(controller, 26).a()
                }) { androidx.compose.material3.Text("Agora não") }
            }
        }
    }
}
