/*
 * Defines the single shared labeled item titled "Banco de pistas", exposed as INSTANCE. Equality
 * depends only on the class, so any two BancoPistas objects are equal whatever their titles, which
 * matches the constant hash code and the fixed toString.
 */
package app.ui3;

public final class BancoPistas extends LabeledItem {
    public static final BancoPistas INSTANCE;

    static {
        BancoPistas bancoPistas = new BancoPistas("Banco de pistas");
        INSTANCE = bancoPistas;
    }

    public BancoPistas(String title) {
        super(title);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BancoPistas)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -495770556;
    }

    @Override
    public final String toString() {
        return "BancoPistas";
    }
}
