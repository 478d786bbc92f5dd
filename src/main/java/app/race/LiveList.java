/*
 * Holds two lists, events and trackdays, as a value: equality and hash code follow the contents of
 * both lists, and toString prints them under Portuguese labels.
 */
package app.race;

import java.util.ArrayList;

public final class LiveList {
    public final ArrayList events;
    public final ArrayList trackdays;

    public LiveList(ArrayList events, ArrayList trackdays) {
        this.events = events;
        this.trackdays = trackdays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveList)) {
            return false;
        }
        LiveList that = (LiveList) other;
        return this.events.equals(that.events) && this.trackdays.equals(that.trackdays);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes with the multiplier 31, so instances equal by content hash
        // alike.
        return (this.events.hashCode() * 31) + this.trackdays.hashCode();
    }

    @Override
    public String toString() {
        return "ListaAoVivo(eventos=" + this.events + ", trackdays=" + this.trackdays + ')';
    }
}
