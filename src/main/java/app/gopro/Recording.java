package app.gopro;

import java.util.ArrayList;

/**
 * Value type for one recording: its number and its ordered part files.
 */
public final class Recording {
    public final int number;
    public final ArrayList<MediaFile> parts;

    public Recording(int number, ArrayList<MediaFile> parts) {
        this.number = number;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Recording)) {
            return false;
        }
        Recording other = (Recording) o;
        // Two recordings are equal only when the numbers match and the part lists are equal
        // element by element.
        return this.number == other.number && parts.equals(other.parts);
    }

    @Override
    public final int hashCode() {
        // Combines number * 31 with the parts hash, so equal recordings hash alike.
        int result = Integer.hashCode(number) * 31;
        return parts.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Gravacao(numero=" + number + ", partes=" + parts + ")";
    }
}
