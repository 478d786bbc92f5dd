/*
 * Defines an external GPS mode item whose instances all compare equal, share one fixed hash code,
 * and print as one fixed name.
 */
package app.ui3;

public final class ExternalGpsMode extends LabeledItem {

    public static final ExternalGpsMode INSTANCE = new ExternalGpsMode("GPS externo · beta");

    public ExternalGpsMode(String label) {
        super(label);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ExternalGpsMode);
    }

    public final int hashCode() {
        return -1395500728;
    }

    public final String toString() {
        return "GpsExterno";
    }
}
