/*
 * Holds three static L0.a_2 values, each built once at class load from a fixed key, a dialog
 * button or screen text lambda, and false.
 */
package app.ui3;

public abstract class ScreenComposables {

    public static final L0.a_2 lambda_1;
    public static final L0.a_2 lambda_2;
    public static final L0.a_2 lambda_3;

    static {
        lambda_1 = new L0.a_2(1755119598, DialogButtonLambda.okThirdButton, false);
        lambda_2 = new L0.a_2(2118586096, DialogButtonLambda.cancelSixthButton, false);
        lambda_3 = new L0.a_2(-1728791910, ScreenText.denySessionTitle, false);
    }
}
