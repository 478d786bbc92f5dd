package app.ui3;

import app.camera.CameraOption;

/**
 * Text of one dropdown item (DropdownMenuContent). Kind 2: a car option's label, marked with
 * "  ✓" while its key is the one held in selection. Kind 5: a camera option's name. Kind 3: the
 * label of the report form's text field, following the reason chosen in selection.
 */
public final class OptionLabelContent implements E4.e_2 {
    public final int kind;
    public final String label;
    public final String key;
    public final D0.b0_2 selection;
    public final CameraOption option;

    public OptionLabelContent(String label, String key, D0.b0_2 selection, int kind) {
        this.kind = kind;
        this.label = label;
        this.key = key;
        this.selection = selection;
        this.option = null;
    }

    public OptionLabelContent(D0.b0_2 selection, int kind) {
        this(null, null, selection, kind);
    }

    public OptionLabelContent(int kind, CameraOption option) {
        this.kind = kind;
        this.label = option.nome;
        this.key = option.chave;
        this.selection = null;
        this.option = option;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        D0.p_2 composer = (D0.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            String text = this.label;
            if (this.kind == 2 && F4.j_2.a(this.selection.getValue(), this.key)) {
                text = text.concat("  ✓");
            } else if (this.kind == 3) {
                text = this.selection.getValue() == null ? "Escolha o motivo acima" : "O que aconteceu? (opcional)";
            }
            A0.D1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return q4.n_2.a;
    }
}
