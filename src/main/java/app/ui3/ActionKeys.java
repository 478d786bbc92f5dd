/*
 * Holds a fixed set of shared a_2 instances. Each pairs a constant integer with one piece of
 * content from ButtonLabelLambda or TextBlockContent, plus false. They are created once, when the
 * class loads, and shared wherever they are referenced.
 */
package app.ui3;

import L0.a_2;

public abstract class ActionKeys {
    public static final a_2 keyStart = new a_2(-1772662244, ButtonLabelLambda.noTracksRanking, false);
    public static final a_2 keyStop = new a_2(-454673069, ButtonLabelLambda.noLapsItem, false);
    public static final a_2 keyPause = new a_2(14300298, ButtonLabelLambda.pendingLapItem, false);
    public static final a_2 keyResume = new a_2(313324824, ButtonLabelLambda.noTimesItem, false);
    public static final a_2 keyReset = new a_2(-2103319052, ButtonLabelLambda.gpsCheckedNote, false);
    public static final a_2 keyCalibrate = new a_2(-223903794, ButtonLabelLambda.loadingItem, false);
    /**
     * This field, keyExport and keyRetry take their content from TextBlockContent instead of
     * ButtonLabelLambda.
     */
    public static final a_2 keyDiagnose = new a_2(-193004633, TextBlockContent.DRIVER_PAGE, false);
    public static final a_2 keyExport = new a_2(-1572733282, TextBlockContent.REPORT_TIME_ACTION, false);
    public static final a_2 keyClear = new a_2(-2102287907, ButtonLabelLambda.closeButton, false);
    public static final a_2 keyLoad = new a_2(2135454324, ButtonLabelLambda.emailButton, false);
    public static final a_2 keySave = new a_2(-181432839, ButtonLabelLambda.enterButton, false);
    public static final a_2 keyShare = new a_2(-37348492, ButtonLabelLambda.cancelButton, false);
    public static final a_2 keyRetry = new a_2(-1508325586, TextBlockContent.REPORT_TIME_HEADER, false);
}
