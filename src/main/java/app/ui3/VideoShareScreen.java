/*
 * Lays out a panel offering a video and a card link. It shows a video button with a progress
 * indicator, a menu built from frames and an explanatory caption. After that comes either a
 * card-link button or a row explaining why the card link is unavailable, and finally a status
 * message. linkState coordinates the parts: it holds "video" or "card" while that job runs and
 * null when idle, and both buttons are enabled only when it is null. The two button actions are
 * RecordingStartAction objects kept across calls and rebuilt when their keyed inputs change. They
 * share linkState, errorState and errorFlag with the closing status caption.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.race.CallbackRunner;
import app.session3.CarData;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.support.ComposeSupport;
import app.telemetry.AppController;
import app.text.StringFormat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoShareScreen implements Function2 {

    public final LapRecord pendingState;

    public final String statusText;
    public final String screenTitle;
    public final MutableState nameState;

    public final CarData cardState;
    public final T4.c_2 viewModel;
    public final boolean isVideoMode;
    public final Context context;
    public final LapRecord userState;

    public final List frames;
    /**
     * Read as a String: null when idle, "video" while the video is being made, "card" while the
     * card is prepared; any non-null value disables both buttons.
     */
    public final MutableState linkState;
    public final String emailText;
    public final boolean hasCard;

    /**
     * Fraction shown by the video label as (int)(100 * value), so 0.427 shows 42; it is also
     * wrapped once for the progress indicator.
     */
    public final MutableFloatState progress;
    /**
     * May be null, in which case the explanation row gets no site button.
     */
    public final Function0 onOpenSite;
    public final Function0 onShareSite;
    public final String screenSubtitle;
    /**
     * Holds the Boolean that picks softRed over forestGreen for the status text; it is unboxed
     * only when that text is non-empty.
     */
    public final MutableState errorFlag;
    /**
     * A null value here selects the message about the missing site account in the explanation row,
     * and is also required for the site button there.
     */
    public final MutableState videoUrlState;
    public final AppController app;
    public final SessionSummary settingsState;

    /**
     * Holds the status text; it is cast to String and its length read, so it must never hold null.
     */
    public final MutableState errorState;
    public final String sessionToken;

    public VideoShareScreen(boolean isVideoMode, T4.c_2 viewModel, AppController app, SessionSummary settingsState, LapRecord userState, String statusText, MutableState videoUrlState, String screenTitle, String screenSubtitle, LapRecord pendingState, Context context, MutableState nameState, String emailText, List frames, boolean hasCard, String sessionToken, CarData cardState, MutableState linkState, MutableFloatState progress, MutableState errorState, MutableState errorFlag, Function0 onOpenSite, Function0 onShareSite) {
        this.isVideoMode = isVideoMode;
        this.viewModel = viewModel;
        this.app = app;
        this.settingsState = settingsState;
        this.userState = userState;
        this.statusText = statusText;
        this.videoUrlState = videoUrlState;
        this.screenTitle = screenTitle;
        this.screenSubtitle = screenSubtitle;
        this.pendingState = pendingState;
        this.context = context;
        this.nameState = nameState;
        this.emailText = emailText;
        this.frames = frames;
        this.hasCard = hasCard;
        this.sessionToken = sessionToken;
        this.cardState = cardState;
        this.linkState = linkState;
        this.progress = progress;
        this.errorState = errorState;
        this.errorFlag = errorFlag;
        this.onOpenSite = onOpenSite;
        this.onShareSite = onShareSite;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.C() is true, only
        // composer.P() runs and nothing is laid out; e.g. 6 & 3 = 2 qualifies, while 7 & 3 = 3
        // always builds the panel.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 modifier = P0.m_2.a;
            n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int currentCompoundKeyHash = composer.P;
            D0.m0_2 currentCompositionLocalMap = composer.n();
            P0.p_2 materializedModifier = P0.a_2.c(composer, modifier);
            // constructor and the four setter keys declared after it are reused by the explanation
            // row further down, so they must stay declared here.
            l1.i_2 constructor = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            l1.h_2 setMeasurePolicy = l1.j_2.f;
            D0.d_2.X(composer, setMeasurePolicy, measurePolicy);
            l1.h_2 setLocalMap = l1.j_2.e;
            D0.d_2.X(composer, setLocalMap, currentCompositionLocalMap);
            l1.h_2 setCompositeKeyHash = l1.j_2.g;
            // ensureKeyHash runs only when composer.O is set or the value from composer.L()
            // differs from the hash; the row below repeats this check with its own hash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompoundKeyHash)) {
                ComposeSupport.ensureKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompositeKeyHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, materializedModifier);
            composer.V(-258031711);
            D0.V_2 composerEmptyValue = D0.l_2.a;
            T4.c_2 viewModel = this.viewModel;
            AppController app = this.app;
            SessionSummary settingsState = this.settingsState;
            LapRecord userState = this.userState;
            MutableState videoUrlState = this.videoUrlState;
            boolean isVideoMode = this.isVideoMode;
            String statusText = this.statusText;
            String screenTitle = this.screenTitle;
            String screenSubtitle = this.screenSubtitle;
            LapRecord pendingState = this.pendingState;
            Context context = this.context;
            MutableState nameState = this.nameState;
            String emailText = this.emailText;
            MutableState linkState = this.linkState;
            MutableFloatState progress = this.progress;
            MutableState errorState = this.errorState;
            MutableState errorFlag = this.errorFlag;
            // The video button exists only in video mode; while linkState holds "video" its label
            // switches to the progress percentage.
            if (isVideoMode) {
                String label = Intrinsics.areEqual((String) linkState.getValue(), "video")
                        ? StringFormat.format((int) (100 * progress.getFloatValue()), "Fazendo o v\u00eddeo\u2026 ", "%")
                        : "V\u00eddeo para Reels e Stories";
                P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                boolean isEnabled = linkState.getValue() == null;
                composer.V(-258025015);
                // The remembered action is rebuilt whenever one of its captured values changes.
                boolean changed = composer.i(viewModel) | composer.i(app) | composer.i(settingsState) | composer.i(userState) | composer.g(statusText) | composer.g(videoUrlState) | composer.g(screenTitle) | composer.g(screenSubtitle) | composer.i(pendingState) | composer.i(context) | composer.g(nameState) | composer.g(emailText);
                Object rememberedValue = composer.L();
                // The remembered action is rebuilt when a keyed value changes or the slot is still
                // empty. linkState, progress, errorState and errorFlag are passed in but are
                // not part of the key.
                if (changed || rememberedValue == composerEmptyValue) {
                    rememberedValue = new RecordingStartAction(viewModel, linkState, progress, errorState, errorFlag, context, settingsState, userState, emailText, app, statusText, screenTitle, screenSubtitle, pendingState, videoUrlState, nameState);
                    composer.f0(rememberedValue);
                }
                E4.a_2 action = (E4.a_2) rememberedValue;
                composer.q(false);
                UiComponents.button(label, fillWidth, false, true, isEnabled, action, composer, 3120, 4);
            }
            // The progress indicator depends only on linkState, so it also appears outside video
            // mode whenever linkState holds "video".
            if (Intrinsics.areEqual((String) ComposeSupport.nextGroupValue(composer, false, -257941459, linkState), "video")) {
                composer.V(-257939676);
                Object rememberedValue = composer.L();
                // Built on the first pass only and with no key, so it keeps wrapping the progress
                // object captured then even if a different one is passed later.
                if (rememberedValue == composerEmptyValue) {
                    rememberedValue = new SupplierWrapper(D0.e0_2.of(progress), 0);
                    composer.f0(rememberedValue);
                }
                Function0 progressValue = (Function0) rememberedValue;
                composer.q(false);
                A0.J0_2.a(progressValue, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 54);
            }
            composer.q(false);
            composer.V(-257931629);
            List framesList = this.frames;
            // The menu appears only with two or more frames; nameState and linkState are cast to
            // D0.b0_2 for LapMenuContent and would throw ClassCastException if of another type.
            if (framesList.size() > 1) {
                n0.G_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 0.0F, 0.0F, 13), null, null, 0, 0, null, L0.f_2.b(914070132, new LapMenuContent(framesList, (D0.b0_2) nameState, (D0.b0_2) linkState, 0), composer), composer, 1572870, 62);
            }
            composer.q(false);
            // In video mode the caption describes the 9:16 video with telemetry and the lap time
            // at the end; otherwise it says this lap has no video and that the Reels video comes
            // from laps that have one.
            UiComponents.caption(isVideoMode ? "9:16, com a telemetria e o tempo da volta no fim." : "Esta volta n\u00e3o tem v\u00eddeo: o v\u00eddeo para os Reels sai das voltas com v\u00eddeo.", 0L, composer, 0, 2);
            composer.V(-257902239);
            boolean hasCard = this.hasCard;
            String sessionToken = this.sessionToken;
            // From here on errorState supplies the caption text and errorFlag supplies the
            // colour flag.
            State messageState = errorState;
            State errorFlagState = errorFlag;
            // The card button reads linkState the same way with "card", and uses a different
            // RecordingStartAction constructor chosen by its argument types, one that carries
            // sessionToken and cardState but not progress or nameState.
            if (hasCard) {
                String label = Intrinsics.areEqual((String) linkState.getValue(), "card") ? "Preparando o card\u2026" : "Link com o card (WhatsApp)";
                P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                boolean isEnabled = linkState.getValue() == null;
                composer.V(-257896349);
                CarData cardState = this.cardState;
                // Unlike the video action's key, this one includes sessionToken and cardState and
                // leaves out nameState, which this action does not receive.
                boolean changed = composer.i(viewModel) | composer.g(sessionToken) | composer.i(app) | composer.i(settingsState) | composer.i(userState) | composer.g(videoUrlState) | composer.g(cardState) | composer.i(context) | composer.g(statusText) | composer.g(screenTitle) | composer.g(screenSubtitle) | composer.i(pendingState) | composer.g(emailText);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == composerEmptyValue) {
                    rememberedValue = new RecordingStartAction(viewModel, linkState, errorState, errorFlag, sessionToken, app, userState, context, emailText, statusText, screenTitle, settingsState, screenSubtitle, pendingState, videoUrlState, cardState);
                    composer.f0(rememberedValue);
                }
                E4.a_2 action = (E4.a_2) rememberedValue;
                composer.q(false);
                UiComponents.button(label, buttonModifier, false, false, isEnabled, action, composer, 48, 12);
            }
            composer.q(false);
            // Without a card the panel shows a row explaining why the card link is unavailable,
            // with a site button in some cases.
            if (hasCard) {
                composer.V(-257846230);
                UiComponents.caption("O WhatsApp mostra o card na pr\u00e9via do link.", 0L, composer, 6, 2);
                composer.q(false);
            } else {
                composer.V(-257841790);
                // This row repeats the outer layout sequence with its own measure policy, local
                // map, key hash and modifier, and is closed by the q(true) after the site button.
                P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                P0.g_2 rowAlignment = P0.b_2.Z;
                n0.c0_2 rowMeasurePolicy = n0.a0_2.b(n0.j_2.a, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                D0.m0_2 rowLocalMap = composer.n();
                P0.p_2 rowMaterializedModifier = P0.a_2.c(composer, rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setMeasurePolicy, rowMeasurePolicy);
                D0.d_2.X(composer, setLocalMap, rowLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                    ComposeSupport.ensureKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                D0.d_2.X(composer, setModifier, rowMaterializedModifier);
                // isExample is computed once here and used both to choose the message and to
                // suppress the site button.
                boolean isExample = app.telemetryQueue.isExample(settingsState.sessionId);
                // The first matching case wins: an example session, then a missing videoUrlState
                // value, then a null sessionToken, then the fallback about public sessions. For
                // example, a non-example session with a URL set and no token gets the message
                // asking to wait for the upload or tap Mandar ao site.
                String message = isExample
                        ? "Sess\u00e3o de exemplo: o link com o card (WhatsApp) \u00e9 das sess\u00f5es que est\u00e3o no site."
                        : videoUrlState.getValue() == null ? "O link com o card (WhatsApp) precisa da conta do site."
                        : sessionToken == null
                        ? "O link com o card (WhatsApp) precisa da sess\u00e3o no site: ela sobe sozinha, ou toque em Mandar ao site."
                        : "O link com o card (WhatsApp) abre s\u00f3 com a sess\u00e3o p\u00fablica: ligue P\u00fablica no cart\u00e3o da sess\u00e3o.";
                long mutedGray = PanelColors.mutedGray;
                long fontSize = I3.v_2.S(14);
                float weight = 1.0f;
                if (!(weight > 0.0)) {
                    throw new IllegalArgumentException(ComposeSupport.formatMessage("invalid weight ", weight, "; must be greater than zero").toString());
                }
                // weight is the constant 1.0f, so the check passes and the clamp leaves it at 1.0;
                // the text then fills the row width the site button does not use.
                float weighted = weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
                LayoutWeightElement mod = new LayoutWeightElement(weighted, true);
                A0.D1_2.b(message, mod, mutedGray, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);

                composer.V(-1606489218);
                // The site button needs all three: no videoUrlState value, a non-example session
                // and a non-null onOpenSite.
                if (videoUrlState.getValue() == null && !isExample) {
                    Function0 onOpenSite = this.onOpenSite;
                    if (onOpenSite != null) {
                        composer.V(-1606487378);
                        Function0 onShareSite = this.onShareSite;
                        // The CallbackRunner is keyed on both callbacks and rebuilt when either
                        // changes.
                        boolean siteChanged = composer.g(onShareSite) | composer.g(onOpenSite);
                        Object rememberedObject = composer.L();
                        if (siteChanged || rememberedObject == composerEmptyValue) {
                            rememberedObject = new CallbackRunner(onShareSite, 3, onOpenSite);
                            composer.f0(rememberedObject);
                        }
                        Function0 siteAction = (Function0) rememberedObject;
                        composer.q(false);
                        A0.N0_2.e(siteAction, null, false, null, null, null, ActionKeys.keySave, composer, 805306368, 510);
                    }
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            composer.V(-257809098);
            // The caption appears only for non-empty text. Its colour is softRed when errorFlag
            // holds true and forestGreen otherwise.
            if (((String) messageState.getValue()).length() > 0) {
                // The Boolean is unboxed only here, so a null value in errorFlag goes unnoticed
                // while the message is empty but throws NullPointerException once text appears.
                UiComponents.caption((String) messageState.getValue(), ((Boolean) errorFlagState.getValue()).booleanValue() ? PanelColors.softRed : PanelColors.forestGreen, composer, 0, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }

}
