/*
 * Measures the first child against constraints built from G1.a_2.g of the incoming ones. If its P
 * exceeds G1.a_2.h, the second child is measured instead. The result is sized from the chosen
 * placeable's P and Q, clamped against the constraints, and placed through a PlacementBlock.
 */
package app.ui3;

import app.layout.PlacementBlock;
import java.util.List;

public final class FitMeasurePolicy implements j1.F_2 {

    public static final FitMeasurePolicy INSTANCE = new FitMeasurePolicy();

    @Override
    public final j1.G_2 b(j1.H_2 layout, List measurables, long constraints) {
        F4.j_2.e(layout, "$this$Layout");
        F4.j_2.e(measurables, "medidas");

        j1.O_2 placeable = ((j1.E_2) measurables.get(0)).c(a4.q_2.f(0, G1.a_2.g(constraints), 7));

        // The second measurable is only used when the first one does not fit
        if (placeable.P > G1.a_2.h(constraints)) {

            // A second measurable must exist whenever the first is too large; with only one,
            // get(1) throws IndexOutOfBoundsException.
            placeable = ((j1.E_2) measurables.get(1)).c(G1.a_2.a(constraints, 0, 0, 0, 0, 14));
        }

        int width = a4.q_2.R(constraints, placeable.P);

        int height = a4.q_2.Q(constraints, placeable.Q);

        PlacementBlock placement = new PlacementBlock(10, placeable);

        return layout.s(width, height, r4.u_2.P, placement);
    }
}
