package app.lap;

/*  LapEvent.java
    Evento emitido após conclusão de uma volta
*/
public final class LapEvent extends TimingEvent {
    /**
     * Emitted for every finished lap, including incomplete ones.
     */
    public final Lap lap;

    public LapEvent(Lap lap) {
        this.lap = lap;
    }
}
