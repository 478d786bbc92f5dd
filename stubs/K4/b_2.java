package K4;

/**
 * Stand-in for kotlin.ranges.IntProgression (minified K4.b_2). Written in Java because the real
 * constructor is internal to Kotlin. Fields P/Q/R are first/last/step as the code reads them;
 * iterator() is the real progression iterator, handed over as a K4.c_2 (the code casts it).
 */
public class b_2 extends kotlin.ranges.IntProgression {
    public final int P;
    public final int Q;
    public final int R;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        this.P = getFirst();
        this.Q = getLast();
        this.R = getStep();
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
