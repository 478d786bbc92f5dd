package app.race;

import java.nio.charset.StandardCharsets;

/**
 * Merged lambda class: each kind is one small transform handed to joinToString and similar
 * callers. Kind 4 turns an OBD frame's bytes into text, one char per byte (ObdResponseParser
 * .sanitizeText); kind 5 gives a (bit, label) pair's label (Fault's status list).
 */
public final class ValueFormatter implements E4.c_2 {
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object p1) {
        switch (this.kind) {
            case 4:
                return new String((byte[]) p1, StandardCharsets.ISO_8859_1);
            case 5:
                return ((q4.Pair) p1).Q;
            case 21: // the progress of a log read to send to the site (fetchCoroutine)
            case 20: // the progress of a session downloaded from the interface (DownloadSessionJob)
                app.ui3.LogNotifier.setProgress(((Number) p1).floatValue());
                return kotlin.Unit.INSTANCE;
            // The drag screen's mark table (DragScreenKt.benchmarkRows): a launch's time and speed at each mark.
            case 24:
                return ((app.racing.DragLaunch) p1).time100;
            case 25:
                return ((app.racing.DragLaunch) p1).time100To200;
            case 26:
                return ((app.racing.DragLaunch) p1).time201;
            case 27:
                return ((app.racing.DragLaunch) p1).speed201;
            case 28:
                return ((app.racing.DragLaunch) p1).time402;
            case 29:
                return ((app.racing.DragLaunch) p1).speed402;
            default:
                throw new IllegalStateException("ValueFormatter kind " + this.kind + " is not written yet");
        }
    }
}
