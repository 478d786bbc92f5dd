package app.ui3;

/**
 * The labels of the car form's text fields (UploadFormContent), as composable lambdas for the
 * field's label and trailing slots: pilot, car model, numeral, power (cv) and weight (kg).
 */
public abstract class UploadFormSlots {
    public static final L0.a_2 topFieldLabel = new L0.a_2(-1405237120, ScreenText.pilotNameLabel, false);
    public static final L0.a_2 rowFieldLabel = new L0.a_2(-1029451071, ScreenText.carModelLabel, false);
    public static final L0.a_2 narrowFieldLabel = new L0.a_2(1651003586, ScreenText.numeralLabel, false);
    public static final L0.a_2 firstNumberLabel = new L0.a_2(-1963525309, ScreenText.powerLabel, false);
    public static final L0.a_2 firstNumberTrailing = new L0.a_2(-1587739260, ScreenText.cvUnit, false);
    public static final L0.a_2 secondNumberLabel = new L0.a_2(1092715653, ScreenText.weightLabel, false);
    public static final L0.a_2 secondNumberTrailing = new L0.a_2(1468501702, ScreenText.kgUnit, false);
}
