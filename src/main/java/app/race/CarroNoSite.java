/*
 * Immutable value describing one car file on the site: its id, name, format version, size, sha256
 * string, enviado number, patch and carro. equals compares all eight fields, hashCode folds them
 * in the same order with the multiplier 31, and toString prints every field by name.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class CarroNoSite {
    public final String id;
    public final String nome;
    public final int versaoFormato;
    public final long tamanho;
    public final String sha256;
    public final long enviado;
    public final String patch;
    public final String carro;

    public CarroNoSite(String id, String nome, int versaoFormato, long tamanho, String sha256, long enviado, String patch, String carro) {
        this.id = id;
        this.nome = nome;
        this.versaoFormato = versaoFormato;
        this.tamanho = tamanho;
        this.sha256 = sha256;
        this.enviado = enviado;
        this.patch = patch;
        this.carro = carro;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarroNoSite)) return false;
        CarroNoSite that = (CarroNoSite) other;
        // equals uses areEqual, which accepts null on either side. hashCode, however, calls
        // hashCode on each string field, so it needs them all non-null.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.nome, that.nome)
                && this.versaoFormato == that.versaoFormato
                && this.tamanho == that.tamanho
                && Intrinsics.areEqual(this.sha256, that.sha256)
                && this.enviado == that.enviado
                && Intrinsics.areEqual(this.patch, that.patch)
                && Intrinsics.areEqual(this.carro, that.carro);
    }

    public int hashCode() {
        // The result is ((h(id)*31 + h(nome))*31 + ...), extended field by field. int overflow
        // simply wraps, and equal objects still get equal hashes.
        int result = this.id.hashCode();
        result = result * 31 + this.nome.hashCode();
        result = result * 31 + Integer.hashCode(this.versaoFormato);
        result = result * 31 + Long.hashCode(this.tamanho);
        result = result * 31 + this.sha256.hashCode();
        result = result * 31 + Long.hashCode(this.enviado);
        // Long.hashCode folds the high and low 32 bits together, so tamanho and enviado contribute
        // fully.
        result = result * 31 + this.patch.hashCode();
        result = result * 31 + this.carro.hashCode();
        return result;
    }

    public String toString() {
        return "CarroNoSite(id=" + this.id + ", nome=" + this.nome + ", versaoFormato=" + this.versaoFormato + ", tamanho=" + this.tamanho + ", sha256=" + this.sha256 + ", enviado=" + this.enviado + ", patch=" + this.patch + ", carro=" + this.carro + ")";
    }
}
