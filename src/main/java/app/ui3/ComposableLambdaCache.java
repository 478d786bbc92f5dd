/*
 * The fields are eleven static finals, set once in the static block below. Each is an L0.a_2 built
 * from a fixed integer, a body singleton and false. Each body comes from ScreenText, except that
 * lambda2 and lambda3 take their bodies from DialogButtonLambda.
 */
package app.ui3;

/**
 * Each wrapper is built once during static initialization, so every use shares the same instance.
 * They are the car screen's labels: lambda1 "+ Novo carro", lambda2/3 "Salvar"/"Cancelar", and
 * lambda4 to lambda11 the car form's field labels and units.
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
        // Reading this field makes ScreenText finish its own static initialization first if it has
        // not run yet, so its bodies exist before they are wrapped.
        ScreenText lambda1Body = ScreenText.newCarButton;
        lambda1 = new L0.a_2(461387649, lambda1Body, false);
        DialogButtonLambda lambda2Body = DialogButtonLambda.saveButton;
        lambda2 = new L0.a_2(-174834617, lambda2Body, false);
        DialogButtonLambda lambda3Body = DialogButtonLambda.cancelSaveButton;
        lambda3 = new L0.a_2(473758153, lambda3Body, false);
        ScreenText lambda4Body = ScreenText.carNameLabel;
        // InfoTextContent passes lambda4 as the label of the text field in its non-zero kind.
        lambda4 = new L0.a_2(-2052607649, lambda4Body, false);
        ScreenText lambda5Body = ScreenText.pilotNameLabel;
        lambda5 = new L0.a_2(-1479790226, lambda5Body, false);
        ScreenText lambda6Body = ScreenText.carModelLabel;
        lambda6 = new L0.a_2(-1024534958, lambda6Body, false);
        ScreenText lambda7Body = ScreenText.numeralLabel;
        lambda7 = new L0.a_2(357968329, lambda7Body, false);
        ScreenText lambda8Body = ScreenText.powerLabel;
        lambda8 = new L0.a_2(1994287369, lambda8Body, false);
        ScreenText lambda9Body = ScreenText.cvUnit;
        lambda9 = new L0.a_2(-1224430089, lambda9Body, false);
        ScreenText lambda10Body = ScreenText.weightLabel;
        lambda10 = new L0.a_2(-859915584, lambda10Body, false);
        ScreenText lambda11Body = ScreenText.kgUnit;
        lambda11 = new L0.a_2(-1670939602, lambda11Body, false);
    }
}
