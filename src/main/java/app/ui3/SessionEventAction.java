/*
 * Turns a tap on a pilot entry into a live-session action: $kind picks both the message, built
 * around the pilot's name, and the job handed with it to runAction. Kind 0 pairs an ApprovalJob
 * with an "entered the session" message, 1 an AllowRejoinJob, 2 a RejectRequestJob, and any other
 * value a RemovePilotJob.
 */
package app.ui3;

import app.race.PilotSession;
import app.telemetry.ApprovalJob;
import app.telemetry.AllowRejoinJob;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.RejectRequestJob;
import app.telemetry.RemovePilotJob;
import E4.Function0;
import q4.Unit;

public final class SessionEventAction implements Function0 {
    public final int $kind;
    public final LiveSessionViewModel viewModel;
    public final PilotSession pilot;

    public SessionEventAction(LiveSessionViewModel liveSessionViewModel, PilotSession pilotSession, int i) {
        this.$kind = i;
        this.viewModel = liveSessionViewModel;
        this.pilot = pilotSession;
    }

    @Override // E4.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                LiveSessionViewModel vm = this.viewModel;
                PilotSession p = this.pilot;
                // ApprovalJob is the only job built without a third null argument.
                vm.runAction(p.name + " entrou na sessão", new ApprovalJob(vm, p));
                return Unit.INSTANCE;
            }
            case 1: {
                LiveSessionViewModel vm = this.viewModel;
                PilotSession p = this.pilot;
                vm.runAction(p.name + " pode voltar: é só ele entrar de novo pelo app", new AllowRejoinJob(vm, p, null));
                return Unit.INSTANCE;
            }
            case 2: {
                LiveSessionViewModel vm = this.viewModel;
                PilotSession p = this.pilot;
                // Example: a pilot named P yields "Pedido de P recusado", while the other messages
                // start with the name.
                vm.runAction("Pedido de " + p.name + " recusado", new RejectRequestJob(vm, p, null));
                return Unit.INSTANCE;
            }
            default: {
                LiveSessionViewModel vm = this.viewModel;
                PilotSession p = this.pilot;
                // Any $kind above 2, or below 0, lands here.
                vm.runAction(p.name + " saiu da sessão", new RemovePilotJob(vm, p, null));
                return Unit.INSTANCE;
            }
        }
    }
}
