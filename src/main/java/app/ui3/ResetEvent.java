package app.ui3;

import app.session3.SessionSummary;

/**
 * Merged lambda class: each kind is one small lambda. Kind 5 is the key of a session saved on the
 * phone in the Logs list (HomeListContent's items(key = ...)): the session's id.
 */
public final class ResetEvent implements E4.c_2 {
    public final int kind;

    public ResetEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.kind) {
            case 5:
                return ((SessionSummary) p1).sessionId;
            default:
                throw new IllegalStateException("ResetEvent kind " + this.kind + " is not written yet");
        }
    }
}
