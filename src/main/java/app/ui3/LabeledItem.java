/*
 * Base for items that hold one display label, fixed at construction.
 */
package app.ui3;

public abstract class LabeledItem {
    public final String label;

    public LabeledItem(String str) {
        this.label = str;
    }
}
