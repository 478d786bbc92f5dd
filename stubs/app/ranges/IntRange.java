package app.ranges;

/**
 * Stand-in for kotlin.ranges.IntRange under the invented name app.ranges.IntRange (a K4.d_2). Java,
 * because the code reads fields named step and last, which a Kotlin subclass of IntProgression
 * cannot declare next to the inherited properties. app.ranges.ClosedIntRange extends it.
 */
public class IntRange extends K4.d_2 {
    public final int step;
    public final int last;

    public IntRange(int first, int last, int step) {
        super(first, last, step);
        this.step = getStep();
        this.last = getLast();
    }
}
