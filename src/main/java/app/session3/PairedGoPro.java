/*
 * Holds the address, name and user label of a paired GoPro, compares and hashes by all three, and
 * picks the text to show.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

import app.hash.HashCombiner;

import app.compose.ComposeSupport;

/** Uma GoPro pareada com o seu rótulo. */
public final class PairedGoPro {
    public final String endereco;
    public final String nome;
    public final String rotulo;

    public PairedGoPro(String endereco, String nome, String str) {
        this.endereco = endereco;
        this.nome = nome;
        this.rotulo = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairedGoPro)) return false;
        PairedGoPro pairedGoPro = (PairedGoPro) o;
        if (!Intrinsics.areEqual(this.endereco, pairedGoPro.endereco)) return false;
        if (!Intrinsics.areEqual(this.nome, pairedGoPro.nome)) return false;
        return Intrinsics.areEqual(this.rotulo, pairedGoPro.rotulo);
    }

    /** Rótulo, senão o nome, senão "GoPro". */
    public final String displayName() {
        // Only empty strings fall through, so a label of spaces is still returned. With both label
        // and name empty, the fixed "GoPro" is shown.
        if (this.rotulo.length() != 0) return this.rotulo;
        if (this.nome.length() != 0) return this.nome;
        return "GoPro";
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal pairings hash alike. endereco and rotulo
        // are dereferenced here and must not be null.
        return this.rotulo.hashCode() + HashCombiner.combine(this.endereco.hashCode() * 31, 31, this.nome);
    }

    @Override
    public String toString() {
        return ComposeSupport.finishString(new StringBuilder("GoProPareada(endereco=").append(this.endereco).append(", nome=").append(this.nome).append(", rotulo="), this.rotulo, ")");
    }
}
