/*
 * LabeledItem with the label "Ajuda e suporte", exposed through the HELP constant. Equality
 * depends only on type, so any two HelpDestination objects are equal and share one fixed hash,
 * whatever label each was built with.
 */
package app.ui3;

public final class HelpDestination
extends LabeledItem {
    public static final HelpDestination HELP;

    static {
        HELP = new HelpDestination("Ajuda e suporte");
    }

    public HelpDestination(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HelpDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2107311238;
    }

    @Override
    public final String toString() {
        // Returns "Ajuda", not the label passed to super.
        return "Ajuda";
    }
}
