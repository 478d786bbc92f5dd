/*
 * Labeled item "Minha conta" with a shared instance in myAccount. Equality depends only on type,
 * so any two instances are equal whatever label they carry, and the hash is a fixed constant to
 * match.
 */
package app.ui3;

public final class MyAccountDestination extends LabeledItem {
    public static final MyAccountDestination myAccount = new MyAccountDestination("Minha conta");

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAccountDestination)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1657976807;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MinhaConta";
    }

    public MyAccountDestination(String str) {
        super(str);
    }
}
