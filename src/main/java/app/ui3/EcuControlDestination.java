/*
 * A label item whose equality depends only on type: any two EcuControlDestination instances are
 * equal and share one constant hash code, so ECU_CONTROL equals any newly built instance.
 */
package app.ui3;

public final class EcuControlDestination extends LabeledItem {
    public final static EcuControlDestination ECU_CONTROL = new EcuControlDestination("ECU Control");

    public EcuControlDestination(String text) {
        super(text);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof EcuControlDestination) ? false : true;
        }
    }

    public final int hashCode() {
        return -1827512759;
    }

    public final String toString() {
        return "EcuControl";
    }
}
