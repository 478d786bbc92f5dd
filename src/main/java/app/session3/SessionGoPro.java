/*
 * Records which GoPro took part in a session, by address and name, plus its start instant.
 * Equality covers all three fields.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

import app.hash.HashCombiner;

/** GoPro usada na sessão, com o instante de início. */
public final class SessionGoPro {
    public final String endereco;
    public final String nome;
    public final double inicio;

    public SessionGoPro(String endereco, String nome, double inicio) {
        this.endereco = endereco;
        this.nome = nome;
        this.inicio = inicio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionGoPro)) return false;
        SessionGoPro sessionGoPro = (SessionGoPro) o;
        if (!Intrinsics.areEqual(this.endereco, sessionGoPro.endereco)) return false;
        if (!Intrinsics.areEqual(this.nome, sessionGoPro.nome)) return false;
        // Double.compare makes NaN starts equal to each other and separates 0.0 from -0.0,
        // consistent with the Double.hashCode used below.
        return Double.compare(this.inicio, sessionGoPro.inicio) == 0;
    }

    @Override
    public int hashCode() {
        // The address and name are mixed first and the start hash added last, covering the same
        // fields as equals. endereco must not be null.
        int a = HashCombiner.combine(this.endereco.hashCode() * 31, 31, this.nome);
        return Double.hashCode(this.inicio) + a;
    }

    @Override
    public String toString() {
        return "GoProNaSessao(endereco=" + this.endereco + ", nome=" + this.nome + ", inicio=" + this.inicio + ")";
    }
}
