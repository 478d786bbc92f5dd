/*
 * Draws a time chart onto a canvas. The plot area is inset 6 px left and right, 8 px at the top
 * and 22 px at the bottom. It gets a background, a border and three horizontal grid lines, then
 * time ticks with labels, annotation marker lines, the visible channel curves, annotation labels
 * and finally an optional cursor. Each x position maps a time linearly from [minTime, maxTime]
 * onto the plot width, and each y maps a channel value from its own range onto the plot height.
 * Order matters: annotation lines sit under the curves, while their labels and the cursor are
 * drawn on top.
 */
package app.ui3;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import app.account.AccountEditor;
import app.diagnostics.ChannelSeries;
import app.diagnostics.SeriesTable;
import app.session.RankingSupport;
import checks.Intrinsics;
import collections.CollectionIndex;
import core.Pair2;
import core.Unit;
import drawing.DrawScope;
import drawing.StrokeStyle;
import functions.ValueCallback;
import geometry.SizeUtils;
import graphics.canvas.DashEffect;
import graphics.canvas.TimedMessage;
import runtime.MutableState;
import snapshots.ListCursor;
import snapshots.ResultCache;
import snapshots.ResultList;
import text.TextLayout;
import text.TextMeasurer;
import text.TextRangeStyle;
import util.FileIo;

public final class ChartDrawer implements ValueCallback {
    public final double maxTime;
    public final double minTime;
    public final TextMeasurer textMeasurer;
    /**
     * Items are cast to LabeledValue. Only those with a value inside the visible span are drawn,
     * but the cursor label still checks this full list for emptiness.
     */
    public final List annotations;
    public final long annotationColor;
    /**
     * Indexes into the table's columns. Each index needs an entry in ranges, or drawing throws.
     */
    public final ResultList visibleChannels;
    public final LinkedHashMap ranges;
    public final SeriesTable table;
    /**
     * Maps a channel index to a palette position. A missing entry falls back to the first palette
     * color.
     */
    public final ResultCache colorIndexes;
    /**
     * Null hides the cursor. Otherwise it holds a time in the same units as minTime and maxTime.
     */
    public final MutableState cursorTime;

    public ChartDrawer(double maxTime, double minTime, TextMeasurer textMeasurer, List annotations, long annotationColor, ResultList visibleChannels, LinkedHashMap ranges, SeriesTable table, ResultCache colorIndexes, MutableState cursorTime) {
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.textMeasurer = textMeasurer;
        this.annotations = annotations;
        this.annotationColor = annotationColor;
        this.visibleChannels = visibleChannels;
        this.ranges = ranges;
        this.table = table;
        this.colorIndexes = colorIndexes;
        this.cursorTime = cursorTime;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        // Plot size after the fixed margins. For example, a 400 by 230 canvas gives a 388 by 200
        // plot.
        float plotW = SizeUtils.width(canvas.size()) - 6.0f - 6.0f;
        float plotH = SizeUtils.height(canvas.size()) - 8.0f - 22.0f;
        double tMax = this.maxTime;
        double tMin = this.minTime;
        double range = tMax - tMin;
        DrawScope.drawRect(canvas, ChartColors.background, FileIo.offset(6.0f, 8.0f), AccountEditor.packFloats(plotW, plotH), null, 120);
        DrawScope.drawRect(canvas, ChartColors.grid, FileIo.offset(6.0f, 8.0f), AccountEditor.packFloats(plotW, plotH), new StrokeStyle(1.0f, 30), 104);
        // Lines at one, two and three quarters of the plot height; the border supplies the top and
        // bottom edges.
        for (int i2 = 1; i2 < 4; i2++) {
            float y = i2 * plotH / 4 + 8.0f;
            DrawScope.drawLine(canvas, ChartColors.grid, FileIo.offset(6.0f, y), FileIo.offset(6.0f + plotW, y), 1.0f, 0, null, 496);
        }
        // Narrow canvases get fewer ticks so the labels fit.
        int tickCount = SizeUtils.width(canvas.size()) < 900.0f ? 4 : 8;
        // smallest step that keeps the time axis at tickCount ticks or fewer
        Iterator it = CollectionIndex.listOf(new Double[]{0.1, 0.2, 0.5, 1.0, 2.0, 5.0, 10.0, 15.0, 30.0, 60.0, 120.0, 300.0,
                600.0, 900.0, 1800.0, 3600.0}).iterator();
        Object candidate;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (!(((Number) candidate).doubleValue() >= range / tickCount));
        Double found = (Double) candidate;
        // If even the largest candidate is too small, the step is 7200. Example: a 100 s span with
        // 4 ticks needs a step of at least 25, so the step is 30. With minTime 10 and maxTime 100,
        // the ticks fall at 30, 60 and 90.
        double step = found != null ? found.doubleValue() : 7200.0;
        // The first tick is the first multiple of the step that is not before minTime, so ticks
        // land on round times.
        double start = Math.ceil(tMin / step) * step;
        TextMeasurer measurer = this.textMeasurer;
        while (start <= tMax) {
            float tx = 6.0f + (float) ((start - tMin) / range * plotW);
            float gridBottom = 8.0f + plotH;
            DrawScope.drawLine(canvas, ChartColors.grid, FileIo.offset(tx, 8.0f), FileIo.offset(tx, gridBottom), 1.0f, 0, null, 496);
            float margin = 30;
            // Labels within 30 px of either plot edge are left out so they are not clipped; the
            // grid line is still drawn.
            if (tx > 6.0f + margin && tx < 6.0f + plotW - margin) {
                TextLayout tickLabel = TextMeasurer.measure(measurer, RunLogChartKt.formatTime(start, step < 1.0),
                        new TextRangeStyle(ChartColors.axisLabel, FileIo.sp(11), null, null, 0L, 0, 0L, 16777212));
                // The upper 32 bits of the measured size are used as the width, centering the
                // label under its tick 4 px below the plot.
                RankingSupport.drawContent(canvas, tickLabel, FileIo.offset(tx - (int) (tickLabel.size >> 32) / 2, gridBottom + 4));
            }
            start += step;
        }
        // Annotations inside the span, inclusive at both ends. This one list drives both the
        // marker lines and the later labels.
        ArrayList arrayList = new ArrayList();
        for (Object item : this.annotations) {
            double time = ((LabeledValue) item).value;
            if (tMin <= time && time <= tMax) {
                arrayList.add(item);
            }
        }
        long lineColor = this.annotationColor;
        for (Object obj2 : arrayList) {
            LabeledValue labeledValue2 = (LabeledValue) obj2;
            float lx = 6.0f + (float) ((labeledValue2.value - tMin) / range * plotW);
            boolean emphasized = labeledValue2.enabled;
            // Enabled annotations get opacity 0.8, a line value of 2 and a solid line. Others get
            // 0.45, a value of 1 and a dash of 6 on and 5 off.
            long color = TimedMessage.withAlpha(emphasized ? 0.8f : 0.45f, lineColor);
            float alpha = emphasized ? 2.0f : 1.0f;
            DrawScope.drawLine(canvas, color, FileIo.offset(lx, 8.0f), FileIo.offset(lx, 8.0f + plotH), alpha, 0,
                    emphasized ? null : new DashEffect(new DashPathEffect(new float[]{6.0f, 5.0f}, 0.0f)), 464);
        }
        ArrayList channels = this.table.columns;
        ListIterator iterator = this.visibleChannels.listIterator();
        while (true) {
            ListCursor listCursor = (ListCursor) iterator;
            if (!listCursor.hasNext()) {
                break;
            }
            int idx = ((Number) listCursor.next()).intValue();
            // The range must exist for every visible index; checkNotNull throws otherwise.
            Object obj3 = this.ranges.get(idx);
            Intrinsics.checkNotNull(obj3);
            q4.Pair pair = (q4.Pair) obj3;
            float lo = ((Number) pair.first).floatValue();
            float hi = ((Number) pair.second).floatValue();
            ChannelSeries series = (ChannelSeries) channels.get(idx);
            List list3 = RunLogChartKt.palette;
            Integer num = (Integer) this.colorIndexes.get(idx);
            // Each curve is scaled by its own lo and hi, so channels with different units share
            // the full plot height.
            RunLogChartKt.drawChannel(canvas, this.table, series, lo, hi, ((W0.r_2) list3.get(num != null ? num.intValue() : 0)).a, plotW, 8.0f, plotH, tMin, tMax);
        }
        // Right edge of the last drawn annotation label, used to drop labels that would overlap
        // it.
        float lastLabelEnd = Float.NEGATIVE_INFINITY;
        for (Object obj4 : arrayList) {
            LabeledValue labeledValue3 = (LabeledValue) obj4;
            float lx2 = 6.0f + (float) ((labeledValue3.value - tMin) / range * plotW);
            TextRangeStyle annotationStyle = new TextRangeStyle(labeledValue3.enabled ? ChartColors.highlight : lineColor, FileIo.sp(10), null, null, 0L, 0, 0L, 16777212);
            TextLayout textLayout = TextMeasurer.measure(measurer, labeledValue3.label, annotationStyle);
            float gap = 3;
            float start2 = lx2 + gap;
            long aw = textLayout.size;
            float aw2 = (int) (aw >> 32);
            // A label that would run past the plot's right edge is moved to the left of its line
            // instead.
            if (start2 + aw2 > 6.0f + plotW) {
                start2 = lx2 - gap - aw2;
            }
            // A label starting less than 4 px after the last drawn label is skipped. With the last
            // label ending at 100, a label at 102 is dropped and one at 104 is drawn. Only drawn
            // labels move this boundary.
            if (!(start2 < 4 + lastLabelEnd)) {
                long bg = TimedMessage.withAlpha(0.75f, ChartColors.background);
                float ly = 8.0f + 2;
                // A translucent backing box, 1 px wider on each side and using the lower 32 bits
                // of the size as its height, keeps the text readable over the curves.
                DrawScope.drawRect(canvas, bg, FileIo.offset(start2 - 1, ly), AccountEditor.packFloats(aw2 + 2.0f, (int) (aw & 0xffffffffL)), null, 120);
                RankingSupport.drawContent(canvas, textLayout, FileIo.offset(start2, ly));
                lastLabelEnd = start2 + aw2;
            }
        }
        Double t = (Double) this.cursorTime.getValue();
        if (t != null) {
            double timestamp = t.doubleValue();
            float lx4 = 6.0f + (float) ((timestamp - tMin) / range * plotW);
            float right = 6.0f + plotW;
            // The cursor is drawn only when its time falls within the plot horizontally.
            if (6.0f <= lx4 && lx4 <= right) {
                long cursorColor = TimedMessage.withAlpha(0.6f, ChartColors.highlight);
                float bottom = 8.0f + plotH;
                DrawScope.drawLine(canvas, cursorColor, FileIo.offset(lx4, 8.0f), FileIo.offset(lx4, bottom), 1.5f, 0, new DashEffect(new DashPathEffect(new float[]{8.0f, 6.0f}, 0.0f)), 464);
                // One row index serves every channel, so all dots share the cursor's time.
                int row = RunLogChartKt.indexAtTime(this.table, timestamp);
                ListIterator iterator2 = this.visibleChannels.listIterator();
                while (true) {
                    ListCursor listCursor2 = (ListCursor) iterator2;
                    if (!listCursor2.hasNext()) {
                        break;
                    }
                    int idx2 = ((Number) listCursor2.next()).intValue();
                    float value2 = ((ChannelSeries) channels.get(idx2)).valores[row];
                    if (!Float.isNaN(value2)) {
                        Object obj5 = this.ranges.get(idx2);
                        Intrinsics.checkNotNull(obj5);
                        q4.Pair pair2 = (q4.Pair) obj5;
                        float lo2 = ((Number) pair2.first).floatValue();
                        float hi2 = ((Number) pair2.second).floatValue();
                        // a flat range is drawn with a span of 1
                        float frac = (value2 - lo2) / (hi2 - lo2 != 0.0f ? hi2 - lo2 : 1.0f);
                        // Example: lo 0, hi 200 and a value of 50 give frac 0.25, which puts the
                        // dot a quarter of the plot height above the bottom.
                        float vy = bottom - (frac * plotH);
                        // Values outside a channel's range would land off the plot, so their dots
                        // are not drawn.
                        if (8.0f <= vy && vy <= bottom) {
                            List list4 = RunLogChartKt.palette;
                            Integer num2 = (Integer) this.colorIndexes.get(idx2);
                            DrawScope.drawCircle(canvas, ((W0.r_2) list4.get(num2 != null ? num2.intValue() : 0)).a, 7.0f, FileIo.offset(lx4, vy), null, 120);
                        }
                    }
                }
                TextLayout stamp = TextMeasurer.measure(measurer, RunLogChartKt.formatTime(timestamp, true), new TextRangeStyle(ChartColors.highlight, FileIo.sp(12), null, null, 0L, 0, 0L, 16777212));
                // The time label sits 8 px right of the line. It flips to the left side when the
                // line is within 90 px of the right edge.
                float tx2 = lx4 > right - 90 ? lx4 - (int) (stamp.size >> 32) - 8 : lx4 + 8;
                // The label is lowered when any annotations exist, so it clears the annotation
                // labels drawn at the top.
                float ty = 8.0f + (this.annotations.isEmpty() ? 4 : 20);
                RankingSupport.drawContent(canvas, stamp, FileIo.offset(tx2, ty));
            }
        }
        return Unit.INSTANCE;
    }
}
