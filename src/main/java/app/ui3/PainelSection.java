/*
 * LabeledItem whose instances all compare equal to one another, share one constant hash code and
 * print as "Painel", whatever label they were built with.
 */
package app.ui3;

public final class PainelSection extends LabeledItem {
    public static final PainelSection PAINEL = new PainelSection("Painel");

    public PainelSection(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PainelSection;
    }

    @Override
    public final int hashCode() {
        return 1322916864;
    }

    @Override
    public final String toString() {
        return "Painel";
    }
}
