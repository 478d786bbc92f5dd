package app.telemetry;

import app.race.EventPanel;
import kotlin.jvm.internal.Intrinsics;

/**
 * O estado do painel: o evento, os dados, o erro, a mensagem e as flags de travado e fechado.
 *
 * @property event evento; pode ser {@code null}.
 * @property data dados do painel; {@code null} enquanto não houver.
 * @property error erro ao carregar os dados; vazio quando não há.
 * @property locked painel travado.
 * @property message mensagem.
 * @property closed painel fechado.
 */
public final class PanelState {
    public final String event;

    public final EventPanel data;
    public final String error;
    public final boolean locked;
    public final String message;

    public final boolean closed;

    /** Estado inicial: sem dados, erro e mensagem vazios; o bit 1 da máscara descarta o evento. */
    public PanelState(String event, int mask) {
        // Mask 1 gives a null event, and no other bit is read. Data starts null, and locked and
        // closed start false.
        this((mask & 1) != 0 ? null : event, null, "", false, "", false);
    }

    public PanelState(String event, EventPanel data, String error, boolean locked, String message, boolean closed) {
        this.event = event;
        this.data = data;
        this.error = error;
        this.locked = locked;
        this.message = message;
        this.closed = closed;
    }

    /**
     * Set bits keep the source value: 2 data, 4 error, 8 locked, 16 message, 32 closed. The event
     * always comes from source. Example: mask 62 (2 | 4 | 8 | 16 | 32) returns a state equal to
     * source whatever the arguments, provided the source error and message are non-null.
     */
    public static PanelState copy(PanelState source, EventPanel data, String error, boolean locked, String message, boolean closed, int mask) {
        String event = source.event;
        if ((mask & 2) != 0) {
            data = source.data;
        }
        if ((mask & 4) != 0) {
            error = source.error;
        }
        if ((mask & 8) != 0) {
            locked = source.locked;
        }
        if ((mask & 16) != 0) {
            message = source.message;
        }
        if ((mask & 32) != 0) {
            closed = source.closed;
        }

        // Runs after the mask, so null arguments pass when bits 4 and 16 take non-null source
        // values. data is not checked and may be null.
        Intrinsics.checkNotNullParameter(error, "erro");
        Intrinsics.checkNotNullParameter(message, "mensagem");
        return new PanelState(event, data, error, locked, message, closed);
    }

    @Override
    public final String toString() {
        return "EstadoPainel(evento=" + this.event + ", dados=" + this.data + ", erro=" + this.error + ", travado=" + this.locked + ", mensagem=" + this.message + ", fechado=" + this.closed + ")";
    }

    @Override
    public final int hashCode() {
        // event and data are the fields that may be null, and each adds 0 when null.
        int result = event == null ? 0 : event.hashCode();
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + error.hashCode();
        result = result * 31 + Boolean.hashCode(locked);
        result = result * 31 + message.hashCode();
        result = result * 31 + Boolean.hashCode(closed);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PanelState)) {
            return false;
        } else {
            PanelState that = (PanelState)other;
            if (!Intrinsics.areEqual(event, that.event)) {
                return false;
            } else if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            } else if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            } else if (locked != that.locked) {
                return false;
            } else if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            } else if (closed != that.closed) {
                return false;
            } else {
                return true;
            }
        }
    }

    /** O painel foi fechado. */
    public final boolean isClosed() {
        return this.closed;
    }

    /** O painel está travado. */
    public final boolean isLocked() {
        return this.locked;
    }
}
