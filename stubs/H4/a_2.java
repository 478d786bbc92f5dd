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
}
