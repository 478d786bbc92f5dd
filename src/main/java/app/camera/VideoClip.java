/*
 * Value holder for arquivo, inicio, duracao, largura, altura, convertido and origem, compared
 * field by field.
 */
package app.camera;

import java.io.File;
import java.util.Objects;

public final class VideoClip {
    public final File arquivo;
    /**
     * inicio and duracao are compared exactly in equals, so any rounding difference makes two
     * clips unequal.
     */
    public final double inicio;
    public final double duracao;
    public final int largura;
    public final int altura;
    public final boolean convertido;
    public final String origem;

    public VideoClip(File arquivo, double inicio, double duracao, int largura, int altura, boolean convertido, String origem) {
        this.arquivo = arquivo;
        this.inicio = inicio;
        this.duracao = duracao;
        this.largura = largura;
        this.altura = altura;
        this.convertido = convertido;
        this.origem = origem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VideoClip) {
            VideoClip videoClip = (VideoClip) other;
            // The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in step
            // with Double.hashCode; the File compares through File.equals.
            if (Objects.equals(this.arquivo, videoClip.arquivo) && Double.compare(this.inicio, videoClip.inicio) == 0 && Double.compare(this.duracao, videoClip.duracao) == 0 && this.largura == videoClip.largura && this.altura == videoClip.altura && this.convertido == videoClip.convertido && Objects.equals(this.origem, videoClip.origem)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // arquivo and origem must be non-null here; each field after arquivo is added to the
        // running sum, which is then multiplied by 31, and origem's hash is added last.
        int result = this.arquivo.hashCode() * 31;
        result = (result + Double.hashCode(this.inicio)) * 31;
        result = (result + Double.hashCode(this.duracao)) * 31;
        result = (result + Integer.hashCode(this.largura)) * 31;
        result = (result + Integer.hashCode(this.altura)) * 31;
        result = (result + Boolean.hashCode(this.convertido)) * 31;
        return this.origem.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Logs show this value under the label VideoPronto.
        return new StringBuilder("VideoPronto(arquivo=").append(this.arquivo).append(", inicio=").append(this.inicio)
                .append(", duracao=").append(this.duracao).append(", largura=").append(this.largura)
                .append(", altura=").append(this.altura).append(", convertido=").append(this.convertido)
                .append(", origem=").append(this.origem).append(")").toString();
    }
}
