/*
 * Provides one shared LabeledItem with a fixed label; any two ConnectionDiagnostic objects compare
 * equal, and hashCode returns one constant, so equality and hashing stay consistent.
 */
package app.ui3;

public final class ConnectionDiagnostic extends LabeledItem {
    public static final ConnectionDiagnostic INSTANCE = new ConnectionDiagnostic("Diagnóstico da conexão");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionDiagnostic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 961708159;
    }

    @Override
    public final String toString() {
        return "Sistema";
    }

    public ConnectionDiagnostic(String str) {
        super(str);
    }
}
