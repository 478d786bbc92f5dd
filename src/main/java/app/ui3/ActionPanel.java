/*
 * Supplies the body of two composable lambdas through one e(receiver, composer, flags) entry,
 * chosen by the variant that each constructor fixes. Variant 0 draws a logging panel: a status
 * line built from LogState and SessionLog, a record or stop toggle, a three-way mode selector and,
 * in trigger mode, a trigger editor. Variant 1 draws a row of track actions (edit, upload, KML
 * export, remove), each shown or hidden by flag, the track id and the observed state holders. In
 * both, each click handler is read back from composer.L() and rebuilt only when a change check
 * reports a difference or the stored value equals D0.l_2.a.
 */
package app.ui3;

import android.content.Context;
import F4.Intrinsics;
import app.diagnostics.LogState;
import app.diagnostics.SessionLog;
import app.io.AppUtilKt;
import java.util.List;
import app.lap.Track2;
import n0.N_2;
import n0.v_2;
import q4.Unit;
import app.race.CallbackRunner;
import app.telemetry.AppController;

public final class ActionPanel implements E4.f_2 {

    // Selects which of the two panel bodies runs.
    public final int variant;
    public final boolean flag;
    public final StatusState lapStartStore;
    public final AppController controller;
    /**
     * The Object fields are shared slots whose meaning depends on variant. For 0, holder is the
     * LogState, item the SessionLog, source and target the trigger start and stop texts, handler
     * the value callback, extra the list and secondHandler the trigger callback. For 1, holder is
     * the DialogQueue, item the Track2, source the Context, target the DialogController, and
     * handler, secondHandler and extra the connection, upload and active-id states.
     */
    public final Object holder;
    public final Object item;
    public final Object source;
    public final Object target;
    public final Object handler;
    public final Object secondHandler;
    public final Object extra;

    /**
     * Builds variant 0; each slot it fills is read back in case 0 of e through a cast to the same
     * type, so the argument order here must match those casts.
     */
    public ActionPanel(LogState logState, SessionLog sessionLog, String str, String str2, boolean z, StatusState lapStartStore, E4.c_2 valueCallback, AppController controller, List list, E4.c_2 triggerCallback) {
        this.variant = 0;
        this.holder = logState;
        this.item = sessionLog;
        this.source = str;
        this.target = str2;
        this.flag = z;
        this.lapStartStore = lapStartStore;
        this.handler = valueCallback;
        this.controller = controller;
        this.extra = list;
        this.secondHandler = triggerCallback;
    }

    /**
     * Builds variant 1; connectionState must hold a non-null value for the upload button to
     * appear, and activeIdState is compared with the track id to decide whether the remove button
     * shows.
     */
    public ActionPanel(boolean z, DialogQueue dialogQueue, Track2 track2, Context context, StatusState lapStartStore, DialogController dialogController, AppController controller, D0.b0_2 connectionState, D0.b0_2 uploadState, D0.b0_2 activeIdState) {
        this.variant = 1;
        this.flag = z;
        this.holder = dialogQueue;
        this.item = track2;
        this.source = context;
        this.lapStartStore = lapStartStore;
        this.target = dialogController;
        this.controller = controller;
        this.handler = connectionState;
        this.secondHandler = uploadState;
        this.extra = activeIdState;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                v_2 scope = (v_2) receiver;
                D0.p_2 composer = (D0.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.e(scope, "$this$Caixa");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Reads mounted, recording and mode once, so the status text, button label,
                    // colour and selector all work from the same values.
                    LogState logState = (LogState) this.holder;
                    boolean z = logState.mounted;
                    boolean z2 = logState.recording;
                    int i = logState.mode;
                    String str;
                    // Status text precedence: an unopened log store comes first, then recording
                    // with a session, recording without one, mode 1, mode 2 with a start text, and
                    // finally the idle message.
                    if (!z) {
                        str = "A memória de logs não abriu.";
                    } else {
                        String empty = "";
                        SessionLog sessionLog;
                        if (z2 && (sessionLog = (SessionLog) this.item) != null) {
                            // The suffix comes from a four-entry list indexed by
                            // E.i_2.y(logState.reason, 0, 3). Index 1 adds " (pelo botão)", index
                            // 3 adds " (pelo gatilho)", and 0 and 2 add nothing. Example: count 3
                            // with index 1 gives "● Gravando a sessão 3 (pelo botão) · " followed
                            // by the formatted duration, a separator and the formatted line count
                            // with " linhas".
                            Object reason = r4.m_2.j0(new String[]{"", " (pelo botão)", "", " (pelo gatilho)"}).get(E.i_2.y(logState.reason, 0, 3));
                            String duration = UiComponents.formatDuration(sessionLog.durationMs);
                            String lines = UiComponents.formatCount(sessionLog.lines);
                            str = "● Gravando a sessão " + sessionLog.count + reason + " · " + duration + " · " + lines + " linhas";
                        } else if (z2) {
                            str = "● Começando a gravar...";
                        } else if (i == 1) {
                            str = "Parada. Começa sozinha quando o carro responde e há canais escolhidos.";
                        } else {
                            String start;
                            // Mode 2 counts as ready only when the start text is non-empty. An
                            // empty stop text switches the ending clause to stopping when the
                            // start condition ends, and armed being false appends a note that the
                            // start condition already holds and must end before it fires again.
                            if (i == 2 && (start = (String) this.source).length() > 0) {
                                String stop = (String) this.target;
                                str = s.s_2.g("Esperando o gatilho. Começa com ", start, stop.length() > 0 ? " e para com ".concat(stop) : " e para quando isso acabar", ".", !logState.armed ? " A condição de início já vale agora; só dispara de novo depois que ela acabar." : empty);
                            } else {
                                // Mode 2 without a start text reports an invalid trigger; any
                                // other mode, such as 0, gets the plain tap-to-record message.
                                str = i == 2 ? "Parada: o gatilho ainda não tem um canal de início válido." : "Parada. Toque em Gravar para começar.";
                            }
                        }
                    }
                    // Recording colours the line with ChartColors.active, otherwise with
                    // ChartColors.inactive.
                    A0.D1_2.b(str, null, z2 ? ChartColors.active : ChartColors.inactive, 0L, z1.t_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);

                    P0.m_2 modifier = P0.m_2.a;
                    // Not recording gives the record-now label; recording in mode 1 offers ending
                    // this session; recording in any other mode offers stopping the recording.
                    String str2 = !z2 ? "● Gravar agora" : i == 1 ? "■ Encerrar esta sessão" : "■ Parar a gravação";
                    P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                    composer.V(-1465938687);
                    StatusState lapStartStore = this.lapStartStore;
                    // The toggle handler captures logState, flag, lapStartStore, the value
                    // callback and controller, so each one is part of the change check; leaving
                    // one out would let a stored handler keep an old value.
                    boolean changed = composer.i(logState) | composer.h(this.flag) | composer.g(lapStartStore) | composer.g(this.handler) | composer.i(this.controller);
                    Object cached = composer.L();
                    if (changed || cached == D0.l_2.a) {
                        E4.c_2 valueCallback = (E4.c_2) this.handler;
                        // The callback is passed as a method reference to invoke, so
                        // SessionAction2 gets a new function object each time this branch runs.
                        cached = new SessionAction2(logState, this.flag, lapStartStore, valueCallback::invoke, this.controller);
                        composer.f0(cached);
                    }
                    E4.a_2 onToggle = (E4.a_2) cached;
                    composer.q(false);
                    UiComponents.ToggleRow(str2, padded, true, true, false, onToggle, composer, 3504, 16);
                    A0.D1_2.b("Gravação automática", androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 10, 0.0f, 4, 5), ChartColors.secondary, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                    // Option order matches the mode values tested above: 1 is the car-responds
                    // mode and 2 the trigger mode, and i is passed as the selected position.
                    List options = r4.m_2.j0(new String[]{"Só pelo botão", "Sempre que o carro responder", "Por gatilho"});
                    composer.V(-1465924447);
                    // Same rebuild rule for the mode handler, keyed on holder, extra, controller
                    // and the value callback, the four values ActionHandler2 captures.
                    boolean changedState = composer.i(this.holder) | composer.i(this.extra) | composer.i(this.controller);
                    E4.c_2 valueCallback2 = (E4.c_2) this.handler;
                    boolean changed2 = changedState | composer.g(valueCallback2);
                    LogState logState2 = (LogState) this.holder;
                    List list = (List) this.extra;
                    AppController controller = this.controller;
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == D0.l_2.a) {
                        cached2 = new ActionHandler2(logState2, list, controller, valueCallback2, 8);
                        composer.f0(cached2);
                    }
                    E4.c_2 onModeChange = (E4.c_2) cached2;
                    composer.q(false);
                    LogModeUi.OptionSelector(options, i, onModeChange, composer, 6);
                    // The trigger editor appears only in mode 2, the same case in which the status
                    // branch reads the start and stop texts.
                    if (i == 2) {
                        E4.c_2 triggerCallback = (E4.c_2) this.secondHandler;
                        LogModeUi.TriggerEditor(logState2, list, triggerCallback, composer, 8);
                    }
                    break;
                }
                break;
            default:
                N_2 scope2 = (N_2) receiver;
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Intrinsics.e(scope2, "$this$FlowRow");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                    break;
                } else {
                    composer2.V(-1374538723);
                    // Edit is offered only when flag is false.
                    if (!this.flag) {
                        composer2.V(-1374537762);
                        boolean changed3 = composer2.g((DialogQueue) this.holder) | composer2.i(this.item);
                        Object cached3 = composer2.L();
                        if (changed3 || cached3 == D0.l_2.a) {
                            cached3 = new NavigateAction2((DialogQueue) this.holder, (Track2) this.item, 2);
                            composer2.f0(cached3);
                        }
                        E4.a_2 onEdit = (E4.a_2) cached3;
                        composer2.q(false);
                        UiComponents.ToggleRow("Editar", null, false, false, false, onEdit, composer2, 6, 30);
                    }
                    composer2.q(false);
                    composer2.V(-1374535699);
                    // Upload needs all three conditions: a non-null value in the connection state,
                    // a track id other than "demo", and flag false. For example, a demo track
                    // never shows it.
                    boolean canUpload = ((D0.b0_2) this.handler).getValue() != null && !Intrinsics.a(((Track2) this.item).id, "demo") && !this.flag;
                    if (canUpload) {
                        composer2.V(-1374533374);
                        boolean changed4 = composer2.i(this.item);
                        Object cached4 = composer2.L();
                        if (changed4 || cached4 == D0.l_2.a) {
                            // The runner is rebuilt only when the track changes; it also receives
                            // the uploadState holder from secondHandler.
                            cached4 = new CallbackRunner((Track2) this.item, 18, (D0.b0_2) this.secondHandler);
                            composer2.f0(cached4);
                        }
                        composer2.q(false);
                        UiComponents.ToggleRow("Mandar ao banco", null, false, false, false, (E4.a_2) cached4, composer2, 6, 30);
                    }
                    composer2.q(false);
                    composer2.V(-1374531303);
                    // Export is always shown; its runner is rebuilt when the context, the track or
                    // lapStartStore changes.
                    boolean changed5 = composer2.i((Context) this.source) | composer2.i(this.item);
                    StatusState lapStartStore2 = this.lapStartStore;
                    boolean changed6 = changed5 | composer2.g(lapStartStore2);
                    Object cached5 = composer2.L();
                    if (changed6 || cached5 == D0.l_2.a) {
                        cached5 = new ActionRunner((Context) this.source, (Track2) this.item, lapStartStore2, 12);
                        composer2.f0(cached5);
                    }
                    E4.a_2 onExport = (E4.a_2) cached5;
                    composer2.q(false);
                    UiComponents.ToggleRow("Exportar KML", null, false, false, false, onExport, composer2, 6, 30);
                    // Remove is shown only when notActive holds, which compares this track's id
                    // with the value held in activeIdState.
                    boolean notActive = !Intrinsics.a(((Track2) this.item).id, (String) ((D0.b0_2) this.extra).getValue());
                    if (notActive) {
                        composer2.V(-1374520749);
                        boolean changed7 = composer2.g((DialogController) this.target) | composer2.i((Track2) this.item);
                        boolean changed8 = composer2.i(this.controller);
                        Object cached6 = composer2.L();
                        if (changed7 || changed8 || cached6 == D0.l_2.a) {
                            // The remove runner captures the DialogController, the track and the
                            // controller, which is why those three make up its change check.
                            cached6 = new ActionRunner((DialogController) this.target, (Track2) this.item, this.controller, 13);
                            composer2.f0(cached6);
                        }
                        E4.a_2 onRemove = (E4.a_2) cached6;
                        composer2.q(false);
                        UiComponents.ToggleRow("×", null, true, false, false, onRemove, composer2, 390, 26);
                    }
                    break;
                }
        }
        return Unit.a;
    }
}
