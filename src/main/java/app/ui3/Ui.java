package app.ui3;

import kotlin.jvm.functions.Function0;

/**
 * The UI kit under the short name the settings blocks (TelemetryContent) call it by: each member
 * hands on to its UiComponents counterpart; click actions come as Function0.
 */
public final class Ui {
    private Ui() {
    }

    /** UiComponents.cornerShape's rounded corners (roundedShape). */
    public static final A.c_2 cornerShape = UiComponents.roundedShape;

    /** UiComponents.numberStyle: the digits' text style. */
    public static final u1.J_2 numberStyle = UiComponents.numberStyle;

    /** A section's upper-case title: UiComponents.sectionTitle. */
    public static void SectionTitle(String text, long fontSize, D0.p_2 composer, int changed, int defaults) {
        UiComponents.sectionTitle(text, fontSize, composer, changed, defaults);
    }

    /** An explanatory note: UiComponents.noteText. */
    public static void Note(String text, long color, D0.p_2 composer, int changed, int defaults) {
        UiComponents.noteText(text, color, composer, changed, defaults);
    }

    /** UiComponents.ActionButton, its click action given as a Function0. */
    public static void ActionButton(String text, P0.p_2 modifier, boolean danger, boolean filled, boolean enabled,
            Function0 onClick, D0.p_2 composer, int changed, int defaults) {
        UiComponents.ActionButton(text, modifier, danger, filled, enabled, E4.a_2.of(onClick), composer, changed, defaults);
    }

    /** A row of buttons: UiComponents.actionRow. */
    public static void Actions(L0.a_2 content, D0.p_2 composer, int changed) {
        UiComponents.actionRow(content, composer, changed);
    }

    /** UiComponents.formatNumber. */
    public static String formatNumber(double value, int decimals) {
        return UiComponents.formatNumber(value, decimals);
    }
}
