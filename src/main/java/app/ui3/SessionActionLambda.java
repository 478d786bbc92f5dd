/*
 * Picks by kind which coroutine class receives activeSessionName, state and session. Kind 0 builds
 * SessionTaskCoroutine, kind 1 builds TakePhotoCoroutine, and any other kind builds
 * PendingChecker. Only the kinds other than 0 reset activeSessionName to an empty string before
 * starting.
 */
package app.ui3;

import app.telemetry.AppController;

// Session actions: each sets the busy state and launches a coroutine on the given scope.
public final class SessionActionLambda implements E4.a_2 {
  public final int kind;
  public final T4.c_2 scope;
  public final D0.b0_2 state;
  public final D0.b0_2 activeSessionName;
  public final AppController session;

  public SessionActionLambda(T4.c_2 scope, D0.b0_2 state, D0.b0_2 activeSessionName, AppController session, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.state = state;
    this.activeSessionName = activeSessionName;
    this.session = session;
  }

  /**
   * The four-argument form fixes kind at 0. Note that session comes before activeSessionName here,
   * the reverse of the five-argument form.
   */
  public SessionActionLambda(T4.c_2 scope, D0.b0_2 state, AppController session, D0.b0_2 activeSessionName) {
    this.kind = 0;
    this.scope = scope;
    this.state = state;
    this.session = session;
    this.activeSessionName = activeSessionName;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      case 0: {
        T4.c_2 applicationScope = this.scope;
        D0.b0_2 state = this.state;
        AppController session = this.session;
        D0.b0_2 activeSessionName = this.activeSessionName;
        // Kind 0 leaves activeSessionName as it is. state is set to true before O4.y_2.u is
        // called, so it already reads true when the coroutine receives it.
        state.setValue(true);
        O4.y_2.u(applicationScope, null, null, new SessionTaskCoroutine(activeSessionName, state, session, null), 3);
        return q4.n_2.a;
      }
      case 1: {
        D0.b0_2 state = this.state;
        state.setValue(true);
        D0.b0_2 activeSessionName = this.activeSessionName;
        // The name is cleared before the coroutine is built, so the task starts from an empty
        // string.
        activeSessionName.setValue("");
        TakePhotoCoroutine continuation = new TakePhotoCoroutine(activeSessionName, state, this.session, null);
        O4.y_2.u(this.scope, null, null, continuation, 3);
        return q4.n_2.a;
      }
      // Any kind other than 0 or 1, for example 2 or -1, lands here.
      default: {
        D0.b0_2 state = this.state;
        state.setValue(true);
        D0.b0_2 activeSessionName = this.activeSessionName;
        activeSessionName.setValue("");
        PendingChecker continuation = new PendingChecker(activeSessionName, state, this.session, null);
        O4.y_2.u(this.scope, null, null, continuation, 3);
        return q4.n_2.a;
      }
    }
  }
}
