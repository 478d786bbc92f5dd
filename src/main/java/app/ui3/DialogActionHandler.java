/*
 * Composable callback that draws the drag measurement explainer with the stored flag. Kinds differ
 * only in the value passed through D0.d_2.a0.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui3.FileIo;

/**
 * Every kind renders the drag explainer (a toggled section) given flag. The
 * first constructor argument is not kept.
 */
public final class DialogActionHandler implements Function2 {
    public final int kind;
    public final boolean flag;

    public DialogActionHandler(int i, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int kind = this.kind;
        D0.p_2 composer = (D0.p_2) object1;
        switch (kind) {
            case 0:
                // Kind 0 passes 7 and every other kind passes 1, so kinds 1 and above behave
                // identically.
                DragScreenKt.dragMeasureExplainer(D0.d_2.a0(7), composer, flag);
                return Unit.INSTANCE;
            case 1:
                DragScreenKt.dragMeasureExplainer(D0.d_2.a0(1), composer, flag);
                return Unit.INSTANCE;
            default:
                DragScreenKt.dragMeasureExplainer(D0.d_2.a0(1), composer, flag);
                return Unit.INSTANCE;
        }
    }
}
