/*
 * Defines a singleton tab item built with the label "GoPros", while toString returns "GoPro"; any
 * two GoProsTab objects are equal and share one constant hash.
 */
package app.ui3;

public final class GoProsTab extends LabeledItem {

    public static final GoProsTab instance = new GoProsTab("GoPros");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoProsTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2112966210;
    }

    @Override
    public final String toString() {
        return "GoPro";
    }

    public GoProsTab(String label) {
        super(label);
    }
}
