/*
 * Immutable value tying a SiteEvent to a Participant, with a category and a group. Equality and
 * hash are field-wise and delegate to SiteEvent and Participant for those two fields.
 */
package app.race;

import kotlin.jvm.internal.Intrinsics;

public final class EntradaEvento {

    public final SiteEvent event;
    public final Participant participant;
    public final String categoria;
    public final String grupo;

    public EntradaEvento(SiteEvent siteEvent, Participant participant, String categoria, String grupo) {
        this.event = siteEvent;
        this.participant = participant;
        this.categoria = categoria;
        this.grupo = grupo;
    }

    public String toString() {
        // The labels printed are "evento" and "participante", which differ from the field names
        // event and participant.
        return "EntradaEvento(evento=" + this.event + ", participante=" + this.participant + ", categoria=" + this.categoria + ", grupo=" + this.grupo + ")";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntradaEvento)) {
            return false;
        }
        EntradaEvento entradaEvento = (EntradaEvento) o;
        // Comparison goes in field order and returns false at the first field that differs.
        if (!Intrinsics.areEqual(this.event, entradaEvento.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participant, entradaEvento.participant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoria, entradaEvento.categoria)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grupo, entradaEvento.grupo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null for hashCode. The result also depends on SiteEvent and
        // Participant hashing consistently with their equals.
        int result = this.event.hashCode();
        result = result * 31 + this.participant.hashCode();
        result = result * 31 + this.categoria.hashCode();
        result = result * 31 + this.grupo.hashCode();
        return result;
    }
}
