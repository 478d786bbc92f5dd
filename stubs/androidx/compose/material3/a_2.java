package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material3.SwitchKt (minified androidx.compose.material3.a_2).
 * Java, because it calls the @Composable Switch with the caller's composer and masks. R8 dropped
 * thumbContent (always null; its default bit is set), so the masks keep Switch's own positions.
 */
public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, enabled, colors/interactionSource). */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object unused,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, null, null, composer, changed, defaults | 0x68);
    }
}
