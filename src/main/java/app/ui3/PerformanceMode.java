/*
 * A labelled mode, DRAG, built from "Drag" and passed to LabeledItem. Any two PerformanceMode
 * objects are equal whatever their label, which fits the fixed hash code, and toString returns
 * "Desempenho".
 */
package app.ui3;

public final class PerformanceMode extends LabeledItem {
    public static final PerformanceMode DRAG = new PerformanceMode("Drag");

    public PerformanceMode(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof PerformanceMode) ? false : true;
    }

    public final int hashCode() {
        return -87102359;
    }

    public final String toString() {
        return "Desempenho";
    }
}
