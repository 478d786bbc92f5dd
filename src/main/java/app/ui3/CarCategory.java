/*
 * Labeled category singleton whose equality ignores the label: all CarCategory objects are equal
 * and share one hash.
 */
package app.ui3;

public final class CarCategory extends LabeledItem {

    public static final CarCategory INSTANCE = new CarCategory("Arquivos de carro");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 951010181;
    }

    @Override
    public final String toString() {
        return "Carros";
    }

    /**
     * The label goes only to the superclass; equals and hashCode never read it.
     */
    public CarCategory(String label) {
        super(label);
    }
}
