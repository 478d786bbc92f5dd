/*
 * Compares pairs for sorting, and index selects how. Index 0 compares TrackBank items by their
 * name lowercased with Locale.ROOT, and any other index compares Lap items by their time field.
 * Both paths return c_2.D's result.
 */
package app.ui3;

import F4.j_2;
import app.race.TrackBank;
import app.session3.Lap;
import d1.c_2;
import java.util.Comparator;
import java.util.Locale;

/**
 * Ordena pistas pelo nome sem diferenciar maiúsculas (índice 0) ou voltas pela chave de ordenação.
 */
public final class LowerCaseOrderComparator implements Comparator {
    public final int index;

    public LowerCaseOrderComparator(int i) {
        this.index = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.index) {
            case 0:
                TrackBank first = (TrackBank) left;
                TrackBank second = (TrackBank) right;
                // Locale.ROOT makes the lowercasing independent of the device locale, so the order
                // does not shift when the system language changes.
                String lowerCase = first.name.toLowerCase(Locale.ROOT);
                j_2.d(lowerCase, "toLowerCase(...)");
                String otherLowerCase = second.name.toLowerCase(Locale.ROOT);
                j_2.d(otherLowerCase, "toLowerCase(...)");
                return c_2.D(lowerCase, otherLowerCase);
            default:
                // Any nonzero index expects Lap arguments. Passing TrackBank objects here throws
                // ClassCastException.
                return c_2.D(((Lap) left).time, ((Lap) right).time);
        }
    }
}
