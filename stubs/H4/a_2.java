package H4;

import android.content.Context;

import java.util.ArrayList;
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

    /** MathKt.roundToLong(double) (throws on NaN, as the library does). */
    public static long h0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /**
     * The camera part of a site video path ("telemetria/<id>/video/<lap>" + this): "?camera=N" for an
     * extra camera, nothing for the main one (0). The same as app.race.ui.DialogsKt.cameraQuery.
     */
    public static String M(int camera) {
        return camera > 0 ? "?camera=" + camera : "";
    }

    /**
     * Names of the sample sessions in the assets (exemplo/sessoes/*.json, without the ".tracos.json"
     * copies), without the ".json". A missing folder gives an empty list. The same as
     * app.race.ui.DialogsKt.listSessionNames.
     */
    public static ArrayList<String> U(Context context) {
        String[] list;
        try {
            list = context.getAssets().list("exemplo/sessoes");
        } catch (java.io.IOException e) {
            throw a_2.<RuntimeException>rethrow(e);
        }
        ArrayList<String> names = new ArrayList<>();
        if (list == null) {
            return names;
        }
        for (String value : list) {
            if (value.endsWith(".json") && !value.endsWith(".tracos.json")) {
                names.add(value.substring(0, value.length() - 5));
            }
        }
        return names;
    }

    /** Throws [e] as it is (unchecked, as the Kotlin the app was written in does). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Modifier.scrollable(state, orientation, enabled, reverseDirection = false, flingBehavior,
     * interactionSource): the scrolling of the app's inlined LazyGrid (no overscroll drawn).
     */
    public static P0.p_2 i0(androidx.compose.ui.Modifier modifier, p0.w_2 state, k0.W_2 orientation, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer) {
        return P0.p_2.of(androidx.compose.foundation.gestures.ScrollableKt.scrollable(modifier, state.real, orientation.real, enabled, false,
                flingBehavior, interactionSource));
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): the app's inlined LazyGrid's layout. */
    public static void k(Object itemProvider, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState, Object measurePolicy,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout((kotlin.jvm.functions.Function0) itemProvider, modifier, prefetchState,
                (androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy) measurePolicy, composer, changed, 0);
    }
}
