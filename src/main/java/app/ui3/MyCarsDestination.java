/*
 * Labeled item "Meus carros" exposed as myCars. Every instance equals every other instance of this
 * class regardless of label, the hash is constant, and toString gives "MeusCarros" rather than the
 * label.
 */
package app.ui3;

public final class MyCarsDestination extends LabeledItem {
    public static final MyCarsDestination myCars = new MyCarsDestination("Meus carros");

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyCarsDestination)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -45839397;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MeusCarros";
    }

    public MyCarsDestination(String str) {
        super(str);
    }
}
