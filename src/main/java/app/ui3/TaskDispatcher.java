/*
 * Captures three objects and a kind, then replays one of several composable calls, or an
 * event-result handler, when invoked with two arguments. In each composer case the first argument
 * is cast to Composer, the second is ignored, and the captured fields are passed on in first,
 * second, third order with a fixed changed mask. Kind 9 differs: it reads both arguments as an
 * EventoCriado and a Boolean and updates two captured MutableStates and a DialogQueue.
 */
package app.ui3;

import android.support.v4.media.session.SessionUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.account.EditText;
import app.io.FileIo;
import app.lap.Track2;
import app.media.StoredImageKt;
import app.race.EventoCriado;
import app.race.ui.DialogsKt;
import app.race.ui.TrackListPartsKt;
import app.telemetry.AppController;
import app.telemetry.AutoCondition;
import app.telemetry.SessionEnd;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared body for several two-argument callbacks; kind selects which one runs.
public final class TaskDispatcher implements Function2 {
    /**
     * Picks the branch in invoke; the casts each branch applies to first, second and third only
     * hold if the instance was built with matching objects for that kind.
     */
    public final int kind;
    /**
     * Untyped slots whose real types depend on kind; for kind 9, second is the DialogQueue, while
     * first and third are MutableStates.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Always builds kind 9, storing the queue in second, the in-progress state in first and the
     * created-event state in third.
     */
    public TaskDispatcher(DialogQueue dialogQueue, MutableState createInProgress, MutableState eventCriado) {
        this.kind = 9;
        this.second = dialogQueue;
        this.first = createInProgress;
        this.third = eventCriado;
    }

    /**
     * General constructor for the composer kinds; the fourth argument is accepted but not stored.
     */
    public TaskDispatcher(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Every mask constant in this switch is odd, so the lowest bit, Compose's
                // force-recompose bit, is always set before updateChangedFlags runs; 9 is 8 plus
                // that bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                GoProSessionCardKt.GoProSessionCard((AppController) this.first, (DialogQueue) this.second, (Boolean) this.third, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                EditText.LabeledTextField((String) this.first, (String) this.second, (Function1) this.third, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(65);
                TrackListPartsKt.trackDetailDialog((AppController) this.first, (Track2) this.second, (Function1) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                StoredImageKt.StoredImage((AppController) this.first, (String) this.second, (P0.p_2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                // Kinds 4, 7 and 11 pass the composer through D0.p_2.of instead of handing it on
                // directly.
                LapComponents.lapListScreen((AppController) this.first, (DialogQueue) this.second, (TrackLapsItem) this.third, D0.p_2.of(composer), changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                DialogsKt.showSessionDialog((AppController) this.first, (Function0) this.second, (Function2) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogsKt.liveSessionPanelScreen((AppController) this.first, (DialogQueue) this.second, (LiveSessionPanel) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                // The third slot must hold an E4.c_2 here, so this kind has to be built with that
                // object last.
                CarSessionUi.showSelectorRow((AppController) this.first, (AutoCondition) this.second, (E4.c_2) this.third, D0.p_2.of(composer), changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                FileIo.frameView((AppController) this.first, (DialogQueue) this.second, (FrameState) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                // The first argument is the created event, not a Composer, and the second must be
                // a Boolean or the cast fails.
                EventoCriado eventoCriado = (EventoCriado) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ((MutableState) this.first).setValue(false);
                ((MutableState) this.third).setValue(eventoCriado);
                // With false, a LiveSessionPanel keyed by the event's eventId is queued;
                // invoke(event, true) only updates the two states and queues nothing.
                if (!booleanValue) {
                    ((DialogQueue) this.second).addItem(new LiveSessionPanel(eventoCriado.event.eventId));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here second is a ConfirmCallback and third a SessionEnd rather than a queue and
                // an item.
                SessionUiKt.showSessionFilter((AppController) this.first, (ConfirmCallback) this.second, (SessionEnd) this.third, D0.p_2.of(composer), changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                SiteScreens.importRankingLapScreen((AppController) this.first, (DialogQueue) this.second, (ImportRankingLapItem) this.third, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind without its own case, not only 15, lands here and renders the track editor.
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(513);
                DialogsKt.trackDrawingScreen((AppController) this.first, (DialogQueue) this.second, (TrackDrawing) this.third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
