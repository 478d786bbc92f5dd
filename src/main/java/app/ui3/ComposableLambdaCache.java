package app.ui3;

/**
 * Each wrapper is built once during static initialization, so every use shares the same instance.
 */
public abstract class ComposableLambdaCache {
    public static final L0.a_2 lambda1;
    public static final L0.a_2 lambda2;
    public static final L0.a_2 lambda3;
    public static final L0.a_2 lambda4;
    public static final L0.a_2 lambda5;
    public static final L0.a_2 lambda6;
    public static final L0.a_2 lambda7;
    public static final L0.a_2 lambda8;
    public static final L0.a_2 lambda9;
    public static final L0.a_2 lambda10;
    public static final L0.a_2 lambda11;

    static {
        ScreenContentLambda lambda1Body = ScreenContentLambda.lambda1;
        lambda1 = new L0.a_2(461387649, lambda1Body, false);
        DialogButtonLambda lambda2Body = DialogButtonLambda.lambda2;
        lambda2 = new L0.a_2(-174834617, lambda2Body, false);
        DialogButtonLambda lambda3Body = DialogButtonLambda.lambda3;
        lambda3 = new L0.a_2(473758153, lambda3Body, false);
        ScreenContentLambda lambda4Body = ScreenContentLambda.lambda4;
        lambda4 = new L0.a_2(-2052607649, lambda4Body, false);
        ScreenContentLambda lambda5Body = ScreenContentLambda.lambda5;
        lambda5 = new L0.a_2(-1479790226, lambda5Body, false);
        ScreenContentLambda lambda6Body = ScreenContentLambda.lambda6;
        lambda6 = new L0.a_2(-1024534958, lambda6Body, false);
        ScreenContentLambda lambda7Body = ScreenContentLambda.lambda7;
        lambda7 = new L0.a_2(357968329, lambda7Body, false);
        ScreenContentLambda lambda8Body = ScreenContentLambda.lambda8;
        lambda8 = new L0.a_2(1994287369, lambda8Body, false);
        ScreenContentLambda lambda9Body = ScreenContentLambda.lambda9;
        lambda9 = new L0.a_2(-1224430089, lambda9Body, false);
        ScreenContentLambda lambda10Body = ScreenContentLambda.lambda10;
        lambda10 = new L0.a_2(-859915584, lambda10Body, false);
        ScreenContentLambda lambda11Body = ScreenContentLambda.lambda11;
        lambda11 = new L0.a_2(-1670939602, lambda11Body, false);
    }
}
