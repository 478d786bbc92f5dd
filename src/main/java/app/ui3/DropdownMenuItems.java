/*
 * Fills a dropdown menu with one item per entry, for three kinds of list picked by variant: q4.g_2
 * entries, plain strings identified by position, and selectable channels. Each item gets its text
 * from a lambda built through f_2.b. Its click handler is kept in the composer and rebuilt only
 * when onSelect or the item's key changes, or when the stored value equals D0.l_2.a. All three
 * kinds of handler also receive menuState along with onSelect.
 */
package app.ui3;

import F4.Intrinsics;
import L0.a_2;
import L0.f_2;
import app.diagnostics.Channel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import n0.v_2;
import q4.Unit;

public final class DropdownMenuItems implements E4.f_2 {

    // Selects which of the three menu bodies runs.
    public final int variant;
    /**
     * Element type depends on variant: q4.g_2 for 0, String for 1 and Channel for any other value.
     */
    public final List items;
    public final E4.c_2 onSelect;
    public final D0.b0_2 menuState;

    /**
     * The caller's variant decides the branch; any value other than 0 or 1 falls through to the
     * channel list.
     */
    public DropdownMenuItems(List list, E4.c_2 callback, D0.b0_2 state, int variant) {
        this.variant = variant;
        this.items = list;
        this.onSelect = callback;
        this.menuState = state;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                v_2 scope = (v_2) receiver;
                D0.p_2 composer = (D0.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                Intrinsics.e(scope, "$this$DropdownMenu");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                    break;
                } else {
                    // Each entry's P field is the value handed to ClearStateAction for selection,
                    // while Q only supplies the displayed text, so two entries with the same Q
                    // still select different values.
                    for (q4.g_2 pair : (List<q4.g_2>) this.items) {
                        String component1 = (String) pair.P;
                        String component2 = (String) pair.Q;

                        a_2 text = f_2.b(156044940, new ScreenTextLambda(8, component2), composer);

                        composer.V(-579680145);
                        E4.c_2 cb = this.onSelect;
                        // The check is keyed on the callback and P, the two values the new handler
                        // captures besides menuState.
                        boolean changed = composer.g(cb) | composer.g(component1);
                        Object cached = composer.L();
                        if (changed || cached == D0.l_2.a) {
                            cached = new ClearStateAction(cb, component1, this.menuState, 0);
                            composer.f0(cached);
                        }

                        E4.a_2 onClick = (E4.a_2) cached;
                        composer.q(false);

                        A0.t_2.b(text, onClick, null, false, null, null, composer, 6);
                    }
                    break;
                }
            case 1:
                v_2 scope2 = (v_2) receiver;
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                Intrinsics.e(scope2, "$this$DropdownMenu");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                    break;
                } else {
                    Iterable iterable = (Iterable) this.items;
                    Iterator it = iterable.iterator();
                    // i counts positions from 0, and the handler stores i rather than the text, so
                    // duplicate strings still select distinct positions.
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i can be negative only if the counter wraps past Integer.MAX_VALUE; then
                        // r4.m_2.p0 is called and null is thrown.
                        if (i < 0) {
                            r4.m_2.p0();
                            throw null;
                        }
                        String str = (String) next;

                        a_2 text2 = f_2.b(2087238584, new ScreenTextLambda(12, str), composer2);

                        composer2.V(189889986);
                        E4.c_2 cb2 = this.onSelect;
                        // Keyed on the callback and the position i, the values ItemAction
                        // captures.
                        boolean changed2 = composer2.g(cb2) | composer2.e(i);
                        Object cached2 = composer2.L();
                        if (changed2 || cached2 == D0.l_2.a) {
                            cached2 = new ItemAction(i, this.menuState, cb2);
                            composer2.f0(cached2);
                        }

                        E4.a_2 onClick2 = (E4.a_2) cached2;
                        composer2.q(false);

                        A0.t_2.b(text2, onClick2, null, false, null, null, composer2, 6);

                        i = nextIndex;
                    }
                    break;
                }
            default:
                v_2 scope3 = (v_2) receiver;
                D0.p_2 composer3 = (D0.p_2) composerArg;
                int intValue3 = ((Number) flagsArg).intValue();
                Intrinsics.e(scope3, "$this$DropdownMenu");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                    break;
                } else {
                    List list = this.items;

                    // A first pass keeps only channels with selected true and index below 1000000,
                    // in the source order. For example, a selected channel with index 5 is listed,
                    // while an unselected one, or one with index 1000000, is not.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object candidate = it2.next();
                        Channel channel = (Channel) candidate;
                        if (channel.selected) {
                            if (channel.index < 1000000) {
                                arrayList.add(candidate);
                            }
                        }
                    }

                    // A second pass emits one item per kept channel, with text from StateContent
                    // and a click handler from ActionRunner that captures the callback, the
                    // channel and menuState.
                    for (Object entry : arrayList) {
                        Channel channel2 = (Channel) entry;

                        a_2 text3 = f_2.b(-1335920532, new StateContent(channel2, 1), composer3);

                        composer3.V(-2079187499);
                        E4.c_2 cb3 = this.onSelect;
                        boolean changed3 = composer3.g(cb3) | composer3.i(channel2);
                        Object cached3 = composer3.L();
                        if (changed3 || cached3 == D0.l_2.a) {
                            cached3 = new ActionRunner(cb3, channel2, this.menuState, 6);
                            composer3.f0(cached3);
                        }

                        E4.a_2 onClick3 = (E4.a_2) cached3;
                        composer3.q(false);

                        A0.t_2.b(text3, onClick3, null, false, null, null, composer3, 6);
                    }
                    break;
                }
        }
        return Unit.a;
    }
}
