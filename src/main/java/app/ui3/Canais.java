/*
 * Defines the single shared labeled item titled "Canais", available as INSTANCE. Any two Canais
 * objects are equal regardless of title, which is consistent with the constant hash code, and
 * toString ignores the title.
 */
package app.ui3;

public final class Canais extends LabeledItem {
    public static final Canais INSTANCE;

    static {
        Canais canais = new Canais("Canais");
        INSTANCE = canais;
    }

    public Canais(String title) {
        super(title);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Canais)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 950874494;
    }

    @Override
    public final String toString() {
        return "Canais";
    }
}
