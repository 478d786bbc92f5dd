/*
 * Supplies shape-building code. Variant 0 traces a closed four-point outline onto the given path
 * builder; any other variant checks its three arguments for null and does nothing.
 */
package app.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeLambda implements Function3 {
    public final int variant;

    public ShapeLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                W0.F_2 outlineShape = (W0.F_2) obj;
                long packedSize = ((V0.f_2) obj2).a;
                G1.k_2 layoutDirection = (G1.k_2) obj3;
                Intrinsics.checkNotNullParameter(outlineShape, "$this$GenericShape");
                Intrinsics.checkNotNullParameter(layoutDirection, "<unused var>");
                // inset is 0.26 times V0.f_2.b(packedSize). The outline starts at (inset, 0), then
                // runs through (d, 0), (d - inset, b) and (0, b) before closing, where b and d are
                // V0.f_2.b and V0.f_2.d of packedSize. Example: b = 100 and d = 300 give the
                // points (26, 0), (300, 0), (274, 100), (0, 100).
                float inset = V0.f_2.b(packedSize) * 0.26f;
                W0.h_2 pathBuilder = (W0.h_2) outlineShape;
                pathBuilder.e(inset, 0.0f);
                pathBuilder.d(V0.f_2.d(packedSize), 0.0f);
                pathBuilder.d(V0.f_2.d(packedSize) - inset, V0.f_2.b(packedSize));
                pathBuilder.d(0.0f, V0.f_2.b(packedSize));
                pathBuilder.a.close();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                List list = (List) obj2;
                Function2 function2 = (Function2) obj3;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(list, "<unused var>");
                Intrinsics.checkNotNullParameter(function2, "<unused var>");
                return Unit.INSTANCE;
        }
    }
}
