/*
 * Holds five static L0.a_2 values, each built once at class initialization from a fixed integer
 * key, a dialog button or screen text lambda, and false, so callers reuse the same objects rather
 * than creating new ones.
 */
package app.ui3;

public abstract class ComposableSingletons2 {

    public static final L0.a_2 lambda_1;
    public static final L0.a_2 lambda_2;
    public static final L0.a_2 lambda_3;
    public static final L0.a_2 lambda_4;
    public static final L0.a_2 lambda_5;

    static {
        lambda_1 = new L0.a_2(-1287402172, DialogButtonLambda.importRankingLapButton, false);
        lambda_2 = new L0.a_2(-612242046, DialogButtonLambda.useBestOfSessionButton, false);
        lambda_3 = new L0.a_2(1476092317, ScreenText.referenceLapMissingTitle, false);
        lambda_4 = new L0.a_2(-333811268, ScreenText.importLapNote, false);
        lambda_5 = new L0.a_2(598823005, DialogButtonLambda.okFourthButton, false);
    }
}
