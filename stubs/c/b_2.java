package c;

import D0.p_2;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.input.key.Key_desktopKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Stand-in for the R8 synthetic outline / merged static holder c.b_2 (no single library class).
 * Members are the folded runs the callers imply: data-class hash steps, string concatenation,
 * TextUnit scaling, Key constants and the Compose node/remember sequences.
 * Java because TextUnitKt.pack is only visible to Java callers; DrawContext.setSize has a JVM name
 * Java cannot spell, so it is reached through a method handle.
 */
public final class b_2 {
    private static final MethodHandle SET_SIZE;

    static {
        try {
            SET_SIZE = MethodHandles.publicLookup().findVirtual(DrawContext.class, "setSize-uvyYCjk",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private b_2() {
    }

    /** Data-class hash step for a float field: {@code (hash + Float.hashCode(value)) * factor}. */
    public static int a(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Data-class hash step for an int field. */
    public static int b(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Data-class hash step for a boolean field (hash first, as R8 ordered it). */
    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Data-class hash step for a long field. */
    public static int d(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** TextUnit.times(scale): the packed size's value scaled, its unit type ({@code rawType}) kept. */
    public static long e(float scale, long textUnit, long rawType) {
        return TextUnitKt.pack(rawType, Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL)) * scale);
    }

    /** {@code prefix + value + suffix} ("invalid weight " + w + "; must be greater than zero"). */
    public static String i(Object prefix, Object value, Object suffix) {
        return "" + prefix + value + suffix;
    }

    /** {@code count + suffix}, suffix passed first. */
    public static String j(Object suffix, Object count) {
        return "" + count + suffix;
    }

    /** Appends two parts to the builder and returns its text. */
    public static String l(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    /** A builder holding three parts, for the caller to go on appending. */
    public static StringBuilder o(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** Five androidx.compose.ui.input.key.Key constants made from native key codes (values unused). */
    public static void r(int k1, int k2, int k3, int k4, int k5) {
        for (int code : new int[]{k1, k2, k3, k4, k5}) {
            Key_desktopKt.Key(code, 0);
        }
    }

    /**
     * rememberCoroutineScope's remember body: the scope's CompositionScopedCoroutineScopeCanceller,
     * stored with composer.updateRememberedValue.
     */
    public static D0.x f(CoroutineScope scope, p_2 composer) {
        D0.x holder = new D0.x(scope);
        composer.f0(holder);
        return holder;
    }

    /** KeyboardOptions(keyboardType) through its defaults constructor, then composer.startReplaceGroup(key). */
    public static u0.Z_2 q(int keyboardType, int mask, p_2 composer, int key) {
        u0.Z_2 options = new u0.Z_2(keyboardType, mask);
        composer.V(key);
        return options;
    }

    /**
     * Ends the open group (a node when {@code isNode}), starts the replace group {@code key} and
     * reads the remembered value there (Empty as D0.l_2.a).
     */
    public static Object g(int key, p_2 composer, boolean isNode) {
        composer.q(isNode);
        composer.V(key);
        return composer.L();
    }

    /** Ends the open group (a node when {@code isNode}), starts the replace group {@code key}, and reads {@code state}. */
    public static Object h(p_2 composer, boolean isNode, int key, State<?> state) {
        composer.q(isNode);
        composer.V(key);
        return state.getValue();
    }

    /** ComposeUiNode.Constructor, then composer.startReusableNode() (the start of an inlined Layout node). */
    public static l1.i_2 p(l1.j_2 companion, p_2 composer) {
        l1.i_2 constructor = l1.j_2.a();
        composer.Z();
        return constructor;
    }

    /**
     * The Layout node's key-hash update: composer.updateRememberedValue(hash) and
     * composer.apply(hash, ComposeUiNode.SetCompositeKeyHash).
     */
    public static void s(int hash, p_2 composer, int keyHash, l1.h_2 setCompositeKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(keyHash, setCompositeKeyHash);
    }

    /** The end of DrawScope.withTransform: drawContext.canvas.restore(), then drawContext.size = previousSize. */
    public static void w(Q3.m_2 drawContext, long previousSize) {
        DrawContext context = drawContext.real;
        context.getCanvas().restore();
        try {
            SET_SIZE.invokeExact(context, previousSize);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
