package A0;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3.MaterialThemeKt (minified A0.a0_2). Java, because it
 * calls the @Composable MaterialTheme with the caller's composer and changed flags.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void a(N_2 colorScheme, R0_2 shapes, K1_2 typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme.real, shapes.real, typography.real, content, composer, changed, 0);
    }
}
