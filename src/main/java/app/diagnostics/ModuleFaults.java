/*
 * Immutable value for one module: its id and name, an obd flag, an integer state, a cut flag and
 * its list of faults, with equality and hashing over all six fields.
 */
package app.diagnostics;

import java.util.List;
import java.util.Objects;

import compose.ComposeSupport;
import hashing.HashCombiner;

/**
 * Módulo com o seu estado e as falhas (DTC) lidas.
 */
public final class ModuleFaults {
    public final String id;
    public final String name;
    public final boolean obd;
    public final int state;
    public final boolean cut;
    public final List faults;

    public ModuleFaults(String id, String name, boolean obd, int state, boolean cut, List faults) {
        this.id = id;
        this.name = name;
        this.obd = obd;
        this.state = state;
        this.cut = cut;
        this.faults = faults;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleFaults)) {
            return false;
        }
        ModuleFaults other = (ModuleFaults) o;
        if (!Objects.equals(id, other.id)) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (obd != other.obd) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (cut != other.cut) {
            return false;
        }
        if (!Objects.equals(faults, other.faults)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so hashCode needs a non-null id. name goes through
        // HashCombiner.hashString, and each later field is folded in with the multiplier 31.
        int result = ComposeSupport.hashBoolean(HashCombiner.hashString(id.hashCode() * 31, 31, name), 31, obd);
        result = ComposeSupport.hashBoolean(ComposeSupport.hashInt(state, result, 31), 31, cut);
        // faults must be non-null here. equals compares it with Objects.equals, so list order and
        // element equality decide the result.
        return faults.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ModuloDtc(id=" + id + ", nome=" + name + ", obd=" + obd + ", estado=" + state + ", cortada=" + cut
                + ", falhas=" + faults + ")";
    }
}
