/*
 * Picks, by kind, the key pair passed to d1.c_2.D: Flag ids for 0, StartEvent times for 1, and
 * Integer map-entry keys for any other value. An element of the wrong type for that kind throws
 * ClassCastException.
 */
package app.race;

import java.util.Comparator;
import java.util.Map;

import app.racing.StartEvent;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return d1.c_2.D(((Flag) o1).id, ((Flag) o2).id);
            case 1:
                return d1.c_2.D(((StartEvent) o1).time, ((StartEvent) o2).time);
            default:
                return d1.c_2.D((Integer) ((Map.Entry) o1).getKey(), (Integer) ((Map.Entry) o2).getKey());
        }
    }
}
