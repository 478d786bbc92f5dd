/*
 * Stateless composable bodies, one per variant, each drawing a fixed Portuguese text or, for
 * variant 1, a button. The static constants name the variants 0 to 17 and can be shared, since the
 * only state is the variant. invoke receives a Composer and a changed bitmask and casts both. It
 * skips the group when allowed, otherwise emits its content, and returns Unit.
 */
package app.ui3;

import app.compose.Composer;
import app.compose.ComposerConstants;
import app.core.Unit;
import app.io.FileIo;
import functions.Action;
import app.functions.Function2;
import app.tasks.BasicText;
import app.tasks.ScaffoldHost;
import app.telemetry.DefaultValueProvider;
import app.text.TextEmphasis;

public final class TextBlockContent implements Function2 {

    /**
     * Each constant differs only in its variant number, which must match the case with the same
     * number in invoke.
     */
    public static final TextBlockContent SITE_LOGS_TITLE = new TextBlockContent(0);

    /**
     * ICON_BUTTON (1) is the only variant that draws a button instead of text.
     */
    public static final TextBlockContent ICON_BUTTON = new TextBlockContent(1);

    public static final TextBlockContent SENT_TO_SITE_LOGS = new TextBlockContent(2);

    public static final TextBlockContent SITE_LOGS_HINT = new TextBlockContent(3);

    public static final TextBlockContent TRACK_NAME = new TextBlockContent(4);

    public static final TextBlockContent TRACK_NAME_ALT = new TextBlockContent(5);

    public static final TextBlockContent TRACK_WIDTH = new TextBlockContent(6);

    /**
     * REPORT_TIME_HEADER (7) draws the uppercase styled text, while REPORT_TIME_ACTION (9) draws a
     * plain label of its own.
     */
    public static final TextBlockContent REPORT_TIME_HEADER = new TextBlockContent(7);

    public static final TextBlockContent DRIVER_PAGE = new TextBlockContent(8);

    public static final TextBlockContent REPORT_TIME_ACTION = new TextBlockContent(9);

    public static final TextBlockContent SEND_TO_SITE = new TextBlockContent(10);

    public static final TextBlockContent CAR_MODEL = new TextBlockContent(11);

    public static final TextBlockContent ISSUE_DESCRIPTION = new TextBlockContent(12);

    public static final TextBlockContent WIFI_NAME = new TextBlockContent(13);

    public static final TextBlockContent WIFI_PASSWORD = new TextBlockContent(14);

    public static final TextBlockContent INTERFACE_ADDRESS = new TextBlockContent(15);

    public static final TextBlockContent MIN_LAP_TIME = new TextBlockContent(16);

    /**
     * SITE_VIDEO_HEADER uses variant 17, which invoke handles in its default branch.
     */
    public static final TextBlockContent SITE_VIDEO_HEADER = new TextBlockContent(17);

    /**
     * Chooses the branch in invoke; it is fixed at construction, so one instance always draws the
     * same content.
     */
    public final int variant;

    /**
     * There is no range check: any value other than 0 to 16 reaches the default branch, so new
     * TextBlockContent(40) draws the site video header like SITE_VIDEO_HEADER.
     */
    public TextBlockContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The casts assume a Composer and a Number; other argument types throw ClassCastException.
        Composer composer = (Composer) composerArg;
        // Each variant skips when nothing changed, otherwise draws its content
        switch (this.variant) {
            case 0:
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. With changed 6, 6 & 3 = 2, so it may skip; with changed 3 it always
                // draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text is given; the other arguments are zero, null or false, with 6
                    // and 131070 passed as flags, as in most plain-text cases.
                    BasicText.text("Logs do site (analisador de datalog)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 1:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens a replace group keyed 1566016722 so the remembered action has a slot
                    // of its own.
                    composer.startReplaceGroup(1566016722);
                    Object remembered = composer.rememberedValue();
                    // On the first composition the slot holds EMPTY, so a DefaultValueProvider(7)
                    // is created and stored; later recompositions read back that same object,
                    // keeping the action stable.
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultValueProvider(7);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    // Closes the replace group opened above before the button is emitted, keeping
                    // start and end paired.
                    composer.end(false);
                    // Passes the remembered action and TimeWindow.CONTENT, with flag values
                    // 805306374 and 510 that differ from the text cases.
                    ScaffoldHost.button(action, null, false, null, null, null, TimeWindow.CONTENT, composer, 805306374, 510);
                }
                break;
            case 2:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Mandado para os Logs do site", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 3:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Está em Minha área › Logs, e abre no analisador de datalog do site.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 4:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Nome da pista", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 5:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the same label as variant 4, so TRACK_NAME and TRACK_NAME_ALT look the
                    // same on screen.
                    BasicText.text("Nome da pista", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 6:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Largura média da pista (m)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 7:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the plain labels, this call also passes TextEmphasis.STRONG and the
                    // value of FileIo.sp(0.6), with flag values 12779526 and 130910 in place of 6
                    // and 131070; the default branch repeats this styling.
                    BasicText.text("DENUNCIAR ESTE TEMPO", null, 0L, 0L, TextEmphasis.STRONG, null, FileIo.sp(0.6d), null, 0L, 0, false, 0, 0, null, composer, 12779526, 0, 130910);
                }
                break;
            case 8:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Página do piloto", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 9:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Denunciar este tempo…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 10:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Mandar para o site", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 11:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Carro (modelo e ano)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 12:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("O que acontece? (opcional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 13:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Nome da rede Wi-Fi da interface", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 14:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Senha da rede", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 15:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Endereço da interface", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            case 16:
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("Tempo mínimo de uma volta (s)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                break;
            default:
                // Reached by variant 17 and by any variant outside 0 to 16, including negative
                // ones.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.text("VÍDEO NO SITE", null, 0L, 0L, TextEmphasis.STRONG, null, FileIo.sp(0.6d), null, 0L, 0, false, 0, 0, null, composer, 12779526, 0, 130910);
                }
        }
        // Every branch returns Unit, whether it skipped or drew.
        return Unit.INSTANCE;
    }
}
