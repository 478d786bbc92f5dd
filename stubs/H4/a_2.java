package H4;

import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for an R8-merged static group (minified H4.a_2): V = kotlin.coroutines.intrinsics
 * intercepted, f0 = kotlin.math roundToInt, x = compose ui-text TextRange(start, end) (packed),
 * m0 = lowercase(Locale.ROOT) (an app helper on a file extension).
 */
public final class a_2 {
    private a_2() {
    }

    public static Continuation V(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static int f0(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long x(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    public static String m0(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
