package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Stand-in for androidx.compose.foundation.layout.RowKt (minified n0.a0_2). Java, because it calls
 * the @Composable rowMeasurePolicy with the caller's composer.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static c0_2 b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new c0_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
