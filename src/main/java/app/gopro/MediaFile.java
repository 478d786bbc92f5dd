/*
 * Value record for one camera file: folder, name, a cre number and a size in bytes. path joins
 * folder and name into a relative path, and equals and hashCode compare and mix all four fields.
 */
package app.gopro;

import F4.Intrinsics;
import c.ComposeSupport;
import u0.HashCombiner;

public final class MediaFile {
    public final String pasta;
    public final String nome;
    public final long cre;
    public final long bytes;

    public MediaFile(String pasta, String nome, long cre, long bytes) {
        this.pasta = pasta;
        this.nome = nome;
        this.cre = cre;
        this.bytes = bytes;
    }

    /**
     * For pasta "100A" and nome "B.MP4" this yields "videos/DCIM/100A/B.MP4"; neither part is
     * escaped.
     */
    public final String path() {
        return "videos/DCIM/" + this.pasta + "/" + this.nome;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile other = (MediaFile) obj;
        if (!Intrinsics.a(this.pasta, other.pasta)) {
            return false;
        }
        if (!Intrinsics.a(this.nome, other.nome)) {
            return false;
        }
        if (this.cre != other.cre) {
            return false;
        }
        return this.bytes == other.bytes;
    }

    public final int hashCode() {
        // pasta.hashCode() is called directly, so hashing requires a non-null pasta.
        int hash = HashCombiner.a(this.pasta.hashCode() * 31, 31, this.nome);
        int withCre = ComposeSupport.d(this.cre, hash, 31);
        return Long.hashCode(this.bytes) + withCre;
    }

    public final String toString() {
        return "Arquivo(pasta=" + this.pasta + ", nome=" + this.nome + ", cre=" + this.cre + ", bytes=" + this.bytes + ")";
    }
}
