/*
 * Builds one list item per lap: it fetches the lap at the given index, checks it against the
 * LapData in indexMap, looks up its count in the onSelect map, resolves a label and passes these,
 * with an optional click action, to LapComponents.lapCard.
 */
package app.ui3;

import java.util.LinkedHashMap;
import java.util.List;

import app.session3.LapData;
import app.session3.Lap;

public final class DeviceItemContent extends F4.k_2 implements E4.g_2 {
    public final List items;

    public final LapData indexMap;

    public final LinkedHashMap onSelect;

    public final E4.c_2 labelState;

    public final D0.b0_2 expandedState;

    public final D0.b0_2 unusedState;

    public DeviceItemContent(List list, LapData selectedLap, LinkedHashMap linkedHashMap, E4.c_2 c_2, D0.b0_2 mutableState, D0.b0_2 mutableState2) {
        super(4);
        this.items = list;
        this.indexMap = selectedLap;
        this.onSelect = linkedHashMap;
        this.labelState = c_2;
        this.expandedState = mutableState;
        this.unusedState = mutableState2;
    }

    @Override
    public final Object d(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        o0.c_2 itemScope = (o0.c_2) scopeObject;
        int index = ((Number) indexObject).intValue();
        D0.p_2 $composer = (D0.p_2) composerObject;
        int $changed = ((Number) changedObject).intValue();
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Only P() runs when the masked flags equal 146 and C() is true; with $changed 0 the flags
        // above reach at most 2|16 = 18, so skipping needs bit 128 from the caller.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.e(index) ? 32 : 16) : $dirty) & 0x93) == 146 && $composer.C()) {
            $composer.P();
        } else {
            Lap lap = (Lap) this.items.get(index);
            $composer.V(376063408);
            LapData selectedLap = this.indexMap;
            boolean selected;
            // Selected only when indexMap is non-null, its id equals lap.sessionId and its numero
            // equals lap.number; a null indexMap selects no item.
            if (selectedLap != null) {
                String id = lap.sessionId;
                if (selectedLap.id.equals(id)) {
                    int number = lap.number;
                    if (selectedLap.numero == number) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
            q4.g_2 key = new q4.g_2(lap.sessionId, Integer.valueOf(lap.number));
            // The key pairs sessionId with number, so equal lap numbers in different sessions are
            // counted apart; a missing entry shows as 0.
            Integer count = (Integer) this.onSelect.get(key);
            int lapCount = count != null ? count.intValue() : 0;
            String label = LapComponents.resolveTireLabel(this.expandedState, lap);
            $composer.V(1536157403);
            E4.a_2 onClick;
            // A click action exists only for laps with a trace while unusedState holds false;
            // otherwise lapCard gets null.
            if (lap.hasTrace && !(Boolean) this.unusedState.getValue()) {
                $composer.V(1536158384);
                E4.c_2 callback = this.labelState;
                boolean changed = $composer.g(callback) | $composer.g(lap);
                Object value = $composer.L();
                // The LapClickAction is rebuilt only when the callback or the lap reports a change
                // or the slot holds the D0.l_2.a marker; otherwise the stored one is reused.
                if (changed || value == D0.l_2.a) {
                    value = new LapClickAction(callback, 0, lap);
                    $composer.f0(value);
                }
                onClick = (E4.a_2) value;
                $composer.q(false);
            } else {
                onClick = null;
            }
            // Each V(...) is closed by its own q(false), the inner one inside the branch, so both
            // paths stay balanced.
            $composer.q(false);
            LapComponents.lapCard(lapCount, lap, label, selected, onClick, $composer, 0);
            $composer.q(false);
        }
        return q4.n_2.a;
    }
}
