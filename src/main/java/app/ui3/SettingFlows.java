/*
 * Holds twenty LambdaEntry constants, created once when the class loads. Each pairs an integer key
 * with a UI content object taken from a DialogButtonLambda, TextBlockContent, ButtonLabelLambda or
 * ScreenText static field. The field names match the preference keys that SettingWriter writes.
 * The static block builds them in the same order as SettingWriter's cases 0 to 19, from elmRede to
 * wifiNome. The fields are final, so nothing can reassign them after class initialization.
 */
package app.ui3;

import L0.LambdaEntry;

/**
 * Declared abstract with only static members, so it acts as a constant holder and cannot be
 * instantiated directly.
 */
public abstract class SettingFlows {
    public static final LambdaEntry autoFimFlow;
    public static final LambdaEntry autoFimSegundosFlow;
    public static final LambdaEntry autoInicioFlow;
    public static final LambdaEntry autoNaPistaFlow;
    public static final LambdaEntry carroModeloFlow;
    public static final LambdaEntry carroMotorFlow;
    public static final LambdaEntry carroNumeralFlow;
    public static final LambdaEntry carroPesoFlow;
    public static final LambdaEntry carroPilotoFlow;
    public static final LambdaEntry carroPneuFlow;
    public static final LambdaEntry carroPotenciaFlow;
    public static final LambdaEntry carroPublicaFlow;
    public static final LambdaEntry carroTracaoFlow;
    public static final LambdaEntry elmIpFlow;
    public static final LambdaEntry elmPortaFlow;
    public static final LambdaEntry elmRedeFlow;
    public static final LambdaEntry goproComSessaoFlow;
    public static final LambdaEntry goproHilightFlow;
    public static final LambdaEntry telemetriaPublicaFlow;
    public static final LambdaEntry wifiNomeFlow;

    static {
        // Each content object is read from a static field of its own class, which initializes that
        // class before the entry that uses it is built.
        DialogButtonLambda dialogButtonLambda = DialogButtonLambda.openOnSiteButton;
        // The third argument is false for all twenty entries; only the integer key and the content
        // object vary between them.
        elmRedeFlow = new LambdaEntry(1560786479, dialogButtonLambda, false);
        DialogButtonLambda dialogButtonLambda2 = DialogButtonLambda.okFifthButton;
        elmIpFlow = new LambdaEntry(-634442387, dialogButtonLambda2, false);
        TextBlockContent textBlockContent = TextBlockContent.ICON_BUTTON;
        elmPortaFlow = new LambdaEntry(1761100746, textBlockContent, false);
        TextBlockContent textBlockContent2 = TextBlockContent.SENT_TO_SITE_LOGS;
        goproComSessaoFlow = new LambdaEntry(-434128120, textBlockContent2, false);
        TextBlockContent textBlockContent3 = TextBlockContent.SITE_LOGS_HINT;
        goproHilightFlow = new LambdaEntry(615741095, textBlockContent3, false);
        ButtonLabelLambda buttonLabelLambda = ButtonLabelLambda.shareButton;
        autoInicioFlow = new LambdaEntry(-410311187, buttonLabelLambda, false);
        ButtonLabelLambda buttonLabelLambda2 = ButtonLabelLambda.markButton;
        autoNaPistaFlow = new LambdaEntry(16243311, buttonLabelLambda2, false);
        ButtonLabelLambda buttonLabelLambda3 = ButtonLabelLambda.cancelButtonDefault;
        // autoFimFlow and autoFimSegundosFlow are built from the same
        // ButtonLabelLambda.cancelButtonDefault object and differ only in their integer key.
        autoFimFlow = new LambdaEntry(1597907227, buttonLabelLambda3, false);
        ButtonLabelLambda buttonLabelLambda4 = ButtonLabelLambda.cancelButtonDefault;
        autoFimSegundosFlow = new LambdaEntry(-1235781694, buttonLabelLambda4, false);
        // ScreenText content is used for carroPilotoFlow and for carroPotenciaFlow through
        // carroPublicaFlow. The entries built between them, telemetriaPublicaFlow, carroModeloFlow
        // and carroNumeralFlow, use DialogButtonLambda objects.
        ScreenText raceEvent = ScreenText.pilotNameLabel;
        carroPilotoFlow = new LambdaEntry(1159761439, raceEvent, false);
        DialogButtonLambda dialogButtonLambda3 = DialogButtonLambda.shareButton;
        telemetriaPublicaFlow = new LambdaEntry(1443503344, dialogButtonLambda3, false);
        DialogButtonLambda dialogButtonLambda4 = DialogButtonLambda.openButton;
        carroModeloFlow = new LambdaEntry(790986762, dialogButtonLambda4, false);
        DialogButtonLambda dialogButtonLambda5 = DialogButtonLambda.closeFourthButton;
        carroNumeralFlow = new LambdaEntry(-1200030989, dialogButtonLambda5, false);
        ScreenText raceEvent2 = ScreenText.powerLabel;
        carroPotenciaFlow = new LambdaEntry(115357897, raceEvent2, false);
        ScreenText raceEvent3 = ScreenText.weightLabel;
        carroPesoFlow = new LambdaEntry(-694175031, raceEvent3, false);
        ScreenText raceEvent4 = ScreenText.carModelLabel;
        carroMotorFlow = new LambdaEntry(-1221124302, raceEvent4, false);
        ScreenText raceEvent5 = ScreenText.logSpreadsheetLabel;
        carroPneuFlow = new LambdaEntry(364985567, raceEvent5, false);
        ScreenText raceEvent6 = ScreenText.lapTableExcelLabel;
        carroTracaoFlow = new LambdaEntry(-964618154, raceEvent6, false);
        ScreenText raceEvent7 = ScreenText.videoOverlayLabel;
        carroPublicaFlow = new LambdaEntry(2093491095, raceEvent7, false);
        TextBlockContent textBlockContent4 = TextBlockContent.SITE_LOGS_TITLE;
        wifiNomeFlow = new LambdaEntry(856633048, textBlockContent4, false);
    }
}
