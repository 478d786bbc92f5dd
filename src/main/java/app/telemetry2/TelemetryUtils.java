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
}
