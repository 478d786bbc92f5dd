/*
 * Adapts three different composable calls to one two-argument function that takes a composer and
 * an Integer. The constructor used fixes the variant, and the shared fields hold different things
 * per variant: value is a String, a List or an AppController, and action is a Function0, a P0.p_2
 * or a Function1. invoke casts these fields back to the types their constructor stored and
 * forwards them, wrapping callbacks through E4.a_2.of or E4.c_2.of.
 */
package app.ui3;

import java.util.List;

import app.capture.CaptureHelpers;
import app.telemetry.AppController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final int variant;
    /**
     * Field roles depend on variant; each field must be cast to the type its own constructor
     * stored, or invoke throws ClassCastException.
     */
    public final String $titulo;
    public final String label;
    public final Function1 callback;
    public final Object action;
    public final Object value;
    public final int flags;

    public ForwardingComposable(String str, String str2, String str3, Function0 action, Function1 valueCallback, int i) {
        this.variant = 0;
        this.label = str;
        this.$titulo = str2;
        this.value = str3;
        this.action = action;
        this.callback = valueCallback;
        this.flags = i;
    }

    public ForwardingComposable(String str, List list, String str2, P0.p_2 contentLambda, Function1 valueCallback, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.value = list;
        this.$titulo = str2;
        this.action = contentLambda;
        this.callback = valueCallback;
        // Here flags takes the last int argument, which invoke later passes unchanged as the final
        // argument of showDropdown.
        this.flags = i2;
    }

    public ForwardingComposable(AppController appController, String str, String str2, Function1 valueCallback, Function1 valueCallback2, int i) {
        this.variant = 2;
        this.value = appController;
        this.label = str;
        this.$titulo = str2;
        this.callback = valueCallback;
        this.action = valueCallback2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                ((Integer) obj2).getClass();
                android.support.v4.media.session.SessionUiKt.EditFieldScreen(this.label, this.$titulo, (String) this.value, E4.a_2.of((Function0) this.action), E4.c_2.of(this.callback), composer, D0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                ((Integer) obj2).getClass();
                // Unlike the other variants, this one passes the fixed value 7 through D0.d_2.a0
                // and hands flags over as a separate argument instead of or-ing it with 1.
                CarSessionUi.showDropdown(this.label, (List) this.value, this.$titulo, (P0.p_2) this.action, E4.c_2.of(this.callback), composer2, D0.d_2.a0(7), this.flags);
                return Unit.INSTANCE;
            default:
                D0.p_2 composer3 = (D0.p_2) obj;
                ((Integer) obj2).getClass();
                CaptureHelpers.connectionStatusCard((AppController) this.value, this.label, this.$titulo, E4.c_2.of(this.callback), E4.c_2.of((Function1) this.action), composer3, D0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
