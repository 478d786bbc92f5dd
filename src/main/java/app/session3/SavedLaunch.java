/*
 * Pairs a DragLaunch state with an optional start instant and compares both by value.
 */
package app.session3;

import app.racing.DragLaunch;
import kotlin.jvm.internal.Intrinsics;

/** Arrancada guardada, com o instante de início. */
public final class SavedLaunch {
    public final app.racing.DragLaunch estado;
    /**
     * May be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Double inicio;

    public SavedLaunch(app.racing.DragLaunch estado, Double inicio) {
        this.estado = estado;
        this.inicio = inicio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SavedLaunch)) return false;
        SavedLaunch savedLaunch = (SavedLaunch) o;
        if (!Intrinsics.areEqual(this.estado, savedLaunch.estado)) return false;
        return Intrinsics.areEqual((Object) this.inicio, (Object) savedLaunch.inicio);
    }

    @Override
    public int hashCode() {
        // estado is dereferenced here, so it must not be null, even though equals would tolerate
        // it.
        int hashCode = this.estado.hashCode() * 31;
        Double d = this.inicio;
        return hashCode + (d == null ? 0 : d.hashCode());
    }

    @Override
    public String toString() {
        return "ArrancadaGuardada(a=" + this.estado + ", inicio=" + this.inicio + ")";
    }
}
