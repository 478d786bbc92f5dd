package a4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * Stand-in for the R8 merged static holder a4.q_2 (no single library class): runtime-saveable's
 * rememberSaveable, ui-geometry's Size, ui-unit's Constraints helpers and the stdlib hex formatter.
 * Java because the composable is called with the caller's composer; constrainWidth/Height have
 * JVM names Java cannot spell, so they are reached through method handles.
 */
public final class q_2 {
    private static final MethodHandle CONSTRAIN_WIDTH = constrain("constrainWidth-K40F9xA");
    private static final MethodHandle CONSTRAIN_HEIGHT = constrain("constrainHeight-K40F9xA");

    private q_2() {
    }

    private static MethodHandle constrain(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(ConstraintsKt.class, name,
                    MethodType.methodType(int.class, long.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** rememberSaveable(inputs, saver, key = null, init), composed with the caller's composer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object w0(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** Size(width, height), packed. */
    public static long u(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (bit i: argument
     * i takes its default); R8 dropped the constant maxWidth and minHeight arguments.
     */
    public static long f(int minWidth, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? Constraints.Infinity : 0,
                0,
                (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }

    /** Constraints.constrainWidth(width). */
    public static int R(long constraints, int width) {
        try {
            return (int) CONSTRAIN_WIDTH.invokeExact(constraints, width);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Constraints.constrainHeight(height). */
    public static int Q(long constraints, int height) {
        try {
            return (int) CONSTRAIN_HEIGHT.invokeExact(constraints, height);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }

    /** ByteArray.toHexString() (kotlin.text, default HexFormat). */
    public static String j0(byte[] bytes) {
        return HexExtensionsKt.toHexString(bytes, HexFormat.Companion.getDefault());
    }
}
