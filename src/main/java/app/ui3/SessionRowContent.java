/*
 * Keeps two state objects for three composable bodies chosen by kind. Kinds 0 and 1 each draw a
 * single text: a Profile name or a ValueOption label, with a check mark appended when the entry
 * matches the selection in stateB. Kind 2 builds a column by hand and fills it with two text
 * fields bound to the string states stateB and stateA. A fixed hint text comes last.
 */
package app.ui3;


import java.util.List;

import app.session3.Profile;
import app.data.ValueOption;

// Composable content: option rows that mark the selected entry with a check mark,
// and a column with two text fields followed by a hint line.
public final class SessionRowContent implements E4.e_2 {
    public final int kind;
    public final Object stateA;
    public final Object stateB;

    public SessionRowContent(Object stateA, int kind, Object stateB) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    public SessionRowContent(D0.b0_2 stateB, D0.b0_2 stateA) {
        kind = 2;
        this.stateB = stateB;
        this.stateA = stateA;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        D0.p_2 lambda = (D0.p_2) composerArg;
        switch (kind) {
            case 0: {
                // Here the mask is 3. The body is skipped only when the low two bits equal 2 (for
                // example 2 or 6) and C() is true. Values of 0 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && lambda.C()) {
                    lambda.P();
                } else {
                    Profile profile = (Profile) stateA;
                    String name = profile.name;
                    List options = CarSessionUi.comparisonLabels;
                    Profile selected = (Profile) ((D0.b0_2) stateB).getValue();
                    String selectedId = selected != null ? selected.id : null;
                    A0.D1_2.b(name.concat(F4.j_2.a(profile.id, selectedId) ? "  ✓" : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lambda, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
            case 1: {
                if ((((Number) changedArg).intValue() & 3) == 2 && lambda.C()) {
                    lambda.P();
                } else {
                    long compareValue = ((ValueOption) stateA).value;
                    Long selectedValue = (Long) stateB;
                    String str = "  ✓";
                    // The mark is dropped when no value is selected or the values differ. With
                    // value 30 and selection 30 the label gets "  ✓". With selection null or 45 it
                    // gets "".
                    if (selectedValue == null || compareValue != selectedValue.longValue()) {
                        str = "";
                    }
                    A0.D1_2.b(A.m_2.e(((ValueOption) stateA).label, str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lambda, 0, 0, 131070);
                }
                return q4.n_2.a;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2 && lambda.C()) {
                    lambda.P();
                    return q4.n_2.a;
                } else {
                    P0.m_2 modifier = P0.m_2.a;
                    // The policy, the key hash, the local map and the materialized modifier are
                    // read before Z(), because the steps after it hand each of them to D0.d_2.X or
                    // c.b_2.s.
                    n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, lambda, 0);
                    int compositeKeyHash = lambda.P;
                    D0.m0_2 localMap = lambda.n();
                    P0.p_2 materialized = P0.a_2.c(lambda, modifier);
                    l1.k_2.N.getClass();
                    l1.i_2 factory = l1.j_2.b;
                    lambda.Z();
                    // When O is true the factory is passed to m. Otherwise i0 is called. In both
                    // cases the setters below run afterwards.
                    if (lambda.O) {
                        lambda.m(factory);
                    } else {
                        lambda.i0();
                    }
                    D0.d_2.X(lambda, l1.j_2.f, columnPolicy);
                    D0.d_2.X(lambda, l1.j_2.e, localMap);
                    l1.h_2 setter = l1.j_2.g;
                    // The hash is written again only when O is true or the stored value from L()
                    // differs from compositeKeyHash.
                    if (lambda.O || !F4.j_2.a(lambda.L(), compositeKeyHash)) {
                        c.b_2.s(compositeKeyHash, lambda, compositeKeyHash, setter);
                    }
                    D0.d_2.X(lambda, l1.j_2.d, materialized);
                    String value = (String) ((D0.b0_2) stateB).getValue();
                    lambda.V(534884255);
                    Object local = lambda.L();
                    Object empty = D0.l_2.a;
                    // No inputs are checked, so only the D0.l_2.a sentinel leads to a new
                    // StateSetter2: 23 for stateB here, and 24 for stateA below.
                    if (local == empty) {
                        local = new StateSetter2((D0.b0_2) stateB, 23);
                        lambda.f0(local);
                    }
                    E4.c_2 valueCallback = (E4.c_2) local;
                    lambda.q(false);
                    P0.p_2 modifierFillElement = androidx.compose.foundation.layout.c_2.a;
                    A0.v0_2.a(value, valueCallback, modifierFillElement, false, null, ComposableSingletons4.lambda3, null, null, false, null, null, null, true, 0, 0, null, null, lambda, 1573296, 12582912, 8257464);
                    String str2 = (String) ((D0.b0_2) stateA).getValue();
                    lambda.V(534888798);
                    Object local2 = lambda.L();
                    if (local2 == empty) {
                        local2 = new StateSetter2((D0.b0_2) stateA, 24);
                        lambda.f0(local2);
                    }
                    E4.c_2 valueCallback2 = (E4.c_2) local2;
                    lambda.q(false);
                    // Unlike the first field, this one passes false and 2 where the first passed
                    // true and 0, and its modifier is the fill modifier wrapped by a_2.k with 6.
                    A0.v0_2.a(str2, valueCallback2, androidx.compose.foundation.layout.a_2.k(modifierFillElement, 0.0f, 6, 0.0f, 0.0f, 13), false, null, ComposableSingletons4.lambda4, null, null, false, null, null, null, false, 0, 2, null, null, lambda, 1573296, 805306368, 7864248);
                    long hintColor = ChartColors.muted;
                    long hintSize = I3.v_2.S(13);
                    A0.D1_2.b("Vai para Minha área › Relatórios de conexão, no site; quem cuida do app vê junto.", androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 8, 0.0f, 0.0f, 13), hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, lambda, 3126, 0, 131056);
                    // Here q gets true, the only such call in this branch, after Z() and the three
                    // children. Each q(false) above follows its own V call.
                    lambda.q(true);
                    return q4.n_2.a;
                }
            }
        }
    }
}
