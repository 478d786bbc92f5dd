/*
 * Acts on a live session view model according to kind. Kind 0 calls sendToPanel with a
 * session-ended message and an ApprovalLaunchJob. Kind 1 calls it with a now-public message and an
 * EnablePrivateJob. Every other kind calls leave(). Each branch returns unit.
 */
package app.ui3;

import app.telemetry.ApprovalLaunchJob;
import app.telemetry.EnablePrivateJob;
import app.telemetry.LiveSessionViewModel;

public final class ViewModelTask implements E4.a_2 {
    public final int $kind;
    public final LiveSessionViewModel $fun;

    public ViewModelTask(LiveSessionViewModel liveSessionViewModel, int kind) {
        this.$kind = kind;
        this.$fun = liveSessionViewModel;
    }

    @Override
    public final Object a() {
        switch (this.$kind) {
            case 0:
                LiveSessionViewModel liveSessionViewModel = this.$fun;
                // getClass() throws if the view model is null, which stops the call before any
                // message is sent.
                liveSessionViewModel.getClass();
                // The job is built with the same view model and a null second argument. It is
                // handed over together with the message rather than run here.
                liveSessionViewModel.sendToPanel("Sessão encerrada", new ApprovalLaunchJob(liveSessionViewModel, null));
                return q4.n_2.a;
            case 1:
                LiveSessionViewModel liveSessionViewModel2 = this.$fun;
                liveSessionViewModel2.getClass();
                liveSessionViewModel2.sendToPanel("A sessão agora é pública: qualquer um entra", new EnablePrivateJob(liveSessionViewModel2, null));
                return q4.n_2.a;
            case 2:
                // Kinds 2, 3 and any other value make the same leave() call.
                this.$fun.leave();
                return q4.n_2.a;
            case 3:
                this.$fun.leave();
                return q4.n_2.a;
            default:
                this.$fun.leave();
                return q4.n_2.a;
        }
    }
}
