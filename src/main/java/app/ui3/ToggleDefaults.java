/*
 * Builds two shared L0.a_2 values once, at class initialization, around the primary and secondary
 * ButtonLabelLambda, each with its own fixed number.
 */
package app.ui3;

public abstract class ToggleDefaults {

    public static final L0.a_2 primaryContent;

    public static final L0.a_2 secondaryContent;

    static {
        ButtonLabelLambda primary = ButtonLabelLambda.primary;
        primaryContent = new L0.a_2(2073340867, primary, false);
        ButtonLabelLambda secondary = ButtonLabelLambda.secondary;
        secondaryContent = new L0.a_2(725207297, secondary, false);
    }
}
