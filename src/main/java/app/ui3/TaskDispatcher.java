package app.ui3;

import android.support.v4.media.session.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cards.RaceCardsKt;
import app.content.ContentLambda;
import app.io.AppUtilKt;
import app.layout.SectionsKt;
import app.lists.ListViewsKt;
import app.options.OptionGroup;
import app.panels.PanelsKt;
import app.race.EventoCriado;
import app.race.RaceDetails;
import app.race.RaceSummary;
import app.screens.ScreensKt;
import app.selection.Selection;
import app.telemetry.AppController;
import app.telemetry.TelemetryState;
import app.telemetry.TelemetryStatus;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared body for several two-argument callbacks; kind selects which one runs.
public final class TaskDispatcher implements Function2 {
    /**
     * Selects which callback body invoke runs. The three untyped fields are cast differently per
     * case, so the objects passed in must match that case's casts or invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Used only for kind 9. The queue goes into second and the two states into first and third,
     * matching the casts in case 9.
     */
    public TaskDispatcher(DialogQueue dialogQueue, MutableState createInProgress, MutableState eventCriado) {
        this.kind = 9;
        this.second = dialogQueue;
        this.first = createInProgress;
        this.third = eventCriado;
    }

    /**
     * The fourth argument is never read. Arguments arrive as first, second, third, unlike the
     * order the fields are declared in.
     */
    public TaskDispatcher(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composable cases take the Composer from the first argument and ignore the second. Only
        // case 9 reads both arguments.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Each case passes its own fixed constant through updateChangedFlags. Keep the
                // constant with its composable when moving or copying a case.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ScreensKt.RaceDetailsView((AppController) this.first, (DialogQueue) this.second, (RaceDetails) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                ScreensKt.TextFieldDialog((String) this.first, (String) this.second, (Function1) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                ScreensKt.SelectionView((AppController) this.first, (Selection) this.second, (Function1) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                SectionsKt.TitledSection((AppController) this.first, (String) this.second, (ContentLambda) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                DetailsPanelKt.DetailsPanelView((AppController) this.first, (DialogQueue) this.second, (DetailsPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                PanelsKt.ActionButton((AppController) this.first, (Function0) this.second, (Function2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PanelsKt.LiveSessionPanelView((AppController) this.first, (DialogQueue) this.second, (LiveSessionPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                TelemetryViewsKt.TelemetryStateView((AppController) this.first, (TelemetryState) this.second, (Function1) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ListViewsKt.ListPanelView((AppController) this.first, (DialogQueue) this.second, (ListPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            // Called with the created event and a boolean. The in-progress flag is cleared and the
            // event is stored before anything is queued.
            case 9: {
                EventoCriado eventoCriado = (EventoCriado) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((MutableState) this.first).setValue(false);
                ((MutableState) this.third).setValue(eventoCriado);
                // A live session panel for the event's id is queued only when the boolean is
                // false. When it is true, the queue is left untouched.
                if (!booleanValue) {
                    ((DialogQueue) this.second).addItem(new LiveSessionPanel(eventoCriado.event.eventId));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                RaceCardsKt.RaceSummaryCard((AppController) this.first, (RaceSummary) this.second, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SessionUiKt.TelemetryStatusPanel((AppController) this.first, (DialogQueue) this.second, (TelemetryStatus) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                AppUtilKt.OptionList((OptionGroup) this.first, (List) this.second, (Function1) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                PanelsKt.SettingsPanelView((AppController) this.first, (DialogQueue) this.second, (SettingsPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ListViewsKt.SummaryPanelView((AppController) this.first, (DialogQueue) this.second, (SummaryPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 14, not only 15, lands here and renders the results panel.
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                ScreensKt.ResultsPanelView((AppController) this.first, (DialogQueue) this.second, (ResultsPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
