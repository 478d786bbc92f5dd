/*
 * Runs one of three captured actions, picked by $r8$classId, which each constructor sets to a
 * fixed value (0, 1 or 2), so the constructor used decides what invoke does. Variant 0 queues a
 * finished session's car data for upload and then signals completion. Variant 1 opens the
 * fault-clearing dialog. Variant 2 either hands a SaveActionRunner to a callback or reports that
 * the car is not answering. The three Object fields change type by variant and are cast back in
 * invoke.
 */
package app.ui3;

import E4.Action;
import E4.ValueCallback;
import F4.Intrinsics;
import T4.CoroutineScope;
import app.diagnostics.LogState;
import app.race.TelemetryQueue;
import app.session3.CarData;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;
import D0.MutableState;
import q4.Unit;

public final class SessionAction2 implements Action {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AppController $controller;
    /**
     * For each variant, $sessaoAlvo, $dadosCan and $onDone hold: SessionSummary, CarData and
     * E4.a_2 for 0; DialogController, CoroutineScope and MutableState for 1; LogState, StatusState
     * and ValueCallback for 2.
     */
    public final /* synthetic */ Object $dadosCan;
    public final /* synthetic */ Object $onDone;
    public final /* synthetic */ Object $sessaoAlvo;
    public final /* synthetic */ boolean $sozinho;

    public /* synthetic */ SessionAction2(AppController appController, SessionSummary sessionSummary, CarData carData, boolean z, E4.a_2 action) {
        this.$r8$classId = 0;
        this.$controller = appController;
        this.$sessaoAlvo = sessionSummary;
        this.$dadosCan = carData;
        this.$sozinho = z;
        this.$onDone = action;
    }

    public /* synthetic */ SessionAction2(boolean z, DialogController dialogController, CoroutineScope coroutineScope, AppController appController, MutableState mutableState) {
        this.$r8$classId = 1;
        this.$sozinho = z;
        this.$sessaoAlvo = dialogController;
        this.$dadosCan = coroutineScope;
        this.$controller = appController;
        this.$onDone = mutableState;
    }

    public /* synthetic */ SessionAction2(LogState logState, boolean z, StatusState statusState, ValueCallback valueCallback, AppController appController) {
        this.$r8$classId = 2;
        this.$sessaoAlvo = logState;
        this.$sozinho = z;
        this.$dadosCan = statusState;
        this.$onDone = valueCallback;
        this.$controller = appController;
    }

    @Override // E4.Action
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                TelemetryQueue telemetryQueue = this.$controller.telemetryQueue;
                String sessaoId = ((SessionSummary) this.$sessaoAlvo).sessionId;
                telemetryQueue.getClass();
                Intrinsics.e(sessaoId, "sessaoId");
                CarData dados = (CarData) this.$dadosCan;
                Intrinsics.e(dados, "dados");
                // Incomplete car data is neither saved nor queued. Saving runs before markQueued
                // and scheduleUpload, so the data is already in the session store when the session
                // is marked and an upload is scheduled.
                if (dados.isComplete()) {
                    telemetryQueue.sessionStore.saveCarData(sessaoId, dados, this.$sozinho);
                    telemetryQueue.markQueued(sessaoId);
                    telemetryQueue.scheduleUpload();
                }
                ((E4.a_2) this.$onDone).a();
                return Unit.a;
            case 1:
                DialogController dialogController = (DialogController) this.$sessaoAlvo;
                CoroutineScope coroutineScope = (CoroutineScope) this.$dadosCan;
                AppController appController = this.$controller;
                MutableState mutableState = (MutableState) this.$onDone;
                TelemetryUtils.showClearFaultsDialog(this.$sozinho, dialogController, coroutineScope, appController, mutableState, "7DF", "motor e câmbio");
                return Unit.a;
            default:
                LogState estado = (LogState) this.$sessaoAlvo;
                // Saving goes ahead when the log state already shows recording or when $sozinho is
                // true. Otherwise no runner is created, and the status is set to a message saying
                // the car is not responding.
                if (estado.recording || this.$sozinho) {
                    app.ui3.SaveActionRunner cancelledException = new app.ui3.SaveActionRunner(this.$controller, estado, null, 1);
                    ((ValueCallback) this.$onDone).invoke(cancelledException);
                } else {
                    ((StatusState) this.$dadosCan).setStatus("O carro não está respondendo. A gravação só começa com a leitura funcionando.");
                }
                return Unit.a;
        }
    }
}
