/*
 * Immutable set of four location flags (permitida, aproximada, bloqueada, ligada) with value
 * equality over all four and a toString labelled Localizacao. Only ligada has a getter; the other
 * flags are read through their public fields.
 */
package app.telemetry;

import common.ComposeSupport;

public final class LocationState {
    public final boolean aproximada;
    public final boolean bloqueada;
    public final boolean ligada;
    public final boolean permitida;

    /**
     * The arguments map in order z→permitida, z2→aproximada, z3→bloqueada, z4→ligada. Because all
     * four are boolean, swapped arguments would still compile.
     */
    public LocationState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.permitida = z;
        this.aproximada = z2;
        this.bloqueada = z3;
        this.ligada = z4;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocationState)) {
                return false;
            }
            LocationState locationState = (LocationState) obj;
            if (this.permitida != locationState.permitida || this.aproximada != locationState.aproximada || this.bloqueada != locationState.bloqueada || this.ligada != locationState.ligada) {
                return false;
            }
        }
        return true;
    }

    public final boolean getLigada() {
        return this.ligada;
    }

    @Override
    public int hashCode() {
        // Combines the flags in the same order that equals checks them, so equal states produce
        // the same hash.
        int hash = ComposeSupport.mixBoolean(ComposeSupport.mixBoolean(Boolean.hashCode(this.permitida) * 31, 31, this.aproximada), 31, this.bloqueada);
        return Boolean.hashCode(this.ligada) + hash;
    }

    @Override
    public String toString() {
        return "Localizacao(permitida=" + this.permitida + ", aproximada=" + this.aproximada + ", bloqueada=" + this.bloqueada + ", ligada=" + this.ligada + ")";
    }
}
