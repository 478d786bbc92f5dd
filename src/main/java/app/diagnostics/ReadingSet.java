/*
 * Immutable snapshot of one read: boot id, generation, phase, rate, recording flag and the list of
 * values, with field-by-field equality. copy derives a new snapshot that keeps everything from the
 * source except the generation and, depending on a mask bit, the values.
 */
package app.diagnostics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import compose.ComposeSupport;

/** Uma leitura tirada de uma vez do bloco.
 *
 *  @param v valores lidos
 *  @param bootId identifica o arranque
 *  @param generation geração da amostra
 */
public final class ReadingSet {
    public final long bootId;
    public final long generation;
    public final int phase;
    public final int rate;
    public final boolean recording;
    public final List v;

    public ReadingSet(long bootId, long generation, int phase, int rate, boolean recording, List v) {
        this.bootId = bootId;
        this.generation = generation;
        this.phase = phase;
        this.rate = rate;
        this.recording = recording;
        this.v = v;
    }

    /** Cópia com outra geração; com o bit 0x20 de [mask] mantém os valores de [source]. */
    public static ReadingSet copy(ReadingSet source, long generation, ArrayList v, int mask) {
        // With bit 0x20 set the source list is kept: mask 0x21 gives source.v and the v argument
        // is ignored, while mask 0x01 or 0 uses v. The chosen list object is shared, not copied.
        List values = (mask & 0x20) != 0 ? source.v : v;
        // bootId, phase, rate and recording always come from source, whatever the mask.
        return new ReadingSet(source.bootId, generation, source.phase, source.rate, source.recording, values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadingSet)) {
            return false;
        }
        ReadingSet other = (ReadingSet) o;
        if (bootId != other.bootId) {
            return false;
        }
        if (generation != other.generation) {
            return false;
        }
        if (phase != other.phase) {
            return false;
        }
        if (rate != other.rate) {
            return false;
        }
        if (recording != other.recording) {
            return false;
        }
        if (!Objects.equals(v, other.v)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(bootId) * 31;
        result = ComposeSupport.hashLong(generation, result, 31);
        result = ComposeSupport.hashInt(phase, result, 31);
        result = ComposeSupport.hashBoolean(ComposeSupport.hashInt(rate, result, 31), 31, recording);
        // v.hashCode() is called directly, so hashCode needs a non-null list.
        return v.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Valores(boot=" + bootId + ", geracao=" + generation + ", fase=" + phase + ", taxa=" + rate
                + ", gravando=" + recording + ", v=" + v + ")";
    }
}
