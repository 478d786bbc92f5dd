package app.ui3;

import app.data.ValueOption;

/**
 * Text of one value of an ECU parameter in its menu (TelemetryContent kind 6): the value's label,
 * marked "  ✓" when it is the value set over the ECU's own (override). kind is the merged class's
 * selector; its only call site passes 1.
 */
public final class ParameterOptionLabel implements E4.e_2 {
    public final ValueOption option;
    public final int kind;
    public final Long override;

    public ParameterOptionLabel(ValueOption option, int kind, Long override) {
        this.option = option;
        this.kind = kind;
        this.override = override;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        D0.p_2 composer = (D0.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Long override = this.override;
            String text = override != null && override.longValue() == this.option.value ? this.option.label.concat("  ✓") : this.option.label;
            A0.D1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return q4.n_2.a;
    }
}
