/*
 * Immutable value made of four strings (protocol, medium, address and name), with equals comparing
 * the four fields one by one and hashCode mixing all four.
 */
package app.account;

import support.ComposeSupport;
import util.HashCombiner;

public final class ChosenReceiver {
    public final String protocol;
    public final String medium;
    public final String address;
    public final String name;

    public ChosenReceiver(String protocol, String medium, String address, String name) {
        this.protocol = protocol;
        this.medium = medium;
        this.address = address;
        this.name = name;
    }

    @Override
    public final String toString() {
        return ComposeSupport.appendAndBuild(new StringBuilder("ReceptorEscolhido(protocolo=").append(this.protocol)
                .append(", meio=").append(this.medium).append(", endereco=").append(this.address)
                .append(", nome="), this.name, ")");
    }

    @Override
    public final int hashCode() {
        // Starts from protocol's hash times 31, folds in medium and then address through
        // HashCombiner with factor 31, and adds name's hash last. Protocol and name must be
        // non-null, or this throws NullPointerException.
        int result = HashCombiner.hashString(HashCombiner.hashString(this.protocol.hashCode() * 31, 31, this.medium), 31,
                this.address);
        return this.name.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            boolean same;
            if (other instanceof ChosenReceiver) {
                ChosenReceiver that = (ChosenReceiver) other;
                // All four fields must pass F4.j_2.a, and the first one that fails skips the rest.
                if (F4.j_2.a(this.protocol, that.protocol) && F4.j_2.a(this.medium, that.medium) && F4.j_2.a(this.address, that.address) && F4.j_2.a(this.name, that.name)) {
                    same = true;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }

            if (!same) {
                result = false;
            }
        }

        return result;
    }
}
