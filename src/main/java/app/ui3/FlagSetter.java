/*
 * Zero-argument callback that writes a boolean into a shared Compose MutableState on each call and
 * returns Unit: kind 1 stores true, every other kind stores false.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements E4.Function0 {
    public final int kind;
    public final MutableState flag;

    public FlagSetter(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(false);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(true);
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 fall here, so the flag ends up false.
            default:
                this.flag.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
