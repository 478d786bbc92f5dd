/*
 * Draws a report form inside a scrolling column: a header line with pilot, car and time, then
 * either the message held in errorState or the form itself. The form shows an account notice when
 * there is no site account, and one row per entry of LapParser.motivosInvalidos with a radio
 * button checked against selectedOption. A text field bound to inputText follows, and extraNote
 * appears in the alert color when non-empty. Rows and radio buttons each receive a
 * ReportOptionSelect built on the option's key and selectedOption.
 */
package app.ui3;


import java.util.Iterator;

import app.race.Conta;
import app.race.RankingEntry;
import app.race.LapParser;

public final class ReportFormContent implements E4.e_2 {
    public final RankingEntry report;

    /**
     * When true, the time gets 2 as the format argument instead of 3, and each option label is
     * passed through N4.p_2.E0 with "volta" and "arrancada".
     */
    public final boolean reverseLabels;

    public final boolean hasSiteAccount;

    public final Conta account;

    public final D0.b0_2 errorState;

    public final D0.b0_2 selectedOption;

    public final D0.b0_2 inputText;

    public final D0.b0_2 extraNote;

    public ReportFormContent(RankingEntry report, boolean reverseLabels, boolean hasSiteAccount, Conta account, D0.b0_2 error, D0.b0_2 selectedOption, D0.b0_2 inputText, D0.b0_2 extraNote) {
        this.report = report;
        this.reverseLabels = reverseLabels;
        this.hasSiteAccount = hasSiteAccount;
        this.account = account;
        this.errorState = error;
        this.selectedOption = selectedOption;
        this.inputText = inputText;
        this.extraNote = extraNote;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        D0.p_2 composer = (D0.p_2) composerObject;
        int $dirty = ((Number) changedObject).intValue();
        // When the low two bits of $dirty equal 2 and C() is true, only P() runs and nothing is
        // drawn.
        if (($dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 modifier = P0.m_2.a;
            P0.p_2 scrollModifier = E.i_2.f0(modifier, E.i_2.U(composer));
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int compositeKey = composer.P;
            D0.m0_2 localMap = composer.n();
            P0.p_2 materialized = P0.a_2.c(composer, scrollModifier);
            l1.i_2 constructor = l1.j_2.b;
            // Z(), then m(constructor) or i0() depending on O, then the four D0.d_2.X calls open
            // the column node; the closing q(true) is the last call of this branch, so added
            // content must sit between them.
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, localMap);
            l1.h_2 setKey = l1.j_2.g;
            // The compositeKey is passed to c.b_2.s when O is true or the stored value differs
            // from it per F4.j_2.a.
            if (composer.O || !F4.j_2.a(composer.L(), compositeKey)) {
                c.b_2.s(compositeKey, composer, compositeKey, setKey);
            }
            D0.d_2.X(composer, l1.j_2.d, materialized);
            RankingEntry entry = report;
            String name = entry.piloto;
            Double time = entry.tempo;
            boolean reverse = reverseLabels;
            // The header joins pilot, car and formatted time with " · "; for example,
            // reverseLabels true formats the time with the argument 2, otherwise 3.
            String formattedTime = UiComponents.formatDecimal(time, reverse ? 2 : 3);
            A0.D1_2.b(A.m_2.q(name, " \u00b7 ").append(entry.carro).append(" \u00b7 ").append(formattedTime).toString(), null, PanelColors.secondaryText,
                    I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            D0.X0_2 errorValue = errorState;
            // The form stays visible until a result message is set.
            if ((String) errorValue.getValue() == null) {
                composer.V(661980708);
                composer.V(1822469333);
                if (!hasSiteAccount) {
                    String notice = "Sem a conta do site, a den\u00fancia vai por e-mail ao suporte, j\u00e1 com o que identifica o tempo."
                            .concat(account == null ? " Com a conta, ela vai direto para a modera\u00e7\u00e3o." : "");
                    long size = I3.v_2.S(14);
                    long color = PanelColors.hintText;
                    A0.D1_2.b(notice, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13), color, size, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
                composer.q(false);
                composer.V(1822480227);
                Iterator iterator = LapParser.motivosInvalidos.iterator();
                D0.V_2 empty;
                D0.b0_2 selected;
                // empty and selected are assigned on every pass before the hasNext check, so they
                // are definitely set after the break and are reused by the text field below.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    empty = D0.l_2.a;
                    selected = selectedOption;
                    if (!hasNext) {
                        break;
                    }
                    q4.g_2 option = (q4.g_2) iterator.next();
                    // Each option is a q4.g_2 whose P holds the key compared with selectedOption
                    // and whose Q holds the label shown.
                    String key = (String) option.P;
                    String label = (String) option.Q;
                    P0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.V(1822483079);
                    boolean keyChanged = composer.g(key);
                    Object rowClick = composer.L();
                    if (keyChanged || rowClick == empty) {
                        // Row and radio get a ReportOptionSelect for the same key and state,
                        // differing only in the last argument, 0 or 1; each is rebuilt only when
                        // the key changes.
                        rowClick = new ReportOptionSelect(key, selected, 0);
                        composer.f0(rowClick);
                    }
                    E4.a_2 onRowClick = (E4.a_2) rowClick;
                    composer.q(false);
                    P0.p_2 rowModifier = androidx.compose.foundation.a_2.e(fillWidth, false, null, onRowClick, 7);
                    P0.g_2 centerVertically = P0.b_2.Z;
                    n0.c0_2 rowPolicy = n0.a0_2.b(n0.j_2.a, centerVertically, composer, 48);
                    int rowKey = composer.P;
                    D0.m0_2 rowLocalMap = composer.n();
                    P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
                    l1.i_2 rowConstructor = l1.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(rowConstructor);
                    } else {
                        composer.i0();
                    }
                    D0.d_2.X(composer, l1.j_2.f, rowPolicy);
                    D0.d_2.X(composer, l1.j_2.e, rowLocalMap);
                    l1.h_2 rowSetKey = l1.j_2.g;
                    // Same node setup as the column above, repeated per row; the q(true) at the
                    // end of the pass closes the row.
                    if (composer.O || !F4.j_2.a(composer.L(), rowKey)) {
                        c.b_2.s(rowKey, composer, rowKey, rowSetKey);
                    }
                    D0.d_2.X(composer, l1.j_2.d, rowMaterialized);
                    // A row is checked when selectedOption's value matches its key per F4.j_2.a.
                    boolean isSelected = F4.j_2.a((String) selected.getValue(), key);
                    composer.V(1264398246);
                    boolean radioKeyChanged = composer.g(key);
                    Object radioClick = composer.L();
                    if (radioKeyChanged || radioClick == empty) {
                        radioClick = new ReportOptionSelect(key, selected, 1);
                        composer.f0(radioClick);
                    }
                    E4.a_2 onRadioClick = (E4.a_2) radioClick;
                    composer.q(false);
                    A0.L0_2.a(isSelected, onRadioClick, null, false, null, composer, 0, 60);
                    if (reverse) {
                        label = N4.p_2.E0(label, "volta", "arrancada");
                    }
                    A0.D1_2.b(label, null, 0L, I3.v_2.S(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131062);
                    composer.q(true);
                }
                composer.q(false);
                D0.b0_2 input = inputText;
                String value = (String) input.getValue();
                composer.V(1822493947);
                Object setter = composer.L();
                // With no change check, the setter is created only while the slot holds the
                // marker, and it keeps the inputText state it captured then.
                if (setter == empty) {
                    setter = new StateSetter2(input, 21);
                    composer.f0(setter);
                }
                E4.c_2 onValueChange = (E4.c_2) setter;
                composer.q(false);
                // The field's label comes from OptionLabelContent built on selectedOption.
                A0.v0_2.a(value, onValueChange,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 6,
                        0.0F, 0.0F, 13), false, null, L0.f_2.b(-1835144295, new OptionLabelContent(selected, 3), composer), null, null, false,
                        null, null, null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248);
                D0.X0_2 note = extraNote;
                // length() is called on the note directly, so its value must be a non-null string;
                // an empty note draws nothing.
                if (((String) note.getValue()).length() > 0) {
                    String noteText = (String) note.getValue();
                    long alert = PanelColors.alertColor;
                    long size = I3.v_2.S(13);
                    A0.D1_2.b(noteText, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 4, 0.0F, 0.0F, 13), alert, size, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                }
                composer.q(false);
            } else {
                composer.V(661848927);
                // Once errorState holds any non-null text, that text replaces the whole form, at
                // size I3.v_2.S(15), so no option or input is shown any more.
                String message = (String) errorValue.getValue();
                long size = I3.v_2.S(15);
                A0.D1_2.b(message, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 8, 0.0F, 0.0F, 13), 0L, size, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131060);
                composer.q(false);
            }
            composer.q(true);
        }
        return q4.n_2.a;
    }
}
