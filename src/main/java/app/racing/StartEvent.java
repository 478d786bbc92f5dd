/*
 * Holds one start event as a time, number, name and started flag, with value equality over all
 * four fields, a hash built from them and a readable text form.
 */
package app.racing;

import util.HashCombiner;

import support.ComposeSupport;

/** Evento de arrancada. */
public final class StartEvent {

    public final double time;
    public final int number;
    public final String name;
    public final boolean started;

    public StartEvent(double time, int number, String name, boolean started) {
        this.time = time;
        this.number = number;
        this.name = name;
        this.started = started;
    }

    @Override public boolean equals(Object o) {
        // Double.compare treats two NaN times as equal and 0.0 and -0.0 as different; a null name
        // throws when compared.
        return this == o || (o instanceof StartEvent s && Double.compare(time, s.time) == 0 && number == s.number && name.equals(s.name) && started == s.started);
    }

    @Override public int hashCode() {
        int hash = Double.hashCode(time) * 31;
        int combined = HashCombiner.combine(ComposeSupport.combineHash(number, hash, 31), 31, name);
        return Boolean.hashCode(started) + combined;
    }

    @Override public String toString() {
        return ComposeSupport.appendAndBuild(new StringBuilder("EventoArrancada(t=").append(time).append(", numero=").append(number).append(", nome=")
                .append(name).append(", comeco="), started, ")");
    }
}
