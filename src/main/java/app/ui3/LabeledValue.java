/*
 * Immutable triple of a numeric value, a label that must not be null, and an enabled flag.
 */
package app.ui3;

public final class LabeledValue {
    public final double value;
    public final String label;
    public final boolean enabled;

    public LabeledValue(double value, String label, boolean enabled) {
        checks.Intrinsics.checkNotNullParameter(label, "rotulo");
        this.value = value;
        this.label = label;
        this.enabled = enabled;
    }
}
