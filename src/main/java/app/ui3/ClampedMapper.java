/*
 * Maps a Float input to the result of R, which receives the input capped at each of the two stored
 * limits, the scale's output for that input, and the rounding flag.
 */
package app.ui3;

import app.functions.ValueCallback;

public final class ClampedMapper implements ValueCallback {
    public final float $floor;
    public final float $nativeLimit;
    public final boolean $round;
    public final ScaleClamp $scale;

    public ClampedMapper(float floor, float nativeLimit, ScaleClamp scaleClamp, boolean round) {
        this.$floor = floor;
        this.$nativeLimit = nativeLimit;
        this.$scale = scaleClamp;
        this.$round = round;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-Float input throws ClassCastException here, and a null input throws
        // NullPointerException on unboxing below.
        Float value = (Float) input;
        float floatValue = value;
        return android.support.v4.media.session.b_2.R(Math.min(floatValue, this.$floor), Math.min(floatValue, this.$nativeLimit), ((Number) this.$scale.invoke(value)).floatValue(), this.$round);
    }
}
