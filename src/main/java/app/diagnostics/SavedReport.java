/*
 * Immutable summary of one saved report: a count, an epoch value, the VIN, module and fault counts
 * and the clearedBeforeErase flag, with equality and hashing over all six fields.
 */
package app.diagnostics;

import java.util.Objects;

import compose.ComposeSupport;
import hashing.HashCombiner;

/**
 * Resumo de um relatório guardado no dispositivo.
 */
public final class SavedReport {
    public final int count;
    public final long epoch;
    public final String vin;
    public final int moduleCount;
    public final int faultCount;
    public final boolean clearedBeforeErase;

    public SavedReport(int count, long epoch, String vin, int moduleCount, int faultCount, boolean clearedBeforeErase) {
        this.count = count;
        this.epoch = epoch;
        this.vin = vin;
        this.moduleCount = moduleCount;
        this.faultCount = faultCount;
        this.clearedBeforeErase = clearedBeforeErase;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedReport)) {
            return false;
        }
        SavedReport other = (SavedReport) o;
        if (count != other.count) {
            return false;
        }
        if (epoch != other.epoch) {
            return false;
        }
        // vin is compared with Objects.equals, so two null VINs match.
        if (!Objects.equals(vin, other.vin)) {
            return false;
        }
        if (moduleCount != other.moduleCount) {
            return false;
        }
        if (faultCount != other.faultCount) {
            return false;
        }
        return clearedBeforeErase == other.clearedBeforeErase;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(count) * 31;
        // Fields are folded in declaration order, each step multiplying by 31, so reports that are
        // equal under equals get equal hashes.
        result = HashCombiner.hashString(ComposeSupport.hashLong(epoch, result, 31), 31, vin);
        result = ComposeSupport.hashInt(moduleCount, result, 31);
        result = ComposeSupport.hashInt(faultCount, result, 31);
        return Boolean.hashCode(clearedBeforeErase) + result;
    }

    @Override
    public final String toString() {
        return "RelatorioGuardado(n=" + count + ", epoch=" + epoch + ", vin=" + vin + ", modulos=" + moduleCount
                + ", falhas=" + faultCount + ", antesDeApagar=" + clearedBeforeErase + ")";
    }
}
