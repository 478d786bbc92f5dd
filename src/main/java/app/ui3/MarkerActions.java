/*
 * Edits a Track2 held in eventState in response to two kinds of input. Kind 0 receives a Boolean
 * that opens or closes the track and moves the LapPhase in lapList. Kind 1 receives a touched
 * point, finds where it falls along the path, and edits the track according to the current phase.
 * Every edit goes through DialogsKt.updateWithHistory with the history list, and that call is the
 * only place the track is written back.
 */
package app.ui3;

import app.race.ui.DialogsKt;
import app.lap.ClosestHit;
import app.lap.Track2;
import app.lap.TrackPath;
import app.lap.Vec2;
import java.util.ArrayList;
import java.util.Iterator;

public final class MarkerActions implements E4.c_2 {
    public final int kind;
    public final D0.b0_2 eventState;
    public final D0.b0_2 lapList;
    public final N0.t_2 history;

    /**
     * Kind 1, for touched points. The arguments are the track state, then the phase state, then
     * the history.
     */
    public MarkerActions(D0.b0_2 currentEvent, D0.b0_2 editor, N0.t_2 update) {
        this.kind = 1;
        this.eventState = currentEvent;
        this.lapList = editor;
        this.history = update;
    }

    /**
     * Kind 0, for the Boolean. Here history comes second and the phase state third, the reverse
     * order of the other constructor.
     */
    public MarkerActions(D0.b0_2 updater, N0.t_2 lapAll, D0.b0_2 onEndEditing) {
        this.kind = 0;
        this.eventState = updater;
        this.history = lapAll;
        this.lapList = onEndEditing;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    D0.b0_2 mutableState2 = this.eventState;
                    Track2 t2 = (Track2) mutableState2.getValue();
                    // A copy is built only when the closed flag has to change. An already-open
                    // track passes to the history update as the same object.
                    if (t2.closed) {
                        t2 = Track2.copyWith(t2, null, null, false, null, 0.0, null, 0, null, 0L, 1015);
                    }
                    DialogsKt.updateWithHistory(this.history, mutableState2, t2);
                    // A true input always moves the phase to CHEGADA, whatever it was before.
                    this.lapList.setValue(LapPhase.CHEGADA);
                } else {
                    D0.b0_2 mutableState3 = this.eventState;
                    Track2 t22 = (Track2) mutableState3.getValue();
                    if (!t22.closed) {
                        t22 = Track2.copyWith(t22, null, null, true, null, 0.0, null, 0, null, 0L, 1015);
                    }
                    DialogsKt.updateWithHistory(this.history, mutableState3, t22);
                    // A false input advances the phase only from LARGADA; any other phase is kept.
                    if (lapList.getValue() == LapPhase.LARGADA) {
                        lapList.setValue(LapPhase.CHEGADA);
                    }
                }
                return q4.n_2.a;
            default:
                final Vec2 p = (Vec2) obj;
                F4.j_2.e(p, "p");
                D0.b0_2 mutableState4 = this.eventState;
                // hit.along is the position along the path closest to p, and every branch below
                // edits at that position.
                ClosestHit hit = TrackPath.nearest(((Track2) mutableState4.getValue()).getPath(), p, null, 14);
                LapPhase phase = (LapPhase) lapList.getValue();
                // A null phase maps to -1 and leaves the track untouched. A mapped value outside 1
                // to 4 reaches default and throws D3.c_2.
                switch (phase == null ? -1 : PageStateMap.$SwitchMap$app$ui3$LapPhase[phase.ordinal()]) {
                    case -1:
                        break;
                    case 1: {
                        Track2 value = (Track2) mutableState4.getValue();
                        // On an open track, only the stretch from the touched position to the
                        // path's end is kept. A closed track is stored unchanged.
                        DialogsKt.updateWithHistory(history, mutableState4, !value.closed ? value.sliceBetween(hit.along, value.getPath().length) : value);
                        break;
                    }
                    case 2:
                        DialogsKt.updateWithHistory(history, mutableState4, ((Track2) mutableState4.getValue()).trimAt(hit.along));
                        break;
                    case 3:
                        DialogsKt.updateWithHistory(history, mutableState4, ((Track2) mutableState4.getValue()).dropPartialsNear(hit.along));
                        break;
                    case 4: {
                        // Remove o parcial mais próximo do ponto tocado.
                        Iterable partials = ((Track2) mutableState4.getValue()).partials;
                        // Each partial is paired with its index: field a holds the index and field
                        // b holds the position that is compared with hit.along.
                        F4.a_2 indexed = new F4.a_2(partials.iterator());
                        Iterator source = (Iterator) indexed.R;
                        Object nearest;
                        if (!source.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = indexed.next();
                            if (source.hasNext()) {
                                double best = Math.abs(((Number) ((r4.w_2) nearest).b).doubleValue() - hit.along);
                                do {
                                    Object candidate = indexed.next();
                                    double distance = Math.abs(((Number) ((r4.w_2) candidate).b).doubleValue() - hit.along);
                                    // A strict comparison keeps the first partial on ties. For
                                    // example, with partials at 10 and 30 and a hit at 20, both
                                    // lie 10 away and the one at 10 wins.
                                    if (Double.compare(best, distance) > 0) {
                                        nearest = candidate;
                                        best = distance;
                                    }
                                } while (source.hasNext());
                            }
                        }
                        r4.w_2 nearestPartial = (r4.w_2) nearest;
                        // With no partials, nearest stays null and the track is not changed.
                        if (nearestPartial != null) {
                            Track2 current = (Track2) mutableState4.getValue();
                            ArrayList remaining = new ArrayList<>();
                            Iterator partialIterator = current.partials.iterator();
                            int index = 0;
                            while (partialIterator.hasNext()) {
                                Object partial = partialIterator.next();
                                // Matching by index removes exactly one entry, even when two
                                // partials share the same position.
                                if (index != nearestPartial.a) {
                                    remaining.add(partial);
                                }
                                index++;
                            }
                            DialogsKt.updateWithHistory(history, mutableState4, Track2.copyWith(current, null, null, false, remaining, 0.0, null, 0, null, 0L, 1007));
                        }
                        break;
                    }
                    default:
                        throw new D3.c_2();
                }
                return q4.n_2.a;
        }
    }
}
