/*
 * Draws one of several screens for the held view model and modifier when invoked with a composer,
 * choosing the screen by mode. Modes 0 and 1 both call AppUtilKt.showEmptyState, mode 2 calls
 * FileIoKt.showFileScreen, and any other value calls FileIoKt.showFileSheet.
 */
package app.ui3;

import app.files.FileIoKt;
import app.io.AppUtilKt;
import app.telemetry.AppController;

public final class CompositionRedraw implements E4.e_2 {
    public final int mode;
    public final AppController viewModel;
    public final P0.p_2 modifier;
    public final int changedBits;

    public CompositionRedraw(AppController inViewModel, P0.p_2 inModifier, int inChangedBits, int inMode) {
        this.mode = inMode;
        this.viewModel = inViewModel;
        this.modifier = inModifier;
        this.changedBits = inChangedBits;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        int currentMode = mode;
        D0.p_2 composer2 = (D0.p_2) composer;
        switch (currentMode) {
            case 0:
                {
                    int flags = D0.d_2.a0(this.changedBits | 1);
                    AppUtilKt.showEmptyState(this.viewModel, this.modifier, composer2, flags);
                    return q4.n_2.a;
                }
            case 1:
                {
                    int flags = D0.d_2.a0(this.changedBits | 1);
                    AppUtilKt.showEmptyState(this.viewModel, this.modifier, composer2, flags);
                    return q4.n_2.a;
                }
            case 2:
                {
                    int flags = D0.d_2.a0(this.changedBits | 1);
                    FileIoKt.showFileScreen(this.viewModel, this.modifier, composer2, flags);
                    return q4.n_2.a;
                }
            default:
                {
                    int flags = D0.d_2.a0(this.changedBits | 1);
                    FileIoKt.showFileSheet(this.viewModel, this.modifier, composer2, flags);
                    return q4.n_2.a;
                }
        }
    }
}
