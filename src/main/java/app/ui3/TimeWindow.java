package app.ui3;

import L0.a_2;

/**
 * Composable singletons (button and menu labels) that screens pass as content lambdas: each ties a
 * fixed key to one shared label lambda, always with false.
 */
public abstract class TimeWindow {
    /** "Salvar em Downloads": the save button of the file dialog (RoutePickerBlock kind 1). */
    public static final a_2 saveContent = new a_2(-1343542160, ButtonLabelLambda.saveDownloadsButton, false);
    /** "Planilha para o Excel": first item of the log export menu (ExportAction 0, "excel"). */
    public static final a_2 primaryMenuLabel = new a_2(-1911046355, ScreenText.excelSpreadsheetLabel, false);
    /** "CSV (ponto decimal)": second item of the log export menu (ExportAction 1, "csv"). */
    public static final a_2 secondaryMenuLabel = new a_2(-1069405532, ScreenText.csvDecimalLabel, false);

    /** "Ok": the button that dismisses the site-logs error (TextBlockContent kind 1). */
    public static final a_2 CONTENT = new a_2(-1187445326, ButtonLabelLambda.okButtonAlt, false);
}
