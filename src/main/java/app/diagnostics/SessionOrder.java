/*
 * Comparator that orders Session objects only by their timestamp, through
 * EcuHelpers.compareNullable. Any other element type throws ClassCastException.
 */
package app.diagnostics;

import java.util.Comparator;
import app.ecu.helpers.EcuHelpers;

public final class SessionOrder implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return EcuHelpers.compareNullable(((Session) a).timestamp, ((Session) b).timestamp);
    }
}
