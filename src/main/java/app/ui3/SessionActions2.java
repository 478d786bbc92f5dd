/*
 * Runs one edit on a history state and a stack, chosen by kind. Kinds 0 and 1 clear the stack and
 * set history to true, kind 2 pushes a copy of the current Track2 with r4.t_2.P as its splits, and
 * kind 3 moves the stack's last entry into history. Any other kind pushes a copy with rebuilt
 * points and mirrored split distances.
 */
package app.ui3;

import app.edit.EditHistory;
import app.lap.Track2;
import app.session.RankingSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SessionActions2 implements E4.a_2 {

    @Override
    public final Object a() {
        Track2 current;
        switch (this.kind) {
            case 0:
                stack.clear();
                history.setValue(true);
                break;

            case 1:
                stack.clear();
                history.setValue(true);

            break;
            case 2:
                D0.b0_2 lastSessionState = history;
                Track2 cleared = Track2.copyWith$default((Track2) lastSessionState.getValue(), null, null, false, r4.t_2.P, 0.0, null, 0, null, 0L, 1007);
                EditHistory.push(stack, lastSessionState, cleared);
                break;

            case 3:
                N0.t_2 stackInfoStack = stack;

                // Kind 3 expects at least one entry on the stack, since it removes index size() -
                // 1.
                history.setValue(stackInfoStack.remove(stackInfoStack.size() - 1));

            break;

            default:
                D0.b0_2 sessionStatePtr = this.history;
                Track2 sessionState2 = (Track2)sessionStatePtr.getValue();
                // Each split becomes total minus its distance; a path of length 1000 with splits
                // 200 and 650 yields 800 and 350.
                double total = sessionState2.getPath().length;
                // A closed track keeps points.get(0) at the head and processes the rest from index
                // 1, so it needs at least one point; an open track passes all points through P0.
                List listEvents = sessionState2.closed ? r4.l_2.N0(RankingSupport.listOf(sessionState2.points.get(0)), r4.l_2.P0(r4.l_2.y0(1, sessionState2.points))) : r4.l_2.P0(sessionState2.points);
                Iterable splits = sessionState2.splits;
                Collection mirroredSplits = new ArrayList(r4.n_2.q0(splits));
                for (Number split : (Iterable<Number>) splits) {
                    double distanceFromEnd = total - split.doubleValue();
                    mirroredSplits.add(distanceFromEnd);
                }
                current = Track2.copyWith$default(sessionState2, null, listEvents, false, r4.l_2.S0(mirroredSplits), 0.0, null, 0, null, 0L, 1003);

                // Recorded through EditHistory.push, like kind 2, so both edits go onto the same
                // stack that kind 3 takes entries from.
                EditHistory.push(stack, sessionStatePtr, current);

        }

        return q4.n_2.a;
    }

    public SessionActions2(D0.b0_2 history, N0.t_2 stack, int kind) {
        this.kind = kind;
        this.history = history;
        this.stack = stack;
    }

    /**
     * Takes the same three values as the other constructor in a different parameter order and
     * stores them identically.
     */
    public SessionActions2(N0.t_2 stack, D0.b0_2 history, int kind) {
        this.kind = kind;
        this.stack = stack;
        this.history = history;
    }

    public final int kind;

    public final D0.b0_2 history;
    public final N0.t_2 stack;
}
