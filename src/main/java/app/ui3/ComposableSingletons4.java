/*
 * Holds eight static L0.a_2 values, one cancel-button label and seven TextBlockContent entries,
 * each built once at class initialization and then shared.
 */
package app.ui3;

public abstract class ComposableSingletons4 {

    /**
     * Each field pairs its own integer key with its content; the third argument is false in every
     * entry.
     */
    public static final L0.a_2 lambda1 = new L0.a_2(1910340702, ButtonLabelLambda.cancelButtonAlt, false);
    public static final L0.a_2 lambda2 = new L0.a_2(744317347, TextBlockContent.SEND_TO_SITE, false);
    public static final L0.a_2 lambda3 = new L0.a_2(1358304756, TextBlockContent.CAR_MODEL, false);
    public static final L0.a_2 lambda4 = new L0.a_2(-1119096533, TextBlockContent.ISSUE_DESCRIPTION, false);
    public static final L0.a_2 lambda5 = new L0.a_2(1579549845, TextBlockContent.WIFI_NAME, false);
    public static final L0.a_2 lambda6 = new L0.a_2(1793722060, TextBlockContent.WIFI_PASSWORD, false);
    public static final L0.a_2 lambda7 = new L0.a_2(-1282965619, TextBlockContent.INTERFACE_ADDRESS, false);
    public static final L0.a_2 lambda8 = new L0.a_2(2129058180, TextBlockContent.MIN_LAP_TIME, false);

}
