package app.lap;

/*  SampleEvent.java
    Evento emitido quando um parcial da volta é atingido
*/
public final class SampleEvent extends TimingEvent {
    public final int index;

    /**
     * Holds seconds since lap start. delta is null when there is no reference.
     */
    public final double distance;

    public final Double delta;

    public SampleEvent(int index, double distance, Double delta) {
        this.index = index;
        this.distance = distance;
        this.delta = delta;
    }
}
