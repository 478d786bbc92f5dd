/*
 * Two shared L0.a_2 instances with the same integer key and flag, differing only in their
 * FormFieldLabel content.
 */
package app.ui3;

public abstract class ThemeConstants {
    public static final L0.a_2 primaryTextStyle = new L0.a_2(-893796799, FormFieldLabel.DASH_PLACEHOLDER, false);
    public static final L0.a_2 secondaryTextStyle = new L0.a_2(-893796799, FormFieldLabel.DASH_PLACEHOLDER_ALT, false);
}
