/*
 * Maps x to curve(x) * 20 + min(x, limit) * 88 + 62, clamping only the linear term. For example, x
 * 0.5 with limit 1 and curve 0.25 gives 5 + 44 + 62 = 111.
 */
package app.ui3;

public final class PositionMapper implements E4.c_2 {
    public final float limit;
    public final ScaleClamp curve;

    public PositionMapper(float f, ScaleClamp curve) {
        this.limit = f;
        this.curve = curve;
    }

    @Override // E4.c_2
    public final Object c(Object obj) {
        float fFloatValue = ((Float) obj).floatValue();
        float fMin = Math.min(fFloatValue, this.limit);
        return ((Number) this.curve.invoke(Float.valueOf(fFloatValue))).floatValue() * 20.0f + (fMin * 88.0f + 62.0f);
    }
}
