package app.ui3;

/**
 * "Detectar de novo" (TelemetryContent kind 7): bumps the detection counter, whose change starts
 * the car detection again. kind is the merged class's selector; its only call site passes 0.
 */
public final class DetectLambda implements E4.a_2 {
    public final D0.f0_2 counter;
    public final int kind;

    public DetectLambda(D0.f0_2 counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.counter.l(this.counter.k() + 1);
        return q4.n_2.a;
    }
}
