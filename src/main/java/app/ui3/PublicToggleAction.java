/*
 * Handles the public or private switch for a session. Turning it on with a positive lap count
 * opens a confirmation dialog whose confirm action is a PublishConfirmAction built from the same
 * states and callbacks. Every other case, including turning it off or a zero or negative lapCount,
 * sets busyState and clears descriptionState at once. It then launches a VisibilityUpdateTask in
 * scope with the chosen flag.
 */
package app.ui3;

import app.session.RankingSupport;
import app.session3.SessionSummary;
import app.telemetry.AppController;

public final class PublicToggleAction implements E4.c_2 {

    public final int lapCount;
    public final DialogController dialogs;
    public final SessionSummary session;
    public final T4.c_2 scope;
    public final D0.b0_2 busyState;
    public final D0.b0_2 descriptionState;
    public final AppController repository;
    public final String sessionName;
    public final E4.a_2 onDone;
    public final D0.b0_2 nameState;


    /**
     * The onDoneSessionName argument is stored as sessionName and later handed to both the confirm
     * action and the update task.
     */
    public PublicToggleAction(int lapCount, DialogController dialogs, SessionSummary session, T4.c_2 scope, D0.b0_2 busyState, D0.b0_2 descriptionState, AppController repository, String onDoneSessionName, E4.a_2 onDone, D0.b0_2 nameState) {
        this.lapCount = lapCount;
        this.dialogs = dialogs;
        this.session = session;
        this.scope = scope;
        this.busyState = busyState;
        this.descriptionState = descriptionState;
        this.repository = repository;
        this.sessionName = onDoneSessionName;
        this.onDone = onDone;
        this.nameState = nameState;
    }

    @Override
    public final Object c(Object makePublic) {
        PublishConfirmAction callback;
        T4.c_2 scope = this.scope;
        D0.b0_2 busyState = this.busyState;
        String sessionName = this.sessionName;
        D0.b0_2 nameState = this.nameState;
        SessionSummary session = this.session;
        D0.b0_2 descriptionState = this.descriptionState;
        AppController repository = this.repository;
        E4.a_2 onDone = this.onDone;
        // A zero or negative lapCount skips the confirmation even when makePublic is true and goes
        // straight to the update task.
        if (((Boolean)makePublic).booleanValue() && lapCount > 0) {
            // The prefix is chosen by session.isDrag() and then combined by A.m_2.e with
            // RankingSupport.cutsWarning(lapCount) to form the dialog body.
            String prefix = session.isDrag() ? "As arrancadas pelo GPS entram no ranking de drag. " : "A melhor volta entra no ranking do aut\u00f3dromo. ";
            String msg = A.m_2.e(prefix, RankingSupport.cutsWarning(lapCount));
            callback = new PublishConfirmAction(scope, busyState, descriptionState, repository, session, sessionName, onDone, nameState);

            // Unlike the other branch, busyState and descriptionState are not changed here. The
            // callback receives them.
            dialogs.show("Tornar a sess\u00e3o p\u00fablica?", msg, "Tornar p\u00fablica", "Deixar privada", callback);

        } else {
            // Both state writes happen before the task is launched, so they already hold true and
            // an empty string when it starts.
            busyState.setValue(true);
            descriptionState.setValue("");

            O4.y_2.u(scope, null, null, new VisibilityUpdateTask(repository,

                            session,

                            sessionName,

                            ((Boolean)makePublic).booleanValue(),

                            onDone,

                            nameState,

                            descriptionState,

                            busyState,

                            null),

                    3);
        }


        return q4.n_2.a;
    }
}
