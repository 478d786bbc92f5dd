/*
 * Draws a lap comparison chart on a canvas in layers: a background panel, one trace per selected
 * column, vertical lines for enabled markers, and shading outside a chosen range with two thick
 * boundary lines. minY and maxY are the bounds of the horizontal axis: markers and range ends map
 * linearly from them onto the chart width. Drawing order matters, since later shapes paint over
 * earlier ones.
 */
package app.ui3;

import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import java.util.List;
import java.util.ListIterator;

public final class LapChartCanvas implements E4.c_2 {
    public final List bestTime;
    public final SeriesTable chartData;
    public final long markersEnd;
    public final double maxY;
    public final double minY;
    public final double rangeEnd;
    public final double rangeStart;
    public final N0.t_2 indices;
    public final N0.w_2 markers;

    public LapChartCanvas(N0.t_2 indices, SeriesTable chartData, N0.w_2 markers, double minY, double maxY, List bestTime, long markersEnd, double rangeStart, double rangeEnd) {
        this.indices = indices;
        this.chartData = chartData;
        this.markers = markers;
        this.minY = minY;
        this.maxY = maxY;
        this.bestTime = bestTime;
        this.markersEnd = markersEnd;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object c(Object obj) {
        Y0.d_2 canvas = (Y0.d_2) obj;
        F4.j_2.e(canvas, "$this$Canvas");
        // chartWidth is the V0.f_2.d size less two 6-unit side margins, and chartHeight subtracts
        // 8 with the panel starting at y 4; a size of 200 by 100 gives 188 by 92.
        float chartWidth = V0.f_2.d(canvas.e()) - 6.0f - 6.0f;
        float chartHeight = V0.f_2.b(canvas.e()) - 8;
        Y0.d_2.O(canvas, Palette.chartBackground, I3.v_2.t(6.0f, 4.0f), a4.q_2.u(chartWidth, chartHeight), null, 120);
        N0.t_2 indices = this.indices;
        double minY = this.minY;
        double maxY = this.maxY;
        // Only the column numbers listed in indices are drawn, and each must be a valid index into
        // chartData.columns.
        ListIterator iterator = indices.listIterator();
        while (true) {
            N0.z_2 listIterator = (N0.z_2) iterator;
            if (!listIterator.hasNext()) {
                break;
            }
            int i = ((Number) listIterator.next()).intValue();
            SeriesTable chartData = this.chartData;
            ChannelSeries lapSeries = (ChannelSeries) chartData.columns.get(i);
            float chartMinY = lapSeries.minimo;
            float chartMaxY = lapSeries.maximo;
            // Each trace is padded by 6% of its own span above and below; a flat series with span
            // 0 falls back to padding 1. For example minimo 10 and maximo 60 give padding 3, so
            // the trace spans 7 to 63.
            float verticalPadding = (chartMaxY - chartMinY) * 0.06f;
            Float verticalPadding_ = verticalPadding > 0.0f ? verticalPadding : null;
            float verticalPadding__ = verticalPadding_ != null ? verticalPadding_ : 1.0f;
            float minY1 = chartMinY - verticalPadding__;
            float maxY1 = verticalPadding__ + lapSeries.maximo;
            N0.w_2 markers = this.markers;
            // markers gives each column its palette slot, and columns without an entry use slot 0;
            // the slot must be a valid index into RunLogChartKt.palette.
            Integer lapIndex = (Integer) markers.get(Integer.valueOf(i));
            int colorIndex = (lapIndex != null ? lapIndex.intValue() : 0);
            // Each trace gets its own padded value bounds together with the shared horizontal
            // bounds minY and maxY; the 4.0f matches the panel's top offset.
            RunLogChartKt.drawChannel(canvas, chartData, lapSeries, minY1, maxY1, ((W0.r_2) RunLogChartKt.palette.get(colorIndex)).a, chartWidth, 4.0f, chartHeight, minY, maxY);
        }

        // bestTime is read as LabeledValue entries, and disabled entries draw nothing.
        for (LabeledValue marker : (List<LabeledValue>) this.bestTime) {
            if (marker.enabled) {
                // x = 6 + (value - minY) / (maxY - minY) * chartWidth. For example, minY 0, maxY
                // 100, value 25 and chartWidth 188 give x = 53. With maxY equal to minY the double
                // division gives an infinity or NaN, not an exception.
                float x = 6.0f + (float) (((marker.value - minY) / (maxY - minY)) * (double) chartWidth);
                Y0.d_2.w(canvas, W0.r_2.c(0.7F, this.markersEnd), I3.v_2.t(x, 4.0F), I3.v_2.t(x, chartHeight + 4.0F), 1.5F, 0, null, 496);
            }
        }
        // Range ends use the same mapping as the markers, so startX and endX line up with marker
        // positions.
        float startX = 6.0F + (float) (((this.rangeStart - minY) / (maxY - minY)) * (double) chartWidth);
        float endX = 6.0F + (float) (((this.rangeEnd - minY) / (maxY - minY)) * (double) chartWidth);
        long shade = Palette.overlay;
        // The left shade runs from the margin to startX, and Math.max keeps its extent at zero
        // when rangeStart lies left of minY.
        Y0.d_2.O(canvas, W0.r_2.c(0.72F, shade), I3.v_2.t(6.0F, 4.0F), a4.q_2.u(Math.max(0.0f, startX - 6.0f), chartHeight), null, 120);
        // The right shade runs from endX to the chart's right edge at 6 + chartWidth, clamped at
        // zero the same way.
        Y0.d_2.O(canvas, W0.r_2.c(0.72F, shade), I3.v_2.t(endX, 4.0F), a4.q_2.u(Math.max(0.0f, 6.0F + chartWidth - endX), chartHeight), null, 120);
        long lineColor = Palette.rangeLine;
        // Drawn last and 4 units thick, the two boundary lines sit above both the shading and the
        // traces.
        Y0.d_2.w(canvas, lineColor, I3.v_2.t(startX, 4.0F), I3.v_2.t(startX, chartHeight + 4.0F), 4.0F, 0, null, 496);
        Y0.d_2.w(canvas, lineColor, I3.v_2.t(endX, 4.0F), I3.v_2.t(endX, chartHeight + 4.0F), 4.0F, 0, null, 496);

        return q4.n_2.a;
    }
}
