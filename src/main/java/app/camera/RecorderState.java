/*
 * Value holder for ligada, gravando, duracao, erro and opcao that CameraViewModel publishes and
 * replaces through copy, compared by value over all five fields.
 */
package app.camera;

import java.util.Objects;

public final class RecorderState {
    public final boolean ligada;
    public final boolean gravando;
    public final double duracao;
    public final String erro;
    public final CameraOption opcao;

    public RecorderState(boolean ligada, boolean gravando, double duracao, String erro, CameraOption opcao) {
        this.ligada = ligada;
        this.gravando = gravando;
        this.duracao = duracao;
        this.erro = erro;
        this.opcao = opcao;
    }

    // Each bit set in mask keeps the matching field of state instead of the given value.
    public static RecorderState copy(RecorderState state, boolean ligada, boolean gravando, double duracao, String erro, CameraOption opcao, int mask) {
        // Bits: 1 ligada, 2 gravando, 4 duracao, 8 erro, 0x10 opcao. Example: mask 30 (2 + 4 + 8 +
        // 16) keeps every field but ligada, which takes the given value.
        boolean newLigada = (mask & 1) != 0 ? state.ligada : ligada;
        boolean newGravando = (mask & 2) != 0 ? state.gravando : gravando;
        double newDuracao = (mask & 4) != 0 ? state.duracao : duracao;
        String newErro = (mask & 8) != 0 ? state.erro : erro;
        CameraOption newOpcao = (mask & 0x10) != 0 ? state.opcao : opcao;
        return new RecorderState(newLigada, newGravando, newDuracao, newErro, newOpcao);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecorderState)) {
            return false;
        }
        RecorderState recorderState = (RecorderState) other;
        if (this.ligada != recorderState.ligada) {
            return false;
        }
        if (this.gravando != recorderState.gravando) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, in step with
        // Double.hashCode.
        if (Double.compare(this.duracao, recorderState.duracao) != 0) {
            return false;
        }
        if (!Objects.equals(this.erro, recorderState.erro)) {
            return false;
        }
        if (!Objects.equals(this.opcao, recorderState.opcao)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = (Boolean.hashCode(this.ligada) * 31 + Boolean.hashCode(this.gravando)) * 31;
        // erro must be non-null here, while a null opcao adds 0; CameraViewModel starts erro as an
        // empty string and its copies all keep bit 8 set.
        int withErro = ((combined + Double.hashCode(this.duracao)) * 31 + this.erro.hashCode()) * 31;
        CameraOption opcao = this.opcao;
        return withErro + (opcao == null ? 0 : opcao.hashCode());
    }

    @Override
    public final String toString() {
        // Logs show this value under the label EstadoFilmadora.
        return "EstadoFilmadora(ligada=" + this.ligada + ", gravando=" + this.gravando + ", duracao=" + this.duracao + ", erro=" + this.erro + ", opcao=" + this.opcao + ")";
    }
}
