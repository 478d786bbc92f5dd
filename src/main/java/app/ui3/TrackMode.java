/*
 * A labelled mode, TRACK, built from "Pista". Any two TrackMode objects are equal whatever their
 * label, which fits the fixed hash code, and toString returns "Cronometro".
 */
package app.ui3;

public final class TrackMode extends LabeledItem {
    public static final TrackMode TRACK = new TrackMode("Pista");

    public TrackMode(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof TrackMode) ? false : true;
    }

    public final int hashCode() {
        return -841874789;
    }

    public final String toString() {
        return "Cronometro";
    }
}
