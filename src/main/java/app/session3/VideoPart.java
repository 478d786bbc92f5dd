/*
 * Immutable description of one video part: its URI, name and duration, with value equality over
 * all three.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

import app.hash.HashCombiner;

/** Uma parte do vídeo, com a sua duração. */
public final class VideoPart {
    public final String uri;
    public final String nome;
    public final double duracao;

    public VideoPart(String uri, String nome, double duracao) {
        this.uri = uri;
        this.nome = nome;
        this.duracao = duracao;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoPart)) return false;
        VideoPart videoPart = (VideoPart) o;
        if (!Intrinsics.areEqual(this.uri, videoPart.uri)) return false;
        if (!Intrinsics.areEqual(this.nome, videoPart.nome)) return false;
        // Double.compare keeps NaN durations equal to each other, consistent with the
        // Double.hashCode used in hashCode.
        return Double.compare(this.duracao, videoPart.duracao) == 0;
    }

    public int hashCode() {
        // URI and name are mixed first and the duration hash added after. uri is dereferenced and
        // must not be null.
        int a = HashCombiner.combine(this.uri.hashCode() * 31, 31, this.nome);
        return Double.hashCode(this.duracao) + a;
    }

    public String toString() {
        return "ParteVideo(uri=" + this.uri + ", nome=" + this.nome + ", duracao=" + this.duracao + ")";
    }
}
