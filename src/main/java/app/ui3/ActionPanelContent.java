/*
 * Renders a card for the last adapter test and, nested inside it, its row of action buttons, with
 * one class serving both modes through kind. The constructor's argument order picks the mode. The
 * kind 1 card shows a summary of name and passes a new kind 0 instance, built from the same four
 * values, to UiComponents.Acoes. Both modes read siteState: a non-null Conta adds the send button
 * to the row, and a null one adds a sign-in hint under the card.
 */
package app.ui3;

import app.capture.CaptureHelpers;
import app.race.Conta;

/** Cartão do último teste ({@code kind} 1) e a sua linha de ações ({@code kind} 0). */
public final class ActionPanelContent implements E4.f_2 {
    /**
     * Set to 0 when the constructor takes callback first and to 1 when it takes name first; e
     * treats every value other than 0 like 1.
     */
    public final int kind;

    public final ConfirmCallback callback;

    public final String name;

    public final D0.b0_2 siteState;

    public final D0.b0_2 testState;

    public ActionPanelContent(final ConfirmCallback callback, final String name, final D0.b0_2 siteState, final D0.b0_2 testState) {
        this.kind = 0;
        this.callback = callback;
        this.name = name;
        this.siteState = siteState;
        this.testState = testState;
    }

    public ActionPanelContent(final String name, final ConfirmCallback callback, final D0.b0_2 siteState, final D0.b0_2 testState) {
        this.kind = 1;
        this.name = name;
        this.callback = callback;
        this.siteState = siteState;
        this.testState = testState;
    }

    @Override
    public final Object e(final Object p0, final Object p1, final Object p2) {
        switch (this.kind) {
            case 0: {
                final D0.p_2 composer = (D0.p_2) p1;
                final int intValue = ((Number) p2).intValue();
                // With p2 = 16, 16 & 0x11 is 0x10, so if C() also holds, only P() runs and nothing
                // is drawn. With p2 = 17 the masked value is 0x11, so the buttons are emitted.
                if ((intValue & 0x11) == 0x10 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-1870580193);
                    final ConfirmCallback callback = this.callback;
                    final boolean g = composer.g(callback);
                    final String name = this.name;
                    final boolean g2 = g | composer.g(name);
                    Object l = composer.L();
                    final Object empty = D0.l_2.a;
                    // A new TestAdapterAction is built only when g reports a change for callback
                    // or name, or when L returns D0.l_2.a. Otherwise the object returned by L is
                    // reused.
                    if (g2 || l == empty) {
                        l = new TestAdapterAction(callback, name, 1);
                        composer.f0(l);
                    }
                    final E4.a_2 action = (E4.a_2) l;
                    composer.q(false);
                    UiComponents.textButton("Abrir", null, false, false, false, action, composer, 6, 30);
                    // This button is emitted only when siteState holds a Conta. Its stored action
                    // is checked against name alone.
                    if (((Conta) this.siteState.getValue()) != null) {
                        composer.V(-1870575438);
                        final boolean g3 = composer.g(name);
                        Object value2 = composer.L();
                        if (g3 || value2 == empty) {
                            value2 = new SetStateValueAction(name, this.testState, 3);
                            composer.f0(value2);
                        }
                        final E4.a_2 action2 = (E4.a_2) value2;
                        composer.q(false);
                        UiComponents.textButton("Mandar para o site", null, false, false, false, action2, composer, 6, 30);
                    }
                }
                return q4.n_2.a;
            }
            default: {
                final D0.p_2 composer = (D0.p_2) p1;
                final int intValue = ((Number) p2).intValue();
                if ((intValue & 0x11) == 0x10 && composer.C()) {
                    composer.P();
                } else {
                    UiComponents.sectionTitle("Último teste", 0L, composer, 6, 2);
                    final String name = this.name;
                    UiComponents.bodyText(CaptureHelpers.summarizeAdapterReply(name), 0L, composer, 0, 2);
                    UiComponents.Acoes(L0.f_2.b(1512321866, new ActionPanelContent(this.callback, name, this.siteState, this.testState), composer), composer, 6);
                    // This is the inverse of the kind 0 check, so the hint appears exactly when
                    // the send button is missing from the row.
                    if (((Conta) this.siteState.getValue()) == null) {
                        UiComponents.bodyText("Entre na conta do site (⋮ › Minha conta) para mandar o teste com um botão.", 0L, composer, 6, 2);
                    }
                }
                return q4.n_2.a;
            }
        }
    }
}
