/*
 * Maps a value v to 0.5v+0.5, clamps it to [0.8, 1.4], then caps it at maxScale. For example, v=2
 * gives 1.5, clamped to 1.4, then 1.2 if maxScale is 1.2.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScaleClamp implements E4.Function1 {
    public final float maxScale;

    public ScaleClamp(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public final Object invoke(Object object) {
        float held = ((Float) object).floatValue();
        return java.lang.Float.valueOf(java.lang.Math.min(RangesKt.coerceIn(0.5f * held + 0.5f, 0.8f, 1.4f), maxScale));
    }
}
