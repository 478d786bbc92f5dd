package app.racing;

/** Amostras da corrida, uma por metro percorrido: tempo (ms) e velocidade (km/h x 10). */
public final class RunSamples {

    public final int[] distances;
    public final int[] speeds;

    /**
     * Stores both arrays as given; index i of each refers to metre i.
     */
    public RunSamples(int[] distances, int[] speeds) {
        this.distances = distances;
        this.speeds = speeds;
    }
}
