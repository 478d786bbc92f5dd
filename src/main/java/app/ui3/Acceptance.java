/*
 * Final fields pair a ValueOption with a map, a SavedState origin and a label; only value and
 * accepted pass through F4.j_2.e, origin and label are stored as given.
 */
package app.ui3;

import app.data.SavedState;
import app.data.ValueOption;

import java.util.Map;

public final class Acceptance {
    public final ValueOption value;
    public final Map accepted;
    public final SavedState origin;
    public final String label;

    public Acceptance(ValueOption valor, Map aceite, SavedState savedState, String str) {
        F4.j_2.e(valor, "valor");
        F4.j_2.e(aceite, "aceite");
        this.value = valor;
        this.accepted = aceite;
        this.origin = savedState;
        this.label = str;
    }
}
