/*
 * Draws one of three short messages chosen by $kind, with the boolean flag changing what each one
 * shows. Kind 0 lays out a row whose weighted column holds a "no track, record only" title and a
 * muted "no timer" line, plus a blue check mark when flag is true. Kind 1 shows a peach-red note
 * saying the car has not answered, and any other kind shows a note on tapping a time. In every
 * branch, when the flags masked with 17 equal 16 and composer.C() returns true, only composer.P()
 * runs and nothing is drawn.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import E4.Function3;
import F4.Intrinsics;
import q4.Unit;

public final class EmptyStateContent implements Function3 {
    public final int $kind;
    public final boolean flag;

    public EmptyStateContent(int i, boolean z) {
        this.$kind = i;
        this.flag = z;
    }

    @Override // E4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$kind) {
            case 0: {
                D0.p_2 composer = (D0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Example: flags of 17 mask to 17 and 0 masks to 0, so both draw; 16 or 18 mask to
                // 16, so drawing then depends on C().
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    P0.m_2 companion = P0.m_2.a;
                    P0.g_2 verticalAlignment = P0.b_2.Z;
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, verticalAlignment, composer, 48);
                    int bits = composer.P;
                    D0.m0_2 composedSlot = composer.n();
                    P0.p_2 lambdaApply = P0.a_2.c(composer, companion);
                    l1.i_2 function0ConstructorRef = l1.j_2.b;
                    composer.Z();
                    // composer.O picks m with the constructor reference or i0, and the inner
                    // column below repeats the same choice with the same reference.
                    if (composer.O) {
                        composer.m(function0ConstructorRef);
                    } else {
                        composer.i0();
                    }
                    l1.h_2 nodeSetterSetBoxResult = l1.j_2.f;
                    D0.d_2.X(composer, nodeSetterSetBoxResult, rowPolicy);
                    l1.h_2 nodeSetterSetSlot = l1.j_2.e;
                    D0.d_2.X(composer, nodeSetterSetSlot, composedSlot);
                    l1.h_2 nodeSetterSetKey = l1.j_2.g;
                    // c.b_2.s runs only when O is true or L() no longer equals the value read into
                    // bits before the node, so an unchanged value skips it.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(bits))) {
                        c.b_2.s(bits, composer, bits, nodeSetterSetKey);
                    }
                    l1.h_2 nodeSetterSetContent = l1.j_2.d;
                    D0.d_2.X(composer, nodeSetterSetContent, lambdaApply);
                    // weight(1f) for the text column
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero");
                    }
                    LayoutWeightElement modifierThen = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                    int bits2 = composer.P;
                    D0.m0_2 composedSlot2 = composer.n();
                    P0.p_2 lambdaApply2 = P0.a_2.c(composer, modifierThen);
                    composer.Z();
                    if (composer.O) {
                        composer.m(function0ConstructorRef);
                    } else {
                        composer.i0();
                    }
                    // The column reuses the setters taken for the row, but with its own measure
                    // policy, slot and weighted modifier.
                    D0.d_2.X(composer, nodeSetterSetBoxResult, measurePolicy);
                    D0.d_2.X(composer, nodeSetterSetSlot, composedSlot2);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(bits2))) {
                        c.b_2.s(bits2, composer, bits2, nodeSetterSetKey);
                    }
                    D0.d_2.X(composer, nodeSetterSetContent, lambdaApply2);
                    UiComponents.SubtitleText("Sem pista (só gravar)", 0L, composer, 6, 2);
                    A0.D1_2.b("Sem cronômetro", null, PanelColors.mutedGray, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.q(true);
                    // The optional check mark sits between V and q(false), so the same calls run
                    // whether or not flag draws it; the final q(true) follows the row's content.
                    composer.V(1829625814);
                    if (this.flag) {
                        A0.D1_2.b("✓", null, PanelColors.brightBlue, I3.v_2.S(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                D0.p_2 composer = (D0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    // flag true asks for the adapter test and false for a connection capture; both
                    // versions go on with the same menu path.
                    UiComponents.NoteText("O carro ainda não respondeu: confira a ignição e o encaixe na tomada OBD. Se continuar, faça "
                            + (this.flag ? "o teste do adaptador" : "uma captura de conexão")
                            + " em ⋮ › Diagnóstico da conexão e mande para a gente.", PanelColors.peachRed, composer, 0, 0);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                D0.p_2 composer = (D0.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                if ((iIntValue & 17) != 16 || !composer.C()) {
                    // The flag picks the word for the false result: true gives "arrancada" and
                    // false gives "volta". This note passes 0L as its color and 2 as its last
                    // argument, where kind 1 passes a color and 0.
                    UiComponents.NoteText("Toque num tempo para ver a página do piloto, denunciar (dados errados, "
                            + (this.flag ? "arrancada" : "volta")
                            + " falsa, conteúdo impróprio) ou bloquear o piloto.", 0L, composer, 0, 2);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
