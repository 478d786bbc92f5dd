/*
 * Draws thin horizontal bands in one colour behind content: one along the top, one along the
 * bottom, or both, as the two flags choose.
 */
package app.ui3;

import app.account.AccountEditor;
import app.io.FileIo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeLinesDrawer implements E4.Function1 {
    public final /* synthetic */ long color;
    public final /* synthetic */ boolean showBottomEdge;
    public final /* synthetic */ boolean showTopEdge;

    public /* synthetic */ EdgeLinesDrawer(long c, boolean top, boolean bot) {
        this.showTopEdge = top;
        this.color = c;
        this.showBottomEdge = bot;
    }

    @Override
    public final Object invoke(Object receiver) {
        Y0.d_2 draw = (Y0.d_2) receiver;
        Intrinsics.checkNotNullParameter(draw, "$this$drawBehind");
        // Line thickness of one density-independent pixel
        float t = draw.L(1);
        if (this.showTopEdge) {
            // The top band starts at offset 0 with width V0.f_2.d of draw.e() and height t.
            Y0.d_2.O(draw, this.color, 0L, AccountEditor.packFloats(V0.f_2.d(draw.e()), t), null, 120);
        }
        if (this.showBottomEdge) {
            // The bottom band starts at y = V0.f_2.b(draw.e()) - t so it ends exactly at that
            // value; with 100 and t = 2 it spans 98 to 100.
            Y0.d_2.O(draw, this.color, FileIo.offsetOf(0.0f, V0.f_2.b(draw.e()) - t), AccountEditor.packFloats(V0.f_2.d(draw.e()), t), null, 120);
        }
        return Unit.INSTANCE;
    }
}
