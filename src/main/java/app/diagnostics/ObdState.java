/*
 * Immutable OBD status snapshot: a phase, a bits value, the list of ECUs, channels and selected
 * values, a rate, request, response and no-response counters, and a generation number. Equality
 * and hashing take all ten fields in declaration order; ecus is the only reference field.
 */
package app.diagnostics;

import F4.Intrinsics;
import hashing.ComposeSupport;

import java.util.List;

public final class ObdState {
    public final int phase;
    public final int bits;
    public final List ecus;
    public final int channels;
    public final int selected;
    public final int rate;
    public final long requests;
    public final long responses;
    public final long noResponse;
    public final long generation;

    public ObdState(int phase, int bits, List ecus, int channels, int selected, int rate, long requests, long responses, long noResponse, long generation) {
        this.phase = phase;
        this.bits = bits;
        this.ecus = ecus;
        this.channels = channels;
        this.selected = selected;
        this.rate = rate;
        this.requests = requests;
        this.responses = responses;
        this.noResponse = noResponse;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObdState)) {
            return false;
        }
        ObdState other = (ObdState) o;
        // Fields are checked in declaration order, with ecus third, and the first mismatch returns
        // false; generation is returned directly.
        if (phase != other.phase) {
            return false;
        }
        if (bits != other.bits) {
            return false;
        }
        if (!Intrinsics.a(ecus, other.ecus)) {
            return false;
        }
        if (channels != other.channels) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (rate != other.rate) {
            return false;
        }
        if (requests != other.requests) {
            return false;
        }
        if (responses != other.responses) {
            return false;
        }
        if (noResponse != other.noResponse) {
            return false;
        }
        return generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Each int and long field is folded into the running value with multiplier 31 through the
        // hashing helpers.
        int result = Integer.hashCode(phase) * 31;
        result = ComposeSupport.hashInt(bits, result, 31);
        // ecus is added and multiplied inline and is dereferenced, so a null list throws when
        // hashing. A List hash also changes if the ECUs are reordered.
        result = (ecus.hashCode() + result) * 31;
        result = ComposeSupport.hashInt(channels, result, 31);
        result = ComposeSupport.hashInt(selected, result, 31);
        result = ComposeSupport.hashInt(rate, result, 31);
        result = ComposeSupport.hashLong(requests, result, 31);
        result = ComposeSupport.hashLong(responses, result, 31);
        result = ComposeSupport.hashLong(noResponse, result, 31);
        // generation is added last without a further multiply.
        return Long.hashCode(generation) + result;
    }

    @Override
    public final String toString() {
        // Labels are Portuguese: selected prints as selecionados, requests as perguntas and
        // noResponse as semResposta.
        return "EstadoObd(fase=" + phase + ", bits=" + bits + ", ecus=" + ecus + ", canais=" + channels
                + ", selecionados=" + selected + ", taxa=" + rate + ", perguntas=" + requests + ", respostas="
                + responses + ", semResposta=" + noResponse + ", geracao=" + generation + ")";
    }
}
