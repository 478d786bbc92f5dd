/*
 * Keeps one shared L0.a_2, built once from a fixed key and ButtonLabelLambda.spacerItem.
 */
package app.ui3;

public abstract class ComposableSingletons3 {
    public static final L0.a_2 lambda =
            new L0.a_2(1890025437, ButtonLabelLambda.spacerItem, false);
}
