/*
 * Confirming the public switch marks the screen busy, empties the description field, and hands the
 * scope a VisibilityUpdateTask for the session with the flag true. The task also receives onDone
 * and the name, description and busy states.
 */
package app.ui3;

import app.session3.SessionSummary;
import app.telemetry.AppController;

/**
 * The confirm action of "Tornar a sessão pública?": does what PublicToggleAction does at once in
 * the other cases, with the switch going public.
 */
public final class PublishConfirmAction implements E4.a_2 {
    public final T4.c_2 scope;
    public final D0.b0_2 busyState;
    public final D0.b0_2 descriptionState;
    public final AppController repository;
    public final SessionSummary session;
    public final String sessionName;
    public final E4.a_2 onDone;
    public final D0.b0_2 nameState;

    public PublishConfirmAction(T4.c_2 scope, D0.b0_2 busyState, D0.b0_2 descriptionState, AppController repository, SessionSummary session, String sessionName, E4.a_2 onDone, D0.b0_2 nameState) {
        this.scope = scope;
        this.busyState = busyState;
        this.descriptionState = descriptionState;
        this.repository = repository;
        this.session = session;
        this.sessionName = sessionName;
        this.onDone = onDone;
        this.nameState = nameState;
    }

    @Override
    public final Object a() {
        // Both states are written before the task is handed over, so it starts from busy with an
        // empty description.
        busyState.setValue(true);
        descriptionState.setValue("");
        // The true argument picks the public side of the switch.
        O4.y_2.u(scope, null, null, new VisibilityUpdateTask(repository, session, sessionName, true, onDone, nameState, descriptionState, busyState, null), 3);
        return q4.n_2.a;
    }
}
