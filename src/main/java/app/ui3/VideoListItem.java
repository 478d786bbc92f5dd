/*
 * Builds one entry of a list of SessionSummary values by index and passes it, with the shared
 * controller, queue, holders and callbacks, to AppUtilKt.SessionListItem. On each call it works
 * out whether the click target is offered, whether the entry matches selectedKey, and whether it
 * matches the id held in selectedState.
 */
package app.ui3;


import app.io.AppUtilKt;
import app.race.Conta;
import app.session3.SessionSummary;
import app.telemetry.AppController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoListItem extends Lambda implements Function4 {
    public final List items;
    public final AppController controller;
    public final DialogQueue exporter;
    public final ResultHolder theme;
    public final DialogController listState;
    public final ContentHolder onItemClick;
    public final String selectedKey;
    public final Function0 onSelected;
    public final D0.b0_2 currentItem;
    public final D0.b0_2 selectedState;

    public VideoListItem(
            List list,
            AppController appController,
            DialogQueue dialogQueue,
            ResultHolder appSettings,
            DialogController dialogController,
            ContentHolder contentHolder,
            String str,
            Function0 action,
            D0.b0_2 mutableState,
            D0.b0_2 mutableState2) {
        super(4);
        this.items = list;
        this.controller = appController;
        this.exporter = dialogQueue;
        this.theme = appSettings;
        this.listState = dialogController;
        this.onItemClick = contentHolder;
        this.selectedKey = str;
        this.onSelected = action;
        this.currentItem = mutableState;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        o0.c_2 itemScope = (o0.c_2) obj;
        // intValue is the index into items; an index outside 0 to size - 1 makes List.get throw.
        int intValue = ((Number) obj2).intValue();
        D0.p_2 composer = (D0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();

        // Bits 4 and 2 record composer.g's answer for the item scope, and bits 32 and 16 record
        // composer.e's answer for the index; each is set only while its pair of bits is still
        // clear.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(itemScope) ? 4 : 2;
        }

        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }

        // 147 masks bits 1, 2, 16 and 128. A result of 146 means bit 1 is clear and the other
        // three are set; with composer.C() also true, composer.P() runs and no entry is built.
        if ((intValue2 & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            SessionSummary summary = (SessionSummary) this.items.get(intValue);
            composer.V(1791733249);

            // The click target is passed only while currentItem holds a non-null Conta; otherwise
            // the entry gets null.
            ContentHolder target = ((Conta) this.currentItem.getValue()) != null
                    ? this.onItemClick : null;

            // selected compares against the fixed selectedKey, while editable compares against
            // selectedState's value read on this call, so one entry can be both.
            // Intrinsics.areEqual treats two nulls as equal, so a null sessionId matches a null
            // state value.
            boolean selected = Intrinsics.areEqual(summary.sessionId, this.selectedKey);
            String testCallback = (String) this.selectedState.getValue();
            boolean editable = Intrinsics.areEqual(summary.sessionId, testCallback);

            composer.V(-634933978);
            Object resultcallback = composer.L();
            // The ToggleStateAction over selectedState with 5 is built only when composer.L()
            // returns the sentinel, and is then passed to composer.f0.
            if (resultcallback == D0.l_2.a) {
                resultcallback = new ToggleStateAction(this.selectedState, 5);
                composer.f0(resultcallback);
            }
            Function0 resolve = (Function0) resultcallback;
            composer.q(false);

            AppUtilKt.SessionListItem(
                    this.controller,
                    this.exporter,
                    summary,
                    this.theme,
                    this.listState,
                    target,
                    selected,
                    this.onSelected,
                    editable,
                    resolve,
                    composer,
                    805306880
            );
            // Closes the group from composer.V(1791733249); the earlier q(false) closes
            // V(-634933978).
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
