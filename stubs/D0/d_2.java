package D0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the compose-runtime top-level functions R8 merged into one class (minified D0.d_2):
 * Updater, RecomposeScopeImplKt, SnapshotStateKt, SnapshotIntState/FloatStateKt, EffectsKt,
 * CompositionLocalKt, ComposablesKt. Java, because it calls @Composable functions with an
 * explicit composer, as the app's compiled code did. States come back wrapped (D0.i0_2 ...).
 */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, value, setter): on insert or a new value, remember it and apply setter to the node. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void X(Composer composer, Object setter, Object value) {
        Object v = value instanceof m0_2 ? ((m0_2) value).map : value;
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, (Function2) setter);
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int a0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static i0_2 M(Object value, SnapshotMutationPolicy policy) {
        return i0_2.of(SnapshotStateKt.mutableStateOf(value, V_2.real(policy)));
    }

    /** mutableStateOf(value) (structural policy). */
    public static i0_2 N(Object value) {
        return M(value, V_2.U);
    }

    /** collectAsState(flow). */
    public static i0_2 w(StateFlow flow, Composer composer) {
        return i0_2.of(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 1));
    }

    /** LaunchedEffect(key1, block); the block gets its scope and continuation as O4.y_2.block hands them. */
    public static void f(Composer composer, Function2 block, Object key1) {
        EffectsKt.LaunchedEffect(key1, O4.y_2.block(block), composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, O4.y_2.block(block), composer, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope. */
    public static CoroutineScope z(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** currentCompositeKeyHash. */
    public static int G(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** mutableIntStateOf(value). */
    public static f0_2 L(int value) {
        return f0_2.of(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** mutableFloatStateOf(value). */
    public static e0_2 K(float value) {
        return e0_2.of(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /** DisposableEffect(key1, effect): the effect gets the scope as a D0.I_2 and returns a DisposableEffectResult. */
    @SuppressWarnings("unchecked")
    public static void c(Object key1, Function1 effect, Composer composer) {
        Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> onScope =
                scope -> (DisposableEffectResult) effect.invoke(new I_2(scope));
        EffectsKt.DisposableEffect(key1, onScope, composer, 0);
    }

    /** rememberUpdatedState(value). */
    public static i0_2 T(Object value, Composer composer) {
        return i0_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** derivedStateOf(policy, calculation). */
    @SuppressWarnings("unchecked")
    public static F_2 D(SnapshotMutationPolicy policy, Function0 calculation) {
        return F_2.of(SnapshotStateKt.derivedStateOf(V_2.real(policy), calculation));
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** produceState(initial, key1, key2, producer); the producer gets its scope as a D0.i0_2.Producing. */
    public static i0_2 Q(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return i0_2.of(SnapshotStateKt.produceState(initial, key1, key2, i0_2.producer(producer), composer, changed));
    }

    /** produceState(initial, key1, producer). */
    public static i0_2 O(Object initial, Object key1, Function2 producer, Composer composer, int changed) {
        return i0_2.of(SnapshotStateKt.produceState(initial, key1, i0_2.producer(producer), composer, changed));
    }
}
