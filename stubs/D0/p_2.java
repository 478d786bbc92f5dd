/*
 * Forwards every call to the runtime composer it wraps. Unlike the runtime composer, whose
 * inserting state and compound key hash are always current, O and P here are copies taken at the
 * last refresh. Only the wrapper's group, node, provider, skip and movable-content calls refresh
 * them. Reads, remembers, changed checks, apply and source-information calls leave them as they
 * were.
 */
package D0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.Composer (minified D0.p_2; ComposerImpl with the Composer
 * interface merged in). Wraps the runtime's own composer ({@link #real}) and hands every call on
 * to it; one wrapper per composer ({@link #of}). R8 inlined private internals into the app, kept
 * under their minified names: q(false) ends a group, q(true) ends a node; the fields {@link #O}
 * (inserting) and {@link #P} (compound key hash) are read directly, so every call that moves
 * through the slot table refreshes them. Java, because Kotlin may not implement the sealed
 * Composer interface outside the runtime.
 */
public class p_2 implements androidx.compose.runtime.Composer {
    /**
     * Keys are held weakly and wrappers through WeakReference, so a wrapper can be dropped once
     * nothing else holds it. A later of() call for the same composer then makes a new wrapper.
     */
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<p_2>> wrappers = new WeakHashMap<>();

    /** The runtime's composer. */
    public final androidx.compose.runtime.Composer real;

    /** inserting. */
    public boolean O;

    /** compoundKeyHash. */
    public int P;

    protected p_2(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The wrapper of {@code composer} (itself when it already is one), with O and P read afresh. */
    public static p_2 of(androidx.compose.runtime.Composer composer) {
        p_2 w;
        if (composer instanceof p_2) {
            w = (p_2) composer;
        } else {
            synchronized (wrappers) {
                WeakReference<p_2> ref = wrappers.get(composer);
                w = ref == null ? null : ref.get();
                if (w == null) {
                    w = new D0.Composer(composer);
                    wrappers.put(composer, new WeakReference<>(w));
                }
            }
        }
        // Runs on every lookup, so a reused wrapper still returns with O and P current.
        w.refresh();
        return w;
    }

    /** {@code value} wrapped when it is a runtime composer, else as it is (for function arguments). */
    public static Object wrap(Object value) {
        return value instanceof androidx.compose.runtime.Composer ? of((androidx.compose.runtime.Composer) value) : value;
    }

    /** Reads the real composer's state into the public fields. */
    protected void refresh() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // ---- minified members the app calls ----

    /** end(isNode): endNode() when true, else the end of a replace group. */
    public final void q(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    /** startReplaceGroup(key). */
    public final void V(int key) {
        startReplaceGroup(key);
    }

    /** rememberedValue(), with the runtime's Empty marker handed over as D0.l_2.a. */
    public final Object L() {
        Object value = real.rememberedValue();
        // The runtime's Empty marker is turned into l_2.a here, so callers see l_2.a where the
        // real composer would give back Composer.Empty itself.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue(value). */
    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance(value). */
    public final boolean i(Object value) {
        return changedInstance(value);
    }

    /** changed(value). */
    public final boolean g(Object value) {
        return changed(value);
    }

    /** skipToGroupEnd(). */
    public final void P() {
        skipToGroupEnd();
    }

    /** getSkipping(). */
    public final boolean C() {
        return getSkipping();
    }

    /** createNode(factory). */
    public final void m(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode(). */
    public final void i0() {
        useNode();
    }

    /** startReusableNode(). */
    public final void Z() {
        startReusableNode();
    }

    /** getCurrentCompositionLocalMap(). */
    public final m0_2 n() {
        return m0_2.of(getCurrentCompositionLocalMap());
    }

    /** getCurrentCompositionLocalMap() (the interface name). */
    public final m0_2 y() {
        return n();
    }

    /** endReplaceGroup(). */
    public final void t() {
        endReplaceGroup();
    }

    /** endRestartGroup(), its scope wrapped. */
    public final r0_2 u() {
        ScopeUpdateScope scope = endRestartGroup();
        // Each call makes a new r0_2 around the runtime's scope, where the real composer returns
        // the scope itself. Each r0_2 registers its own block with that scope. The null result,
        // given when no scope was recorded, is passed on as null.
        return scope == null ? null : new r0_2(scope);
    }

    /** startRestartGroup(key). */
    public final p_2 X(int key) {
        return startRestartGroup(key);
    }

    /** changed(boolean). */
    public final boolean h(boolean value) {
        return changed(value);
    }

    /** changed(double). */
    public final boolean c(double value) {
        return changed(value);
    }

    /** changed(float). */
    public final boolean d(float value) {
        return changed(value);
    }

    /** changed(int). */
    public final boolean e(int value) {
        return changed(value);
    }

    /** changed(long). */
    public final boolean f(long value) {
        return changed(value);
    }

    /** consume(local): a real CompositionLocal or a D0.Y0_2. */
    @SuppressWarnings("unchecked")
    public final Object l(Object local) {
        return local instanceof Y0_2 ? ((Y0_2) local).read(this) : consume((CompositionLocal<Object>) local);
    }

    /** getInserting(). */
    public final boolean B() {
        return getInserting();
    }

    /** endNode(). */
    public final void s() {
        endNode();
    }

    /** startMovableGroup(key, dataKey). */
    public final void T(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startDefaults(). */
    public final void R() {
        startDefaults();
    }

    /** getDefaultsInvalid(). */
    public final boolean A() {
        return getDefaultsInvalid();
    }

    /** endDefaults(). */
    public final void r() {
        endDefaults();
    }

    // ---- the Composer interface, handed on; calls that move through the slot table refresh O and P ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); refresh(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); refresh(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); refresh(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { real.startDefaults(); refresh(); }
    @Override public void endDefaults() { real.endDefaults(); refresh(); }

    /** Returns this wrapper, so the caller keeps calling through it. */
    @Override public p_2 startRestartGroup(int key) { real.startRestartGroup(key); refresh(); return this; }

    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); refresh(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); refresh(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); refresh(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); refresh(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { real.startNode(); refresh(); }
    @Override public void startReusableNode() { real.startReusableNode(); refresh(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void endNode() { real.endNode(); refresh(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); refresh(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); refresh(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); refresh(); }
    @Override public void endProviders() { real.endProviders(); refresh(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); refresh(); }
    @Override public void endProvider() { real.endProvider(); refresh(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    @Override public String toString() { return "p_2(" + real + ")"; }
}
