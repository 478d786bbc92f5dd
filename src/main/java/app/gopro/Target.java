/*
 * Value type for a device entry with address, name and test string, all non-null. Equality and the
 * hash both use all three fields. displayName() adds a "GoPro " prefix when the name lacks one.
 */
package app.gopro;

import app.util.ComposeSupport;
import app.util.HashCombiner;

public final class Target {
    public final String address;
    public final String name;
    public final String test;

    /**
     * The constructor checks each argument by its parameter name before storing it.
     */
    public Target(String endereco, String nome, String teste) {
        F4.j_2.e(endereco, "endereco");
        F4.j_2.e(nome, "nome");
        F4.j_2.e(teste, "teste");
        this.address = endereco;
        this.name = nome;
        this.test = teste;
    }

    public final String displayName() {
        String nome = this.name;
        F4.j_2.e(nome, "nome");
        // When F0 returns false for the name and "GoPro" with true, the prefix is added, so "Hero"
        // becomes "GoPro Hero".
        if (!N4.p_2.F0(nome, "GoPro", true)) {
            nome = "GoPro ".concat(nome);
        }
        return nome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Target)) {
            return false;
        }
        Target alvo = (Target) other;
        if (!F4.j_2.a(this.address, alvo.address)) {
            return false;
        }
        if (!F4.j_2.a(this.name, alvo.name)) {
            return false;
        }
        return F4.j_2.a(this.test, alvo.test);
    }

    @Override
    public final int hashCode() {
        // Mixes address, name and test, the same fields equals() compares, so equal targets always
        // hash the same.
        return this.test.hashCode() + HashCombiner.combine(this.address.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        // Output reads "Alvo(endereco=…, nome=…, teste=…)", with the field labels in their
        // Portuguese form.
        StringBuilder sb = new StringBuilder("Alvo(endereco=");
        sb.append(this.address);
        sb.append(", nome=");
        sb.append(this.name);
        sb.append(", teste=");
        return ComposeSupport.finish(sb, this.test, ")");
    }
}
