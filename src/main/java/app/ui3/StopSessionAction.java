/*
 * Action with two behaviours chosen by variant. Variant 0 rewrites the current participation of a
 * LiveSessionViewModel, either with or without a pilot, and resets related reference state. Any
 * other variant opens a confirmation dialog about ending the drag session, whose message depends
 * on $saveThenReturn. The confirm handler is an ActionHandler3 bound to the controller.
 */
package app.ui3;

import app.race.PilotSession;
import app.telemetry.DriverReference;
import app.telemetry.Participation;
import app.telemetry.SessionManager;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.AppController;
import kotlinx.coroutines.flow.MutableStateFlow;
import core.Unit;

public final class StopSessionAction implements callbacks.Action {
    public final int variant;
    public final boolean $saveThenReturn;
    public final Object target;
    public final Object argument;

    public StopSessionAction(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.$saveThenReturn = z;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                // A true $saveThenReturn forces the pilot-less path even when argument holds a
                // PilotSession.
                PilotSession pilotSession = this.$saveThenReturn ? null : (PilotSession) this.argument;
                LiveSessionViewModel liveSessionViewModel = (LiveSessionViewModel) this.target;
                Participation participation = (Participation) liveSessionViewModel.liveSessionState.getValue();
                // With no current participation, nothing changes.
                if (participation != null) {
                    // lastRefLap is cleared before either branch runs.
                    liveSessionViewModel.lastRefLap = null;
                    SessionManager sessionManager = liveSessionViewModel.trackState;
                    MutableStateFlow mutableStateFlow = liveSessionViewModel.lapMessageState;
                    if (pilotSession == null) {
                        // Saves a copy with null and an empty string in the two slots the other
                        // branch fills with pilot id and name. It then clears the lap message and
                        // the pilot reference.
                        liveSessionViewModel.saveSession(Participation.copy(participation, null, null, null, null, 0L, false, false, false, null, "", false, 0L, 124927));
                        mutableStateFlow.setValue(null);
                        sessionManager.setPilotReference(null, null);
                    } else {
                        String str = pilotSession.pilotId;
                        String str2 = pilotSession.name;
                        liveSessionViewModel.saveSession(Participation.copy(participation, null, null, null, null, 0L, false, false, false, str, str2, false, 0L, 124927));
                        // The new DriverReference carries the pilot id and name and is published
                        // on lapMessageState.
                        DriverReference driverReference = new DriverReference(str, str2, null, 12);
                        mutableStateFlow.setValue(driverReference);
                        sessionManager.setPilotReference(null, null);
                        // checkReference runs last, after the pilot reference has been reset.
                        liveSessionViewModel.checkReference();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The message ends with the upload clause when $saveThenReturn is true, otherwise
                // with a period.
                String concat = "As arrancadas e o log ficam na aba Logs".concat(this.$saveThenReturn ? ", e a sessão sobe para o site." : ".");
                // The handler is passed to show along with the title, the message and two button
                // labels.
                ActionHandler3 actionHandler3 = new ActionHandler3((AppController) this.argument, 13);
                ((DialogController) this.target).show("Encerrar a sessão de drag?", concat, "Encerrar", "Continuar gravando", actionHandler3);
                return Unit.INSTANCE;
        }
    }
}
