/*
 * Defers one of three composable calls that take two stored objects and an int, chosen by mode.
 * Mode 0 shows a camera preview with a modifier. Mode 1 draws a badge from a list and a callback.
 * Other modes draw an info row of two strings.
 */
package app.ui3;

import app.badges.Badges;
import app.camera.CameraViewModel;
import app.capture.CaptureHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedContent implements Function2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ PairedContent(int i, int i2, Object orig, Object attr) {
        this.mode = i2;
        this.first = orig;
        this.second = attr;
        this.flags = i;
    }

    /**
     * The trailing i2 is not stored, and this constructor always selects mode 1.
     */
    public /* synthetic */ PairedContent(List list, int i, Function1 function1, int i2) {
        this.mode = 1;
        this.first = list;
        this.flags = i;
        this.second = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentMode = this.mode;
        D0.p_2 composer = (D0.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (currentMode) {
            case 0:
                changed.intValue();
                // In mode 0 and the default case, flags is a mask whose low bit is set before a0;
                // mode 1 instead passes flags as an argument and a fixed a0(7).
                CaptureHelpers.cameraPreview((CameraViewModel) this.first, (P0.p_2) this.second, composer, D0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                Badges.drawBadge((List) this.first, this.flags, (Function1) this.second, composer, D0.d_2.a0(7));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                CaptureHelpers.infoRow((String) this.first, (String) this.second, composer, D0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
