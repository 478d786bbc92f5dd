/*
 * Value holder for mime, largura, altura and taxa, compared field by field.
 */
package app.camera;

import java.util.Objects;

public final class VideoSource {
    public final String mime;
    public final int largura;
    public final int altura;
    public final long taxa;

    /**
     * Parameter order differs from field order: mime comes last.
     */
    public VideoSource(int largura, int altura, long taxa, String mime) {
        this.mime = mime;
        this.largura = largura;
        this.altura = altura;
        this.taxa = taxa;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSource)) {
            return false;
        }
        VideoSource videoSource = (VideoSource) other;
        if (!Objects.equals(this.mime, videoSource.mime) || this.largura != videoSource.largura || this.altura != videoSource.altura || this.taxa != videoSource.taxa) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mime must be non-null here; the result is ((mime·31 + largura)·31 + altura)·31 +
        // Long.hashCode(taxa).
        int result = this.mime.hashCode() * 31;
        result = (result + Integer.hashCode(this.largura)) * 31;
        result = (result + Integer.hashCode(this.altura)) * 31;
        return Long.hashCode(this.taxa) + result;
    }

    @Override
    public final String toString() {
        // Logs show this value under the label FonteVideo.
        return "FonteVideo(mime=" + this.mime + ", largura=" + this.largura + ", altura=" + this.altura + ", taxa=" + this.taxa + ")";
    }
}
