/*
 * Immutable pair of a generation number and a channel list, with field-wise equals and hashCode
 * and a toString labelled ListaCanais.
 */
package app.diagnostics;

import java.util.List;

public final class ChannelList {
    public final List canais;
    public final long geracao;

    public ChannelList(long j, List list) {
        this.geracao = j;
        this.canais = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelList)) {
            return false;
        }
        ChannelList channelList = (ChannelList) obj;
        return this.geracao == channelList.geracao && F4.j_2.a(this.canais, channelList.canais);
    }

    public final int hashCode() {
        // Long hash of geracao times 31, plus the list hash, over the same fields that equals
        // compares; a null list throws NullPointerException here.
        return this.canais.hashCode() + (Long.hashCode(this.geracao) * 31);
    }

    public final String toString() {
        return "ListaCanais(geracao=" + this.geracao + ", canais=" + this.canais + ")";
    }
}
