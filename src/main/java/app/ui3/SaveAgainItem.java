/*
 * Renders one toggle row that offers to save the accepted value again, and wires its click to
 * onSave with that Acceptance. e first decides from the flags and C() whether to call P() and skip
 * the body. Otherwise it formats the label, reuses or builds a CallbackRunner, and passes
 * everything to UiComponents.ToggleRow.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.data.ValueOption;
import app.ecu.helpers.EcuHelpers;
import app.race.CallbackRunner;

public final class SaveAgainItem implements E4.f_2 {
    public final ParameterInfo update;
    public final Acceptance item;
    public final boolean version;
    public final E4.c_2 onSave;

    public SaveAgainItem(ParameterInfo update, Acceptance item, boolean version, E4.c_2 onSave) {
        this.update = update;
        this.item = item;
        this.version = version;
        this.onSave = onSave;
    }

    @Override
    public final Object e(Object content, Object message, Object ui) {
        n0.d0_2 $this$Acoes = (n0.d0_2) content;
        D0.p_2 $composer = (D0.p_2) message;
        int $changed = ((Number) ui).intValue();
        F4.j_2.e($this$Acoes, "$this$Acoes");
        // If bit 6 of $changed is clear, bit 4 or 2 is added depending on g($this$Acoes). The body
        // is skipped only when the result masked with 0x13 is 18 and C() is true. Example:
        // $changed 0 with g false gives 2, and 2 & 0x13 is 2, so the body runs.
        if (((($changed & 6) == 0 ? $changed | ($composer.g($this$Acoes) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Acceptance acceptance = this.item;
            ValueOption valueOption = acceptance.value;
            // The label wraps the decapitalized, formatted accepted value between "Gravar " and "
            // de novo".
            String str = A.m_2.p("Gravar ", EcuHelpers.decapitalize(this.update.formatValue(valueOption.value)), " de novo");
            P0.p_2 Toggle$default$modifier = $this$Acoes.a(P0.m_2.a, 1.0F, true);
            // The row is disabled while version is true.
            boolean enabled = !this.version;
            $composer.V(-52652340);
            E4.c_2 valueCallback = this.onSave;
            boolean $dirty2 = $composer.g(valueCallback) | $composer.i(acceptance);
            Object it = $composer.L();
            // The handler is rebuilt when onSave fails the g() check or the acceptance fails the
            // i() check, or when L() returned D0.l_2.a. CallbackRunner mode 14 carries both
            // values.
            if ($dirty2 || it == D0.l_2.a) {
                it = new CallbackRunner(valueCallback, 14, acceptance);
                $composer.f0(it);
            }
            E4.a_2 onClick = (E4.a_2) it;
            $composer.q(false);
            UiComponents.ToggleRow(str, Toggle$default$modifier, false, false, enabled, onClick, $composer, 0, 12);
        }
        return q4.n_2.a;
    }
}
