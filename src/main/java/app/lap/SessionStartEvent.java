package app.lap;

/*  SessionStartEvent.java
    Evento emitido quando uma volta começa a ser cronometrada
*/
public final class SessionStartEvent extends TimingEvent {
}
