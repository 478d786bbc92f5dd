/*
 * Content lambdas for the two text buttons of a dialog, taking the label text from a shared
 * DialogState. Mode 0 draws the confirm label through A0.D1_2.b with PanelColors.softRed. Any
 * other mode draws the cancel label with the color argument left at 0L.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent implements Function3 {
    public final int mode;
    public final DialogState state;

    public TextButtonContent(DialogState dialogState, int i) {
        this.mode = i;
        this.state = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n0.d0_2 buttonScope = (n0.d0_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Drawing is skipped only when the changed flags masked with 17 equal 16 and the
                // composer reports skipping. For example, flags 16 with a skipping composer jump
                // to the group end, while flags 17 always draw the label.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    DialogState dialogState = this.state;
                    // The confirm call passes a color, and its flag arguments (384, 131066) differ
                    // from those of the cancel call below (0, 131070).
                    A0.D1_2.b(dialogState.confirmLabel, null, PanelColors.softRed, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    DialogState dialogState = this.state;
                    A0.D1_2.b(dialogState.cancelLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
