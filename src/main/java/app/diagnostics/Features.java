/*
 * Immutable set of four capability flags, with field-wise equals and hashCode and a toString
 * labelled Recursos.
 */
package app.diagnostics;

import support.ComposeSupport;

public final class Features {
    public final boolean capturaConexao;
    public final boolean logsNaPlaca;
    public final boolean procuraModulos;
    public final boolean relatoriosGuardados;

    /**
     * Constructor order is logsNaPlaca, capturaConexao, relatoriosGuardados, procuraModulos, which
     * is not the field declaration order; EcuNoAdapterSource passes all false.
     */
    public Features(boolean z, boolean z2, boolean z3, boolean z4) {
        this.logsNaPlaca = z;
        this.capturaConexao = z2;
        this.relatoriosGuardados = z3;
        this.procuraModulos = z4;
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a Features with all
        // four flags equal.
        if (this != obj) {
            if (obj instanceof Features) {
                Features features = (Features) obj;
                if (this.logsNaPlaca == features.logsNaPlaca && this.capturaConexao == features.capturaConexao && this.relatoriosGuardados == features.relatoriosGuardados && this.procuraModulos == features.procuraModulos) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the flags in constructor order with factor 31 and adds procuraModulos last, so
        // equal values always hash equally.
        return Boolean.hashCode(this.procuraModulos) + ComposeSupport.c(ComposeSupport.c(Boolean.hashCode(this.logsNaPlaca) * 31, 31, this.capturaConexao), 31, this.relatoriosGuardados);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Recursos(logsNaPlaca=");
        sb.append(this.logsNaPlaca);
        sb.append(", capturaConexao=");
        sb.append(this.capturaConexao);
        sb.append(", relatoriosGuardados=");
        sb.append(this.relatoriosGuardados);
        sb.append(", procuraModulos=");
        return ComposeSupport.m(sb, this.procuraModulos, ")");
    }
}
