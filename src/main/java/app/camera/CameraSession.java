/*
 * Value holder for fonte, rotulo, inicio and the optional duracao and volta, compared by value
 * over all five fields.
 */
package app.camera;

import java.util.Objects;

public final class CameraSession {
    public final String fonte;
    public final String rotulo;
    public final double inicio;
    /**
     * duracao and volta are boxed and may be null; equals and hashCode treat null as a value of
     * its own.
     */
    public final Double duracao;
    public final Integer volta;

    public CameraSession(String fonte, String rotulo, double inicio, Double duracao, Integer volta) {
        this.fonte = fonte;
        this.rotulo = rotulo;
        this.inicio = inicio;
        this.duracao = duracao;
        this.volta = volta;
    }

    public final String getFonte() {
        return this.fonte;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraSession)) {
            return false;
        }
        CameraSession cameraSession = (CameraSession) other;
        if (!Objects.equals(this.fonte, cameraSession.fonte)) {
            return false;
        }
        if (!Objects.equals(this.rotulo, cameraSession.rotulo)) {
            return false;
        }
        // Double.compare rather than ==, so two NaN starts count as equal and 0.0 differs from
        // -0.0, in step with Double.hashCode.
        if (Double.compare(this.inicio, cameraSession.inicio) != 0) {
            return false;
        }
        if (!Objects.equals(this.duracao, cameraSession.duracao)) {
            return false;
        }
        if (!Objects.equals(this.volta, cameraSession.volta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fonte and rotulo must be non-null here, unlike in equals; each step multiplies the
        // running sum by 31 before the next field is added, and a null duracao or volta adds 0.
        int a = (this.fonte.hashCode() * 31 + this.rotulo.hashCode()) * 31;
        int c = (a + Double.hashCode(this.inicio)) * 31;
        Double duracao = this.duracao;
        int i = (c + (duracao == null ? 0 : duracao.hashCode())) * 31;
        Integer volta = this.volta;
        return i + (volta != null ? volta.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Logs show this value under the label CameraDaSessao.
        return "CameraDaSessao(fonte=" + this.fonte + ", rotulo=" + this.rotulo + ", inicio=" + this.inicio + ", duracao=" + this.duracao + ", volta=" + this.volta + ")";
    }
}
