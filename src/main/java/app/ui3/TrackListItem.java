/*
 * Draws the lap at one list index as a track info card. It derives the card's 1-based position,
 * whether the lap belongs to the traced session, and whether it is the selected lap. It also
 * builds a click action, which exists only while nothing is selected and the lap has a session, a
 * lap number and telemetry.
 */
package app.ui3;

import app.race.SiteLap;
import app.session3.SessionTrace;
import app.account.AccountEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lazy list item that renders one lap record as a track info card.
 */
public final class TrackListItem extends Lambda implements Function4 {
    public final List laps;
    public final SessionTrace trace;
    public final Function1 onSelect;
    public final D0.b0_2 selectedLap;

    public TrackListItem(List laps, SessionTrace trace, Function1 onSelect, D0.b0_2 selectedLap) {
        super(4);
        this.laps = laps;
        this.trace = trace;
        this.onSelect = onSelect;
        this.selectedLap = selectedLap;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3, Object object4) {
        o0.c_2 itemScope = (o0.c_2) object1;
        int index = ((Number) object2).intValue();
        D0.p_2 composer = (D0.p_2) object3;
        int changed = ((Number) object4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When their groups of bits are unset, the dirty flags gain 4 or 2 from
        // composer.g(itemScope) and 32 or 16 from composer.e(index). The body is skipped only when
        // the masked value is 146 and composer.C() holds. For example, changed 0 with both checks
        // false gives 18, so the card is drawn.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            SiteLap lapRecord = (SiteLap) laps.get(index);
            composer.V(1546370517);
            SessionTrace trace = this.trace;
            // Highlight the lap that belongs to the currently traced session
            boolean highlighted;
            if (trace != null) {
                String sessionId = trace.sessionId;
                // An empty session id never highlights. For example, trace "s1" at index 3
                // highlights a lap with sessao "s1" and volta 3, but not one with volta 4 or a
                // null volta.
                if (sessionId.length() > 0 && sessionId.equals(lapRecord.sessao)) {
                    Integer volta = lapRecord.volta;
                    if (volta != null) {
                        highlighted = trace.index == volta.intValue();
                    } else {
                        highlighted = false;
                    }
                } else {
                    highlighted = false;
                }
            } else {
                highlighted = false;
            }
            // Index 0 is shown as position 1.
            int position = index + 1;
            D0.X0_2 selected = selectedLap;
            boolean isSelected = Intrinsics.areEqual((SiteLap) selected.getValue(), lapRecord);
            composer.V(-1889773469);
            Function0 onClick;
            // Once any lap is selected, onClick is null for every row, so no further selection can
            // start until the state is cleared.
            if (lapRecord.sessao != null && lapRecord.volta != null && lapRecord.telemetria && (SiteLap) selected.getValue() == null) {
                composer.V(-1889772271);
                Function1 onSelect = this.onSelect;
                boolean invalid = composer.g(onSelect) | composer.g(lapRecord);
                Object remembered = composer.L();
                // The ActionDispatcher2 is rebuilt only when either composer.g check on onSelect
                // or lapRecord is true, or when nothing is stored yet.
                if (invalid || remembered == D0.l_2.a) {
                    remembered = new ActionDispatcher2(onSelect, 2, lapRecord);
                    composer.f0(remembered);
                }
                onClick = (Function0) remembered;
                composer.q(false);
            } else {
                onClick = null;
            }
            composer.q(false);
            AccountEditor.trackInfoCard(position, lapRecord, highlighted, isSelected, onClick, composer, 0);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
