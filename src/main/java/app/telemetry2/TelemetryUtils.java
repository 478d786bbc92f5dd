package app.telemetry2;

/** Shared helpers (R8 merged them into one holder); only the members the compiled code calls. */
public final class TelemetryUtils {
    private TelemetryUtils() {
    }

    /** kotlin.text.CharsKt.checkRadix: the radix must lie in 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** kotlin.text.CharsKt.isWhitespace: whether the char is whitespace. */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer): a lazy value without locking. */
    public static <T> kotlin.Lazy<T> createUnsafeLazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * The names of the logs already sent to the site's Logs, kept in the app's settings ("config")
     * ("logsEnviados"), so sending one again asks first.
     */
    public static java.util.Set<String> sentLogNames(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("config", android.content.Context.MODE_PRIVATE);
        return new java.util.LinkedHashSet<>(prefs.getStringSet("logsEnviados", java.util.Collections.emptySet()));
    }

    /** Records a log name as sent to the site's Logs (see sentLogNames). */
    public static void markLogSent(android.content.Context context, String name) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("config", android.content.Context.MODE_PRIVATE);
        java.util.Set<String> names = sentLogNames(context);
        names.add(name);
        prefs.edit().putStringSet("logsEnviados", names).apply();
    }

    /** The same record under the name sendLogCoroutine gives it: the log leaves the ones still to send. */
    public static void removeLogEntry(android.content.Context context, String name) {
        markLogSent(context, name);
    }

    /** The clear-faults confirmation: see ClearFaultsDialog.show. */
    public static void showClearFaultsDialog(boolean simulated, app.ui3.DialogController dialogs, kotlinx.coroutines.CoroutineScope scope, app.telemetry.AppController app, androidx.compose.runtime.MutableState status, String address, String label) {
        ClearFaultsDialog.show(simulated, dialogs, scope, app, status, address, label);
    }

    /** The "Falhas" screen (FaultCodesScreen), as ScreenRouter and ActionDispatcher draw it. */
    public static void replaysScreen(app.telemetry.AppController app, app.ui3.ConfirmCallback navigation, D0.p_2 composer, int changed) {
        FaultCodesScreen.show(app, navigation, composer, changed);
    }

    /** kotlin.io.CloseableKt.closeFinally: closes the resource, adding a close failure to the given cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
