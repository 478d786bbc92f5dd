/*
 * One callback with two behaviours, chosen by variant. Variant 0 takes a metric function over
 * DragLaunch and returns the launch with the smallest metric; it returns null when none qualifies.
 * Any other variant treats values as LatLon points and projects them onto a plane anchored at the
 * first point. It fits their bounding box into the DrawScope canvas with one scale for both axes,
 * then draws the route as a polyline with markers at both ends.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import callbacks.ValueCallback;
import checks.Intrinsics;
import drawing.DrawScope;
import drawing.StrokeStyle;
import geometry.Offset;
import geometry.SizeUtils;
import graphics.canvas.PathBuilder;
import graphics.canvas.PathFactory;
import app.racing.DragLaunch;
import app.racing.LapValidation;
import app.lap.LatLon;
import app.lap.TrackProjection;
import app.lap.Vec2;
import app.race.ui.DialogsKt;
import collections.CollectionIndex;
import collections.CollectionUtils;
import collections.CollectionsKt;
import core.Unit;

public final class ChartDrawer2 implements ValueCallback {
    /**
     * Selects the branch in invoke: 0 picks a launch, anything else draws the track.
     */
    public final int variant;
    /**
     * Element type depends on variant: DragLaunch for 0, LatLon otherwise.
     */
    public final List values;

    public ChartDrawer2(int i, List list) {
        this.variant = i;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ValueCallback valueCallback = (ValueCallback) obj;
                // The metric getter is called once while filtering and again while comparing, so
                // it must return the same number for a given launch each time.
                Intrinsics.checkParam(valueCallback, "campo");
                Iterable iterable = this.values;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    DragLaunch dragLaunch = (DragLaunch) obj2;
                    // Only launches with a non-null metric survive, which the checkNotNull calls
                    // below rely on.
                    if (valueCallback.invoke(dragLaunch) != null) {
                        LapValidation lapValidation = dragLaunch.validation;
                        // A missing validation counts as acceptable; a present one must be valid.
                        // Downhill launches are excluded either way.
                        if ((lapValidation == null || lapValidation.valid) && !dragLaunch.isDownhill()) {
                            arrayList.add(obj2);
                        }
                    }
                }
                Iterator it = arrayList.iterator();
                Object best;
                // A single survivor is returned without calling the metric a second time.
                if (it.hasNext()) {
                    best = it.next();
                    if (it.hasNext()) {
                        Object bestValue = valueCallback.invoke((DragLaunch) best);
                        Intrinsics.checkNotNull(bestValue);
                        double minValue = ((Number) bestValue).doubleValue();
                        do {
                            Object candidate = it.next();
                            Object candidateValue = valueCallback.invoke((DragLaunch) candidate);
                            Intrinsics.checkNotNull(candidateValue);
                            double value = ((Number) candidateValue).doubleValue();
                            // Only a strictly smaller value replaces the best, so the earliest
                            // launch wins ties. For example, metrics 5.2, 4.8, 4.8 select the
                            // second launch.
                            if (Double.compare(minValue, value) > 0) {
                                best = candidate;
                                minValue = value;
                            }
                        } while (it.hasNext());
                    }
                } else {
                    best = null;
                }
                // Null when values is empty or no launch passes the filter.
                return (DragLaunch) best;
            default:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkParam(drawScope, "$this$Canvas");
                List list2 = this.values;
                // The plane is anchored at the first point. An empty values list makes get(0)
                // throw before anything is drawn.
                TrackProjection trackProjection = new TrackProjection((LatLon) list2.get(0));
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list2));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(trackProjection.toPlane((LatLon) it2.next()));
                }
                // Four passes collect minX into d3, maxX into d4, minY into d5 and maxY into d6
                // over the projected points.
                Iterator it3 = arrayList2.iterator();
                if (!it3.hasNext()) {
                    throw new NoSuchElementException();
                }
                double d3 = ((Vec2) it3.next()).x;
                while (it3.hasNext()) {
                    d3 = Math.min(d3, ((Vec2) it3.next()).x);
                }
                Iterator it4 = arrayList2.iterator();
                if (!it4.hasNext()) {
                    throw new NoSuchElementException();
                }
                double d4 = ((Vec2) it4.next()).x;
                while (it4.hasNext()) {
                    d4 = Math.max(d4, ((Vec2) it4.next()).x);
                }
                Iterator it5 = arrayList2.iterator();
                if (!it5.hasNext()) {
                    throw new NoSuchElementException();
                }
                double d5 = ((Vec2) it5.next()).y;
                while (it5.hasNext()) {
                    d5 = Math.min(d5, ((Vec2) it5.next()).y);
                }
                Iterator it6 = arrayList2.iterator();
                if (!it6.hasNext()) {
                    throw new NoSuchElementException();
                }
                double d6 = ((Vec2) it6.next()).y;
                while (it6.hasNext()) {
                    d6 = Math.max(d6, ((Vec2) it6.next()).y);
                }
                // uniform scale that fits the track into the canvas with a 36px margin
                float scale = (float) Math.min((SizeUtils.width(drawScope.size()) - 36) / Math.max(1.0d, d4 - d3), (SizeUtils.height(drawScope.size()) - 36) / Math.max(1.0d, d6 - d5));
                // The scale above floors each span at 1.0, so points with zero spread do not
                // divide by zero. For example, a 400x300 canvas with spans 200 and 50 gives
                // min(364/200, 264/50) = 1.82.
                PathBuilder path = PathFactory.create();
                Iterator it7 = arrayList2.iterator();
                int i2 = 0;
                while (it7.hasNext()) {
                    Object next = it7.next();
                    int i3 = i2 + 1;
                    // Throws if the index counter has wrapped past the largest int.
                    if (i2 < 0) {
                        CollectionIndex.throwIndexOverflow();
                        throw null;
                    }
                    // Each point is shifted by the min corner and scaled into a packed offset
                    // long, then unpacked to x and y.
                    long canvasOffset = DialogsKt.toCanvasOffset(d3, scale, drawScope, d5, (Vec2) next);
                    float x = Offset.unpackX(canvasOffset);
                    float y = Offset.unpackY(canvasOffset);
                    // The first point starts the path and each later one joins with a line, giving
                    // one open polyline in list order.
                    if (i2 == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                    i2 = i3;
                }
                // The route is stroked with width 5 in bright blue before the markers, so the
                // markers sit on top of it.
                DrawScope.drawPath(drawScope, path, PanelColors.brightBlue, new StrokeStyle(5.0f, 30), 52);
                // A green circle of radius 9 marks the last point.
                DrawScope.drawCircle(drawScope, PanelColors.forestGreen, 9.0f, DialogsKt.toCanvasOffset(d3, scale, drawScope, d5, (Vec2) CollectionsKt.last(arrayList2)), null, 120);
                float f = 9.0f;
                // A red circle of the same radius marks the first point.
                DrawScope.drawCircle(drawScope, PanelColors.softRed, f, DialogsKt.toCanvasOffset(d3, scale, drawScope, d5, (Vec2) CollectionsKt.first(arrayList2)), null, 120);
                return Unit.INSTANCE;
        }
    }
}
