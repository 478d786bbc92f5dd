package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (minified n0.G_2). Java, because
 * FlowRow is called with the caller's composer.
 */
public final class G_2 {
    private G_2() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
     * overflow, content). The caller's mask is in that order; this FlowRow has itemVerticalAlignment
     * (always default) in slot 3 and no overflow, so the bits are moved. The app's content gets the
     * scope as an N_2.
     */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, Object overflow,
            Object content, Composer composer, int changed, int defaults) {
        Function3<Object, Object, Object, Object> app = (Function3<Object, Object, Object, Object>) content;
        Function3<FlowRowScope, Composer, Integer, Unit> wrapped = (scope, c, ch) -> {
            app.invoke(N_2.of(scope), c, ch);
            return Unit.INSTANCE;
        };
        int mask = (defaults & 7) | 8 | ((defaults >> 3 & 1) << 4) | ((defaults >> 4 & 1) << 5)
                | (modifier == null ? 1 : 0) | (horizontalArrangement == null ? 2 : 0) | (verticalArrangement == null ? 4 : 0);
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, null, maxItemsInEachRow, maxLines,
                wrapped, composer, 0, mask);
    }
}
