package app.diagnostics;

import java.util.Random;

import app.telemetry.AgoraReference;
import app.lap.Track;

/** Traçado sintético para a telemetria simulada. A curva depende só do tempo
 *  decorrido desde a criação. */
public final class Simulation {
    /** Último valor estimado. */
    public double current;
    public double level;
    public double previous;
    public final Track model;
    public final Random random;

    public double elapsed;

    public final double start;

    public Simulation() {
        this.model = new Track();
        this.start = ((Number) AgoraReference.INSTANCE.invoke()).doubleValue();
        // The position starts at -150, so the first 150 units fall in segment 0.
        this.level = -150.0;
        this.random = new Random();
    }

    /** Avança o traçado simulado até agora, pelo relógio, em passos de 5 ms; em
     *  cada passo o limite é calculado na posição onde o passo começa. */
    public synchronized void advance() {
        double now = ((Number) AgoraReference.INSTANCE.invoke()).doubleValue() - start;
        while (this.elapsed < now) {
            double d = this.level;
            // A negative position maps to segment 0. Otherwise the segment is how many whole track
            // lengths have been covered.
            int seg = d < 0.0 ? 0 : (int) (d / this.model.length);

            // A per-segment factor between 0.935 and 0.975.
            double factor2 = 0.955 + Math.sin((double) seg * 1.7) * 0.02;
            this.previous = this.current;
            double v = this.model.speedLimitAt(d, factor2);
            this.current = v;
            // Fixed 5 ms steps. After a long gap, a single call runs many steps to catch up to the
            // clock.
            this.level += v * 0.005;
            this.elapsed += 0.005;
        }
    }
}
