/*
 * Composes one of two text-entry layouts around the fixed text, chosen by mode. Mode 0 stacks two
 * text fields bound to primaryState and secondaryState and places the text below them as a small
 * gray caption. Any other mode shows the text first as a label, then one large styled field for
 * primaryState handled by NumericInputHandler, then secondaryState's text in soft red whenever it
 * is non-empty. Both branches emit the same column node setup before their children, so a change
 * to that setup belongs in both.
 */
package app.ui3;

import app.io.FileIo;
import app.util.ComposeSupport;

public final class LabeledTextBlock implements E4.e_2 {
    public final int mode;
    public final String text;
    public final D0.b0_2 primaryState;
    public final D0.b0_2 secondaryState;

    public LabeledTextBlock(String text, D0.b0_2 primaryState, D0.b0_2 secondaryState, int mode) {
        this.mode = mode;
        this.text = text;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        String str = this.text;
        switch (this.mode) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.C() returns
                // true, only composer.P() runs and none of the layout below is emitted; any other
                // value composes the full column.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    P0.m_2 modifier = P0.m_2.a;
                    // The measure policy comes from n0.t_2.a with n0.j_2.c and P0.b_2.b0, the same
                    // pair the other branch uses, so both layouts share one arrangement.
                    n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int keyHash = composer.P;
                    D0.m0_2 locals = composer.n();
                    P0.p_2 materialized = P0.a_2.c(composer, modifier);
                    l1.k_2.N.getClass();
                    l1.i_2 factory = l1.j_2.b;
                    // Emit the column layout node
                    composer.Z();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                    D0.d_2.X(composer, l1.j_2.e, locals);
                    l1.h_2 setKeyHash = l1.j_2.g;
                    // keyHash goes through updateNode when composer.O is set or composer.L()
                    // returns something other than keyHash, and is skipped when the stored value
                    // already equals it.
                    if (composer.O || !F4.j_2.a(composer.L(), keyHash)) {
                        ComposeSupport.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    D0.d_2.X(composer, l1.j_2.d, materialized);
                    String str2 = (String) this.primaryState.getValue();
                    composer.V(-845918731);
                    Object objRememberedValue = composer.L();
                    D0.V_2 empty = D0.l_2.a;
                    // StateWriter (code 28) is built only when composer.L() yields the D0.l_2.a
                    // marker and is then handed to f0; otherwise whatever L() returned is cast to
                    // the change handler, so this slot must always hold an E4.c_2.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateWriter(this.primaryState, 28);
                        composer.f0(objRememberedValue);
                    }
                    E4.c_2 onValueChange = (E4.c_2) objRememberedValue;
                    composer.q(false);
                    P0.p_2 fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The first field takes the full width from c_2.a and lambdaR as its label
                    // content.
                    A0.v0_2.a(str2, onValueChange, fillElement, false, null, ComposableLambdas2.lambdaR, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    String str3 = (String) this.secondaryState.getValue();
                    composer.V(-845914410);
                    Object objRememberedValue2 = composer.L();
                    if (objRememberedValue2 == empty) {
                        // StateSetter (code 1) follows the same build-on-marker rule as the
                        // handler above, but for secondaryState.
                        objRememberedValue2 = new StateSetter(this.secondaryState, 1);
                        composer.f0(objRememberedValue2);
                    }
                    E4.c_2 onValueChange2 = (E4.c_2) objRememberedValue2;
                    composer.q(false);
                    A0.v0_2.a(str3, onValueChange2, androidx.compose.foundation.layout.a_2.k(fillElement, 0.0f, 6, 0.0f, 0.0f, 13), false, null, ComposableLambdas2.lambdaS, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    long j = PanelColors.mutedGray;
                    long jSp = FileIo.sp(13);
                    P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
                    // The caption comes after both fields, at 13 sp in mutedGray, and the q(true)
                    // call comes only after every child has been emitted.
                    A0.D1_2.b(str, padded, j, jSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.q(true);
                }
                return q4.n_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) obj;
                // Same skip rule as mode 0: low bits equal to 2 plus composer2.C() returning true
                // mean only composer2.P() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    P0.m_2 modifier2 = P0.m_2.a;
                    n0.u_2 measurePolicy2 = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer2, 0);
                    int keyHash2 = composer2.P;
                    D0.m0_2 locals2 = composer2.n();
                    P0.p_2 materialized2 = P0.a_2.c(composer2, modifier2);
                    l1.k_2.N.getClass();
                    l1.i_2 factory2 = l1.j_2.b;
                    // Emit the column layout node
                    composer2.Z();
                    if (composer2.O) {
                        composer2.m(factory2);
                    } else {
                        composer2.i0();
                    }
                    D0.d_2.X(composer2, l1.j_2.f, measurePolicy2);
                    D0.d_2.X(composer2, l1.j_2.e, locals2);
                    l1.h_2 setKeyHash2 = l1.j_2.g;
                    if (composer2.O || !F4.j_2.a(composer2.L(), keyHash2)) {
                        ComposeSupport.updateNode(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    D0.d_2.X(composer2, l1.j_2.d, materialized2);
                    long j2 = PanelColors.mutedGray;
                    long jSp = FileIo.sp(14);
                    // Here the text comes first, at 14 sp with no modifier, as the label above the
                    // field.
                    A0.D1_2.b(str, null, j2, jSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    String str4 = (String) this.primaryState.getValue();
                    P0.p_2 modifierK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 8, 0.0f, 0.0f, 13);
                    u0.Z_2 keyboardOptions = new u0.Z_2(8, 123);
                    u1.J_2 baseStyle = UiComponents.TextStyle2;
                    long jSp2 = FileIo.sp(28);
                    long jSp3 = FileIo.sp(8);
                    // The field style copies UiComponents.TextStyle2 through u1.J_2.a with
                    // PanelColors.inputText as color and 28 sp and 8 sp as size values; the
                    // remaining arguments are forwarded as written.
                    u1.J_2 textStyle = u1.J_2.a(baseStyle, PanelColors.inputText, jSp2, null, null, jSp3, 0L, null, 16744316);
                    composer2.V(742286092);
                    Object objRememberedValue3 = composer2.L();
                    D0.V_2 empty2 = D0.l_2.a;
                    if (objRememberedValue3 == empty2) {
                        // NumericInputHandler (code 0) receives both primaryState and
                        // secondaryState, and like the other handlers it is built only when
                        // composer2.L() yields D0.l_2.a.
                        objRememberedValue3 = new NumericInputHandler(this.primaryState, this.secondaryState, 0);
                        composer2.f0(objRememberedValue3);
                    }
                    E4.c_2 onValueChange3 = (E4.c_2) objRememberedValue3;
                    composer2.q(false);
                    A0.v0_2.a(str4, onValueChange3, modifierK, false, textStyle, SessionConstants.labelStyle, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer2, 1573296, 12779520, 8224664);
                    composer2.V(742299967);
                    // secondaryState is read twice, for the length test and for the text, and must
                    // hold a non-null String; a length of 0 hides the line, while any other text
                    // appears in softRed at 14 sp.
                    if (((String) this.secondaryState.getValue()).length() > 0) {
                        String str5 = (String) this.secondaryState.getValue();
                        long j3 = PanelColors.softRed;
                        long jSp4 = FileIo.sp(14);
                        A0.D1_2.b(str5, androidx.compose.foundation.layout.a_2.k(modifier2, 0.0f, 6, 0.0f, 0.0f, 13), j3, jSp4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                    }
                    // This q(false) runs whether or not the message was emitted, after the
                    // V(742299967) call that precedes the length test.
                    composer2.q(false);
                    composer2.q(true);
                }
                return q4.n_2.a;
        }
    }
}
