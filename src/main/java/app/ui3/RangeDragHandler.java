/*
 * Rewrites the selected range as a pointer drags along a track, and does nothing while dragState
 * holds null. The pointer coordinate is mapped through ProgressLerpTask.interpolate using the
 * track width, zoom state and zoomMin. The drag's P value then picks one of two updates: slide the
 * stored range and keep its width, or stretch a new range between the anchor Q and the pointer.
 */
package app.ui3;

import java.util.List;

public final class RangeDragHandler implements E4.e_2 {
    public final double zoomSpan;
    public final D0.b0_2 dragState;
    public final double trackWidthPx;
    public final app.input.C_2 zoomState;
    public final double zoomMin;
    public final D0.b0_2 selectedRange;

    public RangeDragHandler(double zoomSpan, D0.b0_2 dragState, double trackWidthPx, app.input.C_2 zoomState,
            double zoomMin, D0.b0_2 selectedRange) {
        this.zoomSpan = zoomSpan;
        this.dragState = dragState;
        this.trackWidthPx = trackWidthPx;
        this.zoomState = zoomState;
        this.zoomMin = zoomMin;
        this.selectedRange = selectedRange;
    }

    @Override
    public final Object f(Object o, Object o1) {
        f1.r_2 change = (f1.r_2) o;
        V0.c_2 dragAmount = (V0.c_2) o1;
        List seriesList = RunLogChartKt.palette;
        q4.l_2 drag = (q4.l_2) dragState.getValue();
        if (drag != null) {
            float newX = V0.c_2.e(change.c);
            double width = trackWidthPx;
            app.input.C_2 zoom = zoomState;
            double minForFraction;
            double minForRange = minForFraction = zoomMin;
            double xPct = ProgressLerpTask.interpolate(width, zoom, minForFraction, newX);
            boolean moving = F4.j_2.a(drag.P, "mover");
            D0.b0_2 range = selectedRange;
            double span = zoomSpan;
            Object anchor = drag.Q;
            q4.g_2 resultado;
            // Slide: the new start is the original start plus the pointer's offset from the
            // anchor, and the width is kept. For example, original (10, 30), anchor 15 and pointer
            // 20 give start 15 and width 20, which clampRange may then limit.
            if (moving) {
                q4.g_2 original = (q4.g_2) drag.R;
                double end = ((Number) original.Q).doubleValue();
                Number startValue = (Number) original.P;
                double rangeWidth = end - startValue.doubleValue();
                resultado = RunLogChartKt.clampRange(span, minForRange, width,
                        startValue.doubleValue() + xPct - ((Number) anchor).doubleValue(), rangeWidth);
            } else {
                Number ancora = (Number) anchor;
                double min = Math.min(xPct, ancora.doubleValue());
                double max = Math.max(xPct, ancora.doubleValue());
                // Stretch: a span narrower than zoomSpan keeps the current range. With anchor 40
                // and span 10, pointer 35 keeps it and pointer 20 gives (20, 40).
                if (max - min < span) {
                    resultado = (q4.g_2) range.getValue();
                } else {
                    Double from = min;
                    Double to = max;
                    resultado = new q4.g_2(from, to);
                }
            }
            range.setValue(resultado);
        }
        return q4.n_2.a;
    }
}
