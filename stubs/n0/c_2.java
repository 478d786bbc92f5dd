package n0;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the R8-merged foundation-layout facades SpacerKt + BoxWithConstraintsKt (minified
 * n0.c_2). Java, because the composables are called with the caller's composer.
 */
public final class c_2 {
    private c_2() {
    }

    /** Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content); propagateMinConstraints at its
     * default. The app's content gets the scope as an s_2.
     */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment contentAlignment, Object content, Composer composer, int changed) {
        Function3<Object, Object, Object, Object> app = (Function3<Object, Object, Object, Object>) content;
        Function3<BoxWithConstraintsScope, Composer, Integer, Unit> wrapped = (scope, c, ch) -> {
            app.invoke(s_2.of(scope), c, ch);
            return Unit.INSTANCE;
        };
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, wrapped, composer, 0,
                (modifier == null ? 1 : 0) | (contentAlignment == null ? 2 : 0) | 4);
    }
}
