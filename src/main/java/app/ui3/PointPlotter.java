/*
 * Turns a tap offset on the canvas into a data point and hands it to onPoint. The canvas size is
 * packed into canvasState.k0: the upper 32 bits pair with rangeX and the lower 32 bits with
 * rangeY. One scale fits both data ranges into the padded canvas, and the leftover space is split
 * evenly on both sides.
 */
package app.ui3;

import app.lap.Vec2;

public final class PointPlotter implements E4.c_2 {
    public final app.input.C_2 canvasState;
    public final double originX;
    public final double minX;
    public final double width;
    public final double height;
    public final E4.c_2 onPoint;

    public PointPlotter(app.input.C_2 canvasState, double originX, double minX, double width, double height, E4.c_2 onPoint) {
        this.canvasState = canvasState;
        this.originX = originX;
        this.minX = minX;
        this.width = width;
        this.height = height;
        this.onPoint = onPoint;
    }

    @Override
    public final Object c(Object obj) {
        V0.c_2 offset = (V0.c_2) obj;
        // Maps the tapped offset back into data coordinates; the plot keeps a margin of 18 on each side
        // and is centred in the available area.
        long size = this.canvasState.k0;
        float padding = 2 * 18.0f;
        double rangeX = this.originX - this.minX;
        double rangeY = this.width - this.height;
        // Example: a size of 436 by 236 with rangeX 10 and rangeY 5 gives min(400 / 10, 200 / 5) =
        // 40.
        double scale = Math.min(((int) (size >> 32) - padding) / rangeX, ((int) (size & 4294967295L) - padding) / rangeY);
        long currentSize = this.canvasState.k0;
        double half = 2;
        double x = (V0.c_2.e(offset.a) - ((int) (currentSize >> 32) - rangeX * scale) / half) / scale + this.minX;
        // The vertical value is measured up from the bottom edge, so larger tap offsets give
        // smaller results. In the example, a tap at 218, 118 with minX and height 0 maps to 5,
        // 2.5.
        double y = ((int) (this.canvasState.k0 & 4294967295L) - ((int) (currentSize & 4294967295L) - rangeY * scale) / half - V0.c_2.f(offset.a)) / scale
                + this.height;
        Vec2 vec2 = new Vec2(x, y);
        this.onPoint.c(vec2);
        return q4.n_2.a;
    }
}
