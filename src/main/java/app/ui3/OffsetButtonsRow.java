/*
 * Renders a row of six offset buttons inside a FlowRow scope, each carrying a signed time step in
 * seconds. For each step it reuses a remembered SaveEntryAction unless one of the compared inputs
 * changed, and hands that action with the button label to VideoStatusUi.StatusText.
 */
package app.ui3;

import java.util.HashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.AppController;
import app.telemetry.GoProImport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetButtonsRow implements Function3 {
    public final HashMap cache;
    public final GoProImport $camera;
    public final VideoCamera $filters;
    public final StatusState $listener;
    public final MutableState $offsetState;
    public final Function0 $segmentCount;
    public final SessionSummary $trackLength;
    public final AppController controller;

    public OffsetButtonsRow(GoProImport goProImport, SessionSummary sessionSummary, VideoCamera videoCamera, Function0 action, AppController appController, HashMap map, StatusState lapStartStore, MutableState mutableState) {
        this.$camera = goProImport;
        this.$trackLength = sessionSummary;
        this.$filters = videoCamera;
        this.$segmentCount = action;
        this.controller = appController;
        this.cache = map;
        this.$listener = lapStartStore;
        this.$offsetState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n0.N_2 flowRowScope = (n0.N_2) obj;
        D0.p_2 composer = (D0.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // When the flags masked with 17 equal 16 and composer.C() is true, the buttons are not
        // built and composer.P() is called instead.
        if ((iIntValue & 17) != 16 || !composer.C()) {
            // Steps run from -10 to +10 seconds; the labels use a minus sign character and a
            // decimal comma, so they are display text only and the numeric step comes from the
            // paired Double.
            q4.g_2[] pair2Arr = {new q4.g_2("−10 s", Double.valueOf(-10.0d)), new q4.g_2("−1 s", Double.valueOf(-1.0d)), new q4.g_2("−0,1", Double.valueOf(-0.1d)), new q4.g_2("+0,1", Double.valueOf(0.1d)), new q4.g_2("+1 s", Double.valueOf(1.0d)), new q4.g_2("+10 s", Double.valueOf(10.0d))};
            for (q4.g_2 pair2 : (List<q4.g_2>) r4.m_2.j0(pair2Arr)) {
                String str = (String) pair2.P;
                double dDoubleValue = ((Number) pair2.Q).doubleValue();
                composer.V(-1473184398);
                GoProImport goProImport = this.$camera;
                // Each input is compared before reuse, including the step value itself through
                // composer.c; $offsetState is passed to the action below but is not part of this
                // check.
                boolean changed = composer.i(goProImport) | composer.i(this.$trackLength) | composer.i(this.$filters) | composer.c(dDoubleValue) | composer.g(this.$segmentCount) | composer.i(this.controller) | composer.i(this.cache) | composer.g(this.$listener);
                Object objRememberedValue = composer.L();
                // A new action is built when any compared input changed or when composer.L()
                // returns D0.l_2.a; it is passed to composer.f0 and used for this button.
                if (changed || objRememberedValue == D0.l_2.a) {
                    SaveEntryAction saveEntryAction = new SaveEntryAction(goProImport, this.$trackLength, this.$filters, dDoubleValue, this.$segmentCount, this.controller, this.cache, this.$offsetState, this.$listener);
                    composer.f0(saveEntryAction);
                    objRememberedValue = saveEntryAction;
                }
                composer.q(false);
                VideoStatusUi.StatusText(str, 0L, (E4.a_2) objRememberedValue, composer, 0, 2);
            }
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
