/*
 * Renders a label in one of three ways chosen by mode. Modes 0 and 1 are button bodies that draw
 * the text upper-cased at 15 sp with alpha 0.8. Mode 0 uses font weight W, and mode 1, used inside
 * an outlined button, uses weight V. Any other mode is a list item that shows the text through
 * LabeledCheckbox.
 */
package app.ui3;

import app.io.FileIo;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabel implements Function3 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ String text;

    public /* synthetic */ ButtonLabel(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            default: {
                o0.c_2 scope = (o0.c_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // With changed = 16 the body may be skipped if composer.C() returns true; 0 or 17
                // always draws it.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    UiComponents.LabeledCheckbox(this.text, null, null, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                n0.d0_2 scope = (n0.d0_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // for example a Turkish locale does not turn "i" into a dotted capital.
                    String upper = this.text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    z1.t_2 fontWeight = z1.t_2.W;
                    // Only text, size, weight and alpha differ from the zero or null arguments;
                    // this call matches mode 1's except for the weight.
                    A0.D1_2.b(upper, null, 0L, FileIo.sp(15), fontWeight, null, FileIo.alpha(0.8), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130902);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n0.d0_2 scope = (n0.d0_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String upper = this.text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                    z1.t_2 fontWeight2 = z1.t_2.V;
                    A0.D1_2.b(upper, null, 0L, FileIo.sp(15), fontWeight2, null, FileIo.alpha(0.8), null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130902);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
