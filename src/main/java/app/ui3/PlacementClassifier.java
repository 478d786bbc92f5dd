/*
 * Classifies a pointer offset against a stored numeric range. Its x coordinate goes through
 * ProgressLerpTask.interpolate with the start distance, curve and end distance. The result is
 * compared with the Pair held in stateRef, and resultRef receives a triple of a label, the
 * interpolated value and that same Pair. Both states are shared with the caller, which reads
 * resultRef after each call.
 */
package app.ui3;

import java.util.List;
import E4.Function1;
import V0.Offset;
import app.input.C_2;
import D0.MutableState;
import q4.Pair;
import q4.Triple;
import q4.Unit;

public final class PlacementClassifier implements Function1 {
    public final double endDistance;
    public final MutableState resultRef;
    public final C_2 curve;
    public final MutableState stateRef;
    public final double startDistance;

    public PlacementClassifier(double d, double d2, C_2 curve, MutableState mutableState, MutableState mutableState2) {
        this.endDistance = d;
        this.startDistance = d2;
        this.curve = curve;
        this.stateRef = mutableState;
        this.resultRef = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        float x = Offset.e(((Offset) obj).packedValue);
        double interpolate = ProgressLerpTask.interpolate(startDistance, curve, endDistance, x);
        List list = RunLogChartKt.palette;
        MutableState playbackLine = stateRef;
        double d = -1.0d;
        // A range wider than 98% of the full span never counts as a hit: with start 0 and end 100,
        // the pair (0, 99) always gives "novo".
        if (!(((Number) ((Pair) playbackLine.getValue()).getSecond()).doubleValue() - ((Number) ((Pair) playbackLine.getValue()).getFirst()).doubleValue() > (endDistance - startDistance) * 0.98d)) {
            double doubleValue = ((Number) ((Pair) playbackLine.getValue()).getFirst()).doubleValue();
            if (interpolate <= ((Number) ((Pair) playbackLine.getValue()).getSecond()).doubleValue() && doubleValue <= interpolate) {
                d = 1.0d;
            }
        }
        Double d2 = interpolate;
        Pair result = (Pair) playbackLine.getValue();
        // "mover" only when first <= value <= second; with pair (20, 50), value 35 gives "mover"
        // and 60 gives "novo".
        Triple sensorReading = new q4.l_2(d > 0.0d ? "mover" : "novo", d2, result);
        resultRef.setValue(sensorReading);
        return Unit.INSTANCE;
    }
}
