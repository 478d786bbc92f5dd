/*
 * Singleton menu entry labelled "Pistas". Every TracksTab equals every other, so hashCode returns
 * one constant to stay consistent with equals, and toString gives the label text.
 */
package app.ui3;

public final class TracksTab extends LabeledItem {
    public static final TracksTab INSTANCE = new TracksTab("Pistas");

    public TracksTab(String label) {
        super(label);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TracksTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1330608591;
    }

    @Override
    public final String toString() {
        return "Pistas";
    }
}
