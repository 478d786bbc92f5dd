package app.ui3;

/**
 * Composable singleton of the edit-field dialog (SessionUiKt.EditFieldScreen): the label of its
 * text field, built once at class load.
 */
public abstract class FieldLambdaCache {
    /** "Nome": the label of the dialog's text field (InfoTextContent kind 0). */
    public static final L0.a_2 lambda3 = new L0.a_2(-1534722309, FormFieldLabel.NAME_LABEL, false);
}
