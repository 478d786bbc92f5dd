/*
 * Builds three L0.a_2 holders once, in the static initializer, each pairing a fixed integer with a
 * dialog button or label lambda and false.
 */
package app.ui3;

// Shared composable lambda instances.
public abstract class ComposableSingletons {
    public static final L0.a_2 primary;
    public static final L0.a_2 secondary;
    public static final L0.a_2 label;

    static {
        primary = new L0.a_2(-1234006277, DialogButtonLambda.saveButton, false);
        secondary = new L0.a_2(-1164358403, DialogButtonLambda.cancelButton, false);
        label = new L0.a_2(-1845310957, FormFieldLabel.NAME_LABEL, false);
    }
}
