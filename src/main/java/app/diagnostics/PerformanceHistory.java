/*
 * Immutable pairing of a version number with a list of performance entries, compared and hashed on
 * both.
 */
package app.diagnostics;

import F4.Intrinsics;

import java.util.List;

public final class PerformanceHistory {
    public final long version;
    public final List entries;

    public PerformanceHistory(long version, List lista) {
        Intrinsics.e(lista, "lista");
        this.version = version;
        this.entries = lista;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerformanceHistory)) {
            return false;
        }
        PerformanceHistory other = (PerformanceHistory) o;
        if (version != other.version) {
            return false;
        }
        if (!Intrinsics.a(entries, other.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(version) * 31;
        // The hash is 31 times Long.hashCode(version) plus the list hash. Version 1 with an empty
        // list gives 31 + 1 = 32, because an empty List hashes to 1.
        return entries.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HistoricoDesempenho(versao=" + version + ", lista=" + entries + ")";
    }
}
