/*
 * Draws one of several screens or panels, chosen by the kind fixed at construction, and passes
 * along the shared controller, the dialog queue and the composer that arrives as the first
 * argument. Each branch casts that argument to the composer type, computes a flags value with
 * D0.d_2.a0, calls exactly one screen function, and then leaves the switch. The second argument is
 * never read. Every branch ends at the same unit return. Kinds 0 through 19 have their own cases,
 * and any other value, negative ones included, falls to the default connection section.
 */
package app.ui3;

import app.canvas.CanvasText;
import app.capture.CaptureHelpers;
import app.ecu.helpers.EcuHelpers;
import app.race.ui.DialogsKt;
import app.session.RankingSupport;
import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;

/**
 * One class serves many call sites because $kind alone picks the screen. Renumbering a case
 * changes what every instance built with that number draws.
 */
public final class ActionDispatcher implements E4.e_2 {
    /**
     * This is read on every call and never changes, so an instance always draws the same screen.
     */
    public final int $kind;
    /**
     * Every branch receives this controller, including the canvas branches, which get nothing else
     * from this object.
     */
    public final AppController $base;
    /**
     * Every branch except kinds 7, 8 and 9 receives this dialog queue.
     */
    public final DialogQueue $app;

    /**
     * Only kind and the two references are kept. The kind passed here is the only thing that
     * decides the branch.
     */
    public ActionDispatcher(AppController appController, DialogQueue dialogQueue, int i2, int kind) {
        this.$kind = kind;
        this.$base = appController;
        this.$app = dialogQueue;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Every branch assigns this just before its single screen call, so no branch reads a value
        // left by another.
        int flags;
        switch (this.$kind) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                MenuScreens.myAccountScreen(this.$base, this.$app, composer, flags);
                break;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                SiteScreens.bancoPistasScreen(this.$base, this.$app, composer2, flags);
                break;
            case 2:
                D0.p_2 composer3 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                android.support.v4.media.session.b_2.K(this.$base, this.$app, composer3, flags);
                break;
            case 3:
                D0.p_2 composer4 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                GpsScreens.gpsSourceCard(this.$base, this.$app, composer4, flags);
                break;
            case 4:
                D0.p_2 composer5 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                GpsScreens.showGpsSettings(this.$base, this.$app, composer5, flags);
                break;
            case 5:
                D0.p_2 composer6 = (D0.p_2) obj;
                // Kinds 5 and 6 pass 49 to a0 where the other branches pass 1. Both kinds draw the
                // same logs content, and so does kind 15 with the other flags value.
                flags = D0.d_2.a0(49);
                LogsScreens.renderContent(this.$base, this.$app, composer6, flags);
                break;
            case 6:
                D0.p_2 composer7 = (D0.p_2) obj;
                flags = D0.d_2.a0(49);
                LogsScreens.renderContent(this.$base, this.$app, composer7, flags);
                break;
            // Kinds 7, 8 and 9 all draw the canvas screen.
            case 7:
                D0.p_2 composer8 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                // The canvas screen is called without the dialog queue, unlike every other branch.
                CanvasText.screen(this.$base, composer8, flags);
                break;
            case 8:
                D0.p_2 composer9 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                CanvasText.screen(this.$base, composer9, flags);
                break;
            case 9:
                D0.p_2 composer10 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                CanvasText.screen(this.$base, composer10, flags);
                break;
            case 10:
                D0.p_2 composer11 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                MenuScreens.carFilesScreen(this.$base, this.$app, composer11, flags);
                break;
            case 11:
                D0.p_2 composer12 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                // Kinds 11 and 12 reach the same drag session settings call with identical
                // arguments.
                DragScreenKt.dragSessionSettings(this.$base, this.$app, composer12, flags);
                break;
            case 12:
                D0.p_2 composer13 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                DragScreenKt.dragSessionSettings(this.$base, this.$app, composer13, flags);
                break;
            case 13:
                D0.p_2 composer14 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                EcuHelpers.ecuControlScreen(this.$base, this.$app, composer14, flags);
                break;
            case 14:
                D0.p_2 composer15 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                TelemetryUtils.replaysScreen(this.$base, this.$app, composer15, flags);
                break;
            case 15:
                D0.p_2 composer16 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                LogsScreens.renderContent(this.$base, this.$app, composer16, flags);
                break;
            case 16:
                D0.p_2 composer17 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                // Kinds 16 and 17 both draw the channel list. Kind 18 draws the status row from
                // the same support class.
                RankingSupport.channelList(this.$base, this.$app, composer17, flags);
                break;
            case 17:
                D0.p_2 composer18 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                RankingSupport.channelList(this.$base, this.$app, composer18, flags);
                break;
            case 18:
                D0.p_2 composer19 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                RankingSupport.drawStatusRow(this.$base, this.$app, composer19, flags);
                break;
            case 19:
                D0.p_2 composer20 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                DialogsKt.recordingPanel(this.$base, this.$app, composer20, flags);
                break;
            // Any kind above 19 or below 0 lands here and draws the connection section.
            default:
                D0.p_2 composer21 = (D0.p_2) obj;
                flags = D0.d_2.a0(1);
                CaptureHelpers.connectionSection(this.$base, this.$app, composer21, flags);
                break;
        }
        // The same unit value is returned whatever was drawn, so callers cannot tell the branches
        // apart by the result.
        return q4.n_2.a;
    }
}
