package a;

import android.util.Log;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.runtime.Composer;
import com.google.common.base.Strings;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8 merged static holder a.a_2 (no single library class): CameraX's Logger
 * (unserved; handed to android.util.Log as Logger does), Guava's Strings.lenientFormat,
 * foundation's GridItemSpan and activity-compose's rememberLauncherForActivityResult.
 * Java because the composable is called with the caller's composer.
 */
public final class a_2 {
    private a_2() {
    }

    /** Guava Strings.lenientFormat. */
    public static String O(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** CameraX Logger.isLogLevelEnabled(tag, level). */
    public static boolean M(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /** CameraX Logger.d(tag, message). */
    public static void B(String tag, String message) {
        Log.d(tag, message);
    }

    /** CameraX Logger.e(tag, message). */
    public static void G(String tag, String message) {
        Log.e(tag, message);
    }

    /** CameraX Logger.w(tag, message, throwable). */
    public static void H(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** CameraX Logger.w(tag, message). */
    public static void d0(String tag, String message) {
        Log.w(tag, message);
    }

    /** GridItemSpan(currentLineSpan), packed. */
    public static long j(int currentLineSpan) {
        return LazyGridSpanKt.GridItemSpan(currentLineSpan);
    }

    /** rememberLauncherForActivityResult(contract, onResult), composed with the caller's composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d.i_2 W(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
