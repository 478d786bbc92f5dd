/*
 * Immutable fault record with a code string, a one-letter type, a state bit field and a
 * description, plus a helper that spells out the state. describeState reads the bits differently
 * by type: 'F' uses bits 8, 4 and 1, and every other type uses 1, 2 and 4, where a zero state is
 * first replaced by a per-type default.
 */
package app.diagnostics;

import F4.Intrinsics;
import app.race.ValueFormatter;
import hashing.ComposeSupport;
import q4.Pair;
import r4.l_2;
import r4.m_2;
import r4.x;

import java.util.ArrayList;

public final class Fault {
    public final String code;
    public final char type;
    public final int state;
    public final String description;

    public Fault(String code, char type, int state, String descricao) {
        Intrinsics.e(descricao, "descricao");
        this.code = code;
        this.type = type;
        this.state = state;
        this.description = descricao;
    }

    /** Estado por extenso, conforme os bits de estado e o tipo da falha. */
    public final String describeState() {
        int state = this.state;
        char type = this.type;

        // For type 'F', state 9 (8+1) yields confirmada then presente agora; bit 2 and any bit
        // above 8 are ignored.
        if (type == 'F') {
            ArrayList list = new ArrayList();
            if ((state & 8) != 0) {
                list.add("confirmada");
            }
            if ((state & 4) != 0) {
                list.add("pendente");
            }
            if ((state & 1) != 0) {
                list.add("presente agora");
            }
            return l_2.I0(list, ", ", null, null, null, 62);
        }
        if (state == 0) {
            // Default for a zero state: 'G' gives 1, 'P' gives 2 and 'M' gives 4. Any other type
            // stays 0 and matches no label.
            Integer num = (Integer) x.v0(new Pair('G', 1), new Pair('P', 2), new Pair('M', 4)).get(Character.valueOf(type));
            state = num != null ? num.intValue() : 0;
        }
        Iterable states = m_2.j0(new Pair(1, "gravada"), new Pair(2, "pendente"), new Pair(4, "permanente"));
        ArrayList list = new ArrayList();
        // Keeps each Pair whose key bit is set, so state 5 keeps the pairs for 1 and 4. Unlike the
        // 'F' branch, this list holds pairs rather than strings, and a ValueFormatter is handed to
        // the same call.
        for (Object entry : states) {
            if ((((Number) ((Pair) entry).P).intValue() & state) != 0) {
                list.add(entry);
            }
        }
        return l_2.I0(list, ", ", null, null, new ValueFormatter(5), 30);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fault)) {
            return false;
        }
        Fault other = (Fault) o;
        if (!Intrinsics.a(code, other.code)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (!Intrinsics.a(description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code and description are dereferenced, so either being null throws when hashing.
        int result = code.hashCode() * 31;
        result = (Character.hashCode(type) + result) * 31;
        result = ComposeSupport.hashInt(state, result, 31);
        return description.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Falha(codigo=" + code + ", tipo=" + type + ", estado=" + state + ", descricao=" + description + ")";
    }
}
