/*
 * Supplies item content for two lazy lists, chosen by mode, reading rows by index from items. Mode
 * 0 shows one diagnostic channel as a label, a formatted value and a unit, taken from the map held
 * in valuesState, and marks the row stale when the value is missing or old. Other modes show an
 * Autodromo as a clickable card whose remembered handler is given valuesState.
 */
package app.ui3;

import app.diagnostics.Channel;
import app.diagnostics.ChannelValue;
import app.race.Autodromo;
import app.support.ComposeSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowsContent extends Lambda implements Function4 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ List items;
    public final /* synthetic */ D0.b0_2 valuesState;

    public /* synthetic */ RowsContent(List list, D0.b0_2 mutableState, int i) {
        super(4);
        this.mode = i;
        this.items = list;
        this.valuesState = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            default: {
                o0.c_2 scope = (o0.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // The dirty mask adds 4 or 2 for the scope and 32 or 16 for the index only when
                // the caller left those bits unset. For example, changed = 128 with both unchanged
                // gives 128 | 2 | 16 = 146, which lets composer.C() decide on skipping.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    Autodromo autodromo = (Autodromo) this.items.get(index);
                    composer.V(1421265762);
                    P0.p_2 padding = androidx.compose.foundation.layout.a_2.k(P0.m_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                    composer.V(-1616720044);
                    boolean invalid = composer.i(autodromo);
                    Object remembered = composer.L();
                    // The ActionDispatcher2 is rebuilt only when the Autodromo for this index
                    // changes or the slot holds D0.l_2.a; otherwise the same handler is reused.
                    if (invalid || remembered == D0.l_2.a) {
                        remembered = new ActionDispatcher2(autodromo, 1, this.valuesState);
                        composer.f0(remembered);
                    }
                    composer.q(false);
                    UiComponents.ActionCard(padding, E4.a_2.of((Function0) remembered), null, L0.f_2.b(-751602587, new DragScreenContent(6, autodromo), composer), composer, 3078, 4);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                p0.j_2 scope = (p0.j_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    // The list is cast to ArrayList, so in this mode items must be one.
                    Channel item = (Channel) ((ArrayList) this.items).get(index);
                    composer.V(-1400157536);
                    // Values are looked up by the channel's index, so a channel absent from the
                    // map shows a dash and is treated as stale.
                    ChannelValue channelValue = (ChannelValue) ((Map) this.valuesState.getValue()).get(item.index);
                    String status = null;
                    // Stale when there is no value or it is older than 3 s
                    boolean stale = (channelValue != null ? channelValue.value : null) == null || channelValue.age > 3000L;
                    // Channels owned by "Motor" show just their name; all others get " · " plus
                    // their ecu appended.
                    String ecuSuffix = !Intrinsics.areEqual(item.owner, "Motor") ? " · " + item.ecu : "";
                    String label = ComposeSupport.concatLabel(new StringBuilder(), item.name, ecuSuffix);
                    Number number;
                    if (channelValue != null && (number = channelValue.value) != null) {
                        double d = number.doubleValue();
                        // The value is truncated to a Long key, so 2.7 looks up label 2. A mapped
                        // label is shown only when the value is whole, so 2.0 with label 2 = "ON"
                        // shows "ON", while 2.7 falls back to formatDecimal with item.decimals.
                        Long key = (long) d;
                        String mapped = (String) item.labels.get(key);
                        if (mapped != null) {
                            if (d == Math.floor(d)) {
                                status = mapped;
                            }
                            if (status == null) {
                                status = UiComponents.formatDecimal(d, item.decimals);
                            }
                        } else {
                            status = UiComponents.formatDecimal(d, item.decimals);
                        }
                    } else {
                        // With no value at all the status is an em dash.
                        status = "\u2014";
                    }
                    UiComponents.InfoRow(label, status, item.unit, null, stale, null, 0L, 0L, composer, 0, 488);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
