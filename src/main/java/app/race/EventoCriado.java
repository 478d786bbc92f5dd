/*
 * Immutable result pairing a created SiteEvent with its pin. Equality and hash cover both fields.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class EventoCriado {

    public final SiteEvent event;

    public final String pin;

    public EventoCriado(SiteEvent siteEvent, String pin) {
        this.event = siteEvent;
        this.pin = pin;
    }

    public String toString() {
        // The text starts with "Criada", not the class name.
        return "Criada(evento=" + this.event + ", pin=" + this.pin + ")";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventoCriado)) {
            return false;
        }
        EventoCriado eventoCriado = (EventoCriado) o;
        if (!Intrinsics.areEqual(this.event, eventoCriado.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, eventoCriado.pin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.event.hashCode();
        // The pin may be null and then adds 0. event has no such guard, so a null event makes
        // hashCode throw.
        result = result * 31 + (this.pin == null ? 0 : this.pin.hashCode());
        return result;
    }
}
