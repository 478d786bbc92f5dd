package app.ecu.helpers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.MapValue;
import app.data.ParameterInfo;
import app.data.SavedState;
import app.data.ValueReader;
import app.data.WriteState;

/**
 * The read-back of an ECU option write (EcuOptionWrite), kept in Java: here app.data.ValueReader is
 * the one class of that name (ValueReader2.kt declares another for Kotlin), so the Kotlin side
 * holds the reader as an Object.
 */
final class EcuReadBack {
    private EcuReadBack() {
    }

    /** The values read back, per ECU (the ECU's RawValue). */
    static Object reader(Map byEcu) {
        return new ValueReader(byEcu);
    }

    /**
     * What the ECU did with the write, in this order: no readable answer, an error status, another
     * value, a saved status, else still saving.
     */
    static WriteState stateOf(Object read, int ecu, ParameterInfo parameter, long value) {
        ValueReader reader = (ValueReader) read;
        Long written = reader.readValue("valor", ecu);
        Long status = reader.readValue("status", ecu);
        Integer code = status != null ? Integer.valueOf((int) status.longValue()) : null;
        if (!(reader.byEcu.get(ecu) instanceof MapValue)) {
            return WriteState.SEM_RESPOSTA;
        }
        if (code != null && parameter.formatInfo.badStatuses.contains(code)) {
            return WriteState.ERRO;
        }
        if (written == null || written.longValue() != value) {
            return WriteState.OUTRO_VALOR;
        }
        if (code != null && parameter.formatInfo.goodStatuses.contains(code)) {
            return WriteState.GRAVADA;
        }
        return WriteState.GRAVANDO;
    }

    /** The outcome of the read-back: each ECU's WriteState with the reader it came from. */
    static SavedState saved(LinkedHashMap states, Object reader) {
        return new SavedState(states, (ValueReader) reader);
    }
}
