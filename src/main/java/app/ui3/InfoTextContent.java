/*
 * Draws a column around a text field bound to fieldState, in one of two layouts chosen by kind.
 * Kind 0 passes fillWidth and the FieldLambdaCache.lambda3 label to the field, then shows text
 * under it in the hint colour. Any other kind uses text only as a mode: "novo" adds an explanatory
 * paragraph above a field labelled by ComposableLambdaCache.lambda4. The field's edits go to a
 * StateWriter stored through the composer.
 */
package app.ui3;


public final class InfoTextContent implements E4.e_2 {
    public final int kind;
    public final String text;
    /**
     * Supplies the field's current value and is captured by the StateWriter handed to the field,
     * in both branches.
     */
    public final D0.b0_2 fieldState;

    public InfoTextContent(String str, D0.b0_2 state, int i) {
        this.kind = i;
        this.text = str;
        this.fieldState = state;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) o;
                    // C is consulted only when the two low bits equal 2. A value of 2 checks C,
                    // while 3 or 0 always draw the column.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        // Both branches open the node the same way: measure policy, locals, the
                        // key check, then the modifier, in this order.
                        n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                        int compositeKey = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, modifier);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKey = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                            c.b_2.s(compositeKey, composer, compositeKey, setKey);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        D0.b0_2 mutableState = this.fieldState;
                        String str = (String) mutableState.getValue();
                        P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        composer.V(-12938844);
                        // This writer is rebuilt when e(24) reports a change or nothing is stored
                        // yet, unlike the other branch's writer, which has no checked input.
                        boolean changed = composer.e(24);
                        Object rememberedValue = composer.L();
                        if (changed || rememberedValue == D0.l_2.a) {
                            rememberedValue = new StateWriter(mutableState, 0);
                            composer.f0(rememberedValue);
                        }
                        E4.c_2 valueCallback = (E4.c_2) rememberedValue;
                        composer.q(false);
                        A0.v0_2.a(str, valueCallback, fillWidth, false, null, FieldLambdaCache.lambda3, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        long color = ChartColors.hintColor;
                        long fontSize = I3.v_2.S(13);
                        P0.p_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
                        // The hint text goes under the field in ChartColors.hintColor at size
                        // S(13), with padding from a_2.k on the plain modifier.
                        A0.D1_2.b(this.text, padded, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        P0.m_2 modifier = P0.m_2.a;
                        n0.u_2 measurePolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
                        int compositeKey = composer.P;
                        D0.m0_2 locals = composer.n();
                        P0.p_2 materialized = P0.a_2.c(composer, modifier);
                        l1.k_2.N.getClass();
                        l1.i_2 factory = l1.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.i0();
                        }
                        D0.d_2.X(composer, l1.j_2.f, measurePolicy);
                        D0.d_2.X(composer, l1.j_2.e, locals);
                        l1.h_2 setKey = l1.j_2.g;
                        if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                            c.b_2.s(compositeKey, composer, compositeKey, setKey);
                        }
                        D0.d_2.X(composer, l1.j_2.d, materialized);
                        composer.V(681638184);
                        // text must not be null here because equals is called on it. Only the
                        // exact string "novo" shows the paragraph, so "Novo" or "novo " do not.
                        if (this.text.equals("novo")) {
                            // The paragraph precedes the field in the same column. It says the new
                            // car copies the current car's settings but not its site data.
                            A0.D1_2.b("Começa com as configurações do carro atual (fonte dos dados, canais, alarmes, vídeo), sem os dados dele para o site: modelo, potência e o resto você preenche em Meus carros.", null, ChartColors.hintColor, I3.v_2.S(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        }
                        composer.q(false);
                        D0.b0_2 mutableState = this.fieldState;
                        String str = (String) mutableState.getValue();
                        composer.V(681647914);
                        Object rememberedValue = composer.L();
                        // Built once per slot with no checked input, so it keeps the fieldState it
                        // first captured.
                        if (rememberedValue == D0.l_2.a) {
                            rememberedValue = new StateWriter(mutableState, 6);
                            composer.f0(rememberedValue);
                        }
                        E4.c_2 valueCallback = (E4.c_2) rememberedValue;
                        composer.q(false);
                        // This field gets no fillWidth modifier, unlike kind 0.
                        A0.v0_2.a(str, valueCallback, null, false, null, ComposableLambdaCache.lambda4, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                        composer.q(true);
                    }
                    return q4.n_2.a;
                }
        }
    }
}
