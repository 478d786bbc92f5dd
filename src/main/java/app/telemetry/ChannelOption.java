package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Canal selecionável: a chave, o nome e a unidade.
 *
 * @property key chave do canal.
 * @property name nome legível do canal.
 * @property unit unidade de exibição.
 */
public final class ChannelOption {
    public final String key;
    public final String name;
    public final String unit;

    /**
     * @param chave chave do canal.
     * @param nome nome legível do canal.
     * @param unidade unidade de exibição.
     */
    public ChannelOption(String chave, String nome, String unidade) {
        // All three checks throw before any field is set. This keeps key, name and unit non-null,
        // which hashCode needs because it dereferences each of them.
        Intrinsics.checkNotNullParameter(chave, "chave");
        Intrinsics.checkNotNullParameter(nome, "nome");
        Intrinsics.checkNotNullParameter(unidade, "unidade");

        this.key = chave;
        this.name = nome;
        this.unit = unidade;
    }

    @Override
    public final String toString() {
        return "OpcaoCanal(chave=" + this.key + ", nome=" + this.name + ", unidade=" + this.unit + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes key, name and unit with factor 31, in the same order equals compares them. A new
        // field must be added to both.
        int result = key.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + unit.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelOption)) {
            return false;
        } else {
            ChannelOption that = (ChannelOption) other;
            if (!Intrinsics.areEqual(key, that.key)) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(unit, that.unit)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
