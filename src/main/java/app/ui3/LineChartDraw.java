/*
 * Draws a list of LatLon points as one stroked path scaled to fit the canvas. Every point is
 * projected to plane coordinates by a TrackProjection anchored at the first point, the bounding
 * box of the projected points is found, and one uniform scale plus a centering offset map them
 * into the draw area before the path is stroked with ChartColors.lineColor.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lap.LatLon;
import app.lap.TrackProjection;
import app.lap.Vec2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartDraw implements E4.Function1 {
    /**
     * Holds LatLon elements; with fewer than two the draw call does nothing.
     */
    public final ArrayList $points;
    public final boolean $closePath;

    public LineChartDraw(ArrayList arrayList, boolean z) {
        this.$points = arrayList;
        this.$closePath = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Y0.d_2 drawScope = (Y0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ArrayList arrayList = this.$points;
        if (arrayList.size() >= 2) {
            TrackProjection trackProjection = new TrackProjection((LatLon) arrayList.get(0));
            ArrayList arrayList2 = new ArrayList(r4.n_2.q0(arrayList));
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object obj2 = arrayList.get(index);
                index++;
                arrayList2.add(trackProjection.toPlane((LatLon) obj2));
            }
            // Four separate passes find the minimum and maximum x and y; the empty-list exceptions
            // cannot fire here because this branch requires at least two points.
            Iterator it = arrayList2.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            double dMin = ((Vec2) it.next()).x;
            while (it.hasNext()) {
                dMin = Math.min(dMin, ((Vec2) it.next()).x);
            }
            Iterator it2 = arrayList2.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            double dMax = ((Vec2) it2.next()).x;
            while (it2.hasNext()) {
                dMax = Math.max(dMax, ((Vec2) it2.next()).x);
            }
            Iterator it3 = arrayList2.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            double dMin2 = ((Vec2) it3.next()).y;
            while (it3.hasNext()) {
                dMin2 = Math.min(dMin2, ((Vec2) it3.next()).y);
            }
            Iterator it4 = arrayList2.iterator();
            if (!it4.hasNext()) {
                throw new NoSuchElementException();
            }
            double dMax2 = ((Vec2) it4.next()).y;
            while (it4.hasNext()) {
                dMax2 = Math.max(dMax2, ((Vec2) it4.next()).y);
            }
            final double d = dMax - dMin;
            final double d2 = dMax2 - dMin2;
            float f = 2;
            // Scale to fit the smaller axis, leaving a margin on each side.
            float scale = (float) Math.min((V0.f_2.d(drawScope.e()) - (6.0f * f)) / Math.max(1.0d, d), (V0.f_2.b(drawScope.e()) - (6.0f * f)) / Math.max(1.0d, d2));
            // The leftover space is split evenly; with the numbers above, offsetX = (300 - 288)/2
            // = 6 and offsetY = (200 - 144)/2 = 28.
            float offsetX = (V0.f_2.d(drawScope.e()) - ((float) (d * scale))) / f;
            float offsetY = (V0.f_2.b(drawScope.e()) - ((float) (d2 * scale))) / f;
            final double d3 = scale;
            W0.h_2 path = W0.G_2.g();
            int size2 = arrayList2.size();
            int pointIndex = 0;
            int i2 = 0;
            while (i2 < size2) {
                Object obj3 = arrayList2.get(i2);
                i2++;
                int next = pointIndex + 1;
                if (pointIndex < 0) {
                    r4.m_2.p0();
                    throw null;
                }
                Vec2 vec2 = (Vec2) obj3;
                // The scaled y is subtracted from the canvas extent, so larger projected y values
                // are drawn higher on screen.
                long point = I3.v_2.t(offsetX + (float) ((vec2.x - dMin) * d3), V0.f_2.b(drawScope.e()) - offsetY - (float) ((vec2.y - dMin2) * d3));
                float x = V0.c_2.e(point);
                float y = V0.c_2.f(point);
                // The first point goes through path.e and every later point through path.d, so the
                // path follows list order.
                if (pointIndex == 0) {
                    path.e(x, y);
                } else {
                    path.d(x, y);
                }
                pointIndex = next;
            }
            // Only when requested is the path closed back toward its start.
            if (this.$closePath) {
                path.a.close();
            }
            Y0.d_2.D(drawScope, path, ChartColors.lineColor, new Y0.h_2(3.0f, 30), 52);
        }
        return Unit.INSTANCE;
    }
}
