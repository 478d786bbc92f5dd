/*
 * Defines twelve shared L0.a_2 instances, built once when the class loads. Each pairs its own
 * integer key with a member of DialogButtonLambda or FormFieldLabel and the flag false, six from
 * each holder. TitledContent passes titleStyle as the content of its variant 1 call, so these
 * fields serve as ready-made arguments rather than being rebuilt at each use.
 */
package app.ui3;

public abstract class SessionConstants {
    public static final L0.a_2 headerStyle = new L0.a_2(1265131435, DialogButtonLambda.closeSecondButton, false);
    public static final L0.a_2 bodyStyle = new L0.a_2(1239855915, FormFieldLabel.WARNING_TEXT, false);
    public static final L0.a_2 captionStyle = new L0.a_2(-2145333711, DialogButtonLambda.closeThirdButton, false);
    public static final L0.a_2 footerStyle = new L0.a_2(-1062770, DialogButtonLambda.removeFromSessionButton, false);
    public static final L0.a_2 iconStyle = new L0.a_2(450581614, DialogButtonLambda.cancelThirdButton, false);
    public static final L0.a_2 labelStyle = new L0.a_2(517336472, FormFieldLabel.PIN_FIELD_ALT, false);
    public static final L0.a_2 hintStyle = new L0.a_2(1850231960, DialogButtonLambda.cancelFourthButton, false);
    public static final L0.a_2 errorStyle = new L0.a_2(-1961727715, FormFieldLabel.CREATE_LIVE_SESSION_BUTTON, false);
    public static final L0.a_2 successStyle = new L0.a_2(1551056814, FormFieldLabel.NAME_DEFAULT, false);
    public static final L0.a_2 warningStyle = new L0.a_2(1758168009, FormFieldLabel.PIN_FIELD, false);
    public static final L0.a_2 titleStyle = new L0.a_2(376666927, DialogButtonLambda.okSecondButton, false);
    public static final L0.a_2 subtitleStyle = new L0.a_2(1201982006, FormFieldLabel.SESSION_CREATED_BUTTON, false);
}
