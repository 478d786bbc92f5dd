package A0;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.material3.CheckboxKt (minified A0.M_2). Java, because it calls the
 * @Composable Checkbox with the caller's composer and masks (R8 dropped interactionSource, always
 * null, so the masks keep Checkbox's own positions).
 */
public final class M_2 {
    private M_2() {
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors). */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, G_2 colors,
            Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors == null ? null : colors.real(), null,
                composer, changed, defaults | 0x20);
    }
}
