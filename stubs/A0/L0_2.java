package A0;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.compose.material3.RadioButtonKt (minified A0.L0_2). Java, because it calls
 * the @Composable RadioButton with the caller's composer and masks (R8 dropped interactionSource,
 * always null, so the masks keep RadioButton's own positions).
 */
public final class L0_2 {
    private L0_2() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors). */
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, null, null, composer, changed, defaults | 0x30);
    }
}
