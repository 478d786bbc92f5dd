package model;

import app.session3.Lap;

/**
 * The key of a row of the "Minhas voltas" list (EcuWriteList mode 0, kind 13): the lap's session
 * and number.
 */
public final class KeySelectors implements E4.c_2 {
    public final int kind;

    public KeySelectors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        Lap lap = (Lap) obj;
        return lap.sessionId + "/" + lap.number;
    }
}
