/*
 * Defines a singleton tab item labelled "Falhas"; equals is true for any two FailuresTab objects
 * and hashCode is a constant, so all instances behave as one key.
 */
package app.ui3;

public final class FailuresTab extends LabeledItem {

    public static final FailuresTab instance = new FailuresTab("Falhas");

    public FailuresTab(String label) {
        super(label);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailuresTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1036708844;
    }

    @Override
    public final String toString() {
        return "Falhas";
    }
}
