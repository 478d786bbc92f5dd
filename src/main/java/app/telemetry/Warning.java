/*
 * Immutable warning made of a texto and a trocaAMao flag, with value equality over both and a
 * toString labelled Aviso.
 */
package app.telemetry;

import common.ComposeSupport;
import F4.Intrinsics;

public final class Warning {
    public final boolean trocaAMao;
    public final String texto;

    public Warning(String str, boolean z) {
        Intrinsics.e(str, "texto");
        this.texto = str;
        this.trocaAMao = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Warning)) {
                return false;
            }
            Warning warning = (Warning) obj;
            if (!Intrinsics.a(this.texto, warning.texto) || this.trocaAMao != warning.trocaAMao) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds texto with multiplier 31 and then adds the flag, so equal warnings hash alike.
        return Boolean.hashCode(this.trocaAMao) + (this.texto.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ComposeSupport.endWithBoolean(new StringBuilder("Aviso(texto=").append(this.texto).append(", trocaAMao="), this.trocaAMao, ")");
    }
}
