// Stand-in for R8's androidx.compose.runtime.n: androidx.compose.runtime.ComposerImpl (the Composer).
// Wraps a real Composer and hands every call on; O (inserting) and P (compoundKeyHash) are
// ComposerImpl's fields that the decompiled code reads directly, refreshed after each call.
package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class n_2 implements Composer {
    /** ComposerImpl.inserting. */
    public boolean O;
    /** ComposerImpl.compoundKeyHash. */
    public int P;

    private final Composer real;

    private n_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The composer itself when it already is an n_2, else an n_2 that hands on to it. */
    public static n_2 of(Composer composer) {
        if (composer == null || composer instanceof n_2) {
            return (n_2) composer;
        }
        return new n_2(composer);
    }

    /** The real Composer, for calls into real composables. */
    public Composer real() {
        return real;
    }

    /**
     * Copies inserting and compoundKeyHash into O and P; the constructor and every wrapped call
     * run it. A call made straight on real() leaves the two fields stale until the next call
     * through this wrapper. Unlike ComposerImpl's own fields, writing O or P never reaches the
     * real Composer, and the next sync overwrites them.
     */
    private void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    /** A stand-in value on its way into the real runtime (keys compared by changed/changedInstance). */
    static Object unwrap(Object value) {
        if (value instanceof I0_2) {
            return ((I0_2) value).real();
        }
        if (value instanceof U0_2.Wrapper) {
            return ((U0_2.Wrapper) value).real();
        }
        if (value instanceof f0_2) {
            return ((f0_2) value).real();
        }
        if (value instanceof j0_2) {
            return ((j0_2) value).real();
        }
        if (value instanceof i0_2) {
            return ((i0_2) value).real();
        }
        if (value instanceof E0.g_2) {
            return ((E0.g_2) value).real();
        }
        return value;
    }

    // ---- ComposerImpl's members under their R8 names ----

    /** shouldExecute(parametersChanged, flags); runtime 1.7.5 has no pausing, so it is changed || !skipping. */
    public boolean O(int flags, boolean parametersChanged) {
        boolean execute = parametersChanged || !real.getSkipping();
        sync();
        return execute;
    }

    /** skipToGroupEnd. */
    public void R() {
        skipToGroupEnd();
    }

    /** startReplaceGroup. */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** startRestartGroup. */
    public n_2 Y(int key) {
        return of(startRestartGroup(key));
    }

    /** endRestartGroup; the scope's block is whatever the caller stores in l0_2.d. */
    public l0_2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        // Unlike endRestartGroup, this gives a fresh l0_2 on each call. Building it at once
        // replaces the real scope's block with one that runs l0_2.d, and a null scope stays null.
        return scope == null ? null : new l0_2(scope);
    }

    /** getSkipping. */
    public boolean B() {
        return getSkipping();
    }

    /** startReusableNode. */
    public void a0() {
        startReusableNode();
    }

    /** createNode. */
    public void l(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode. */
    public void k0() {
        useNode();
    }

    /** end(isNode): true is endNode, false ends the group begun by W (endReplaceGroup). */
    public void q(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** rememberedValue; the real Composer.Empty comes back as k_2.a. */
    public Object L() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? k_2.a : value;
    }

    /** updateRememberedValue. */
    public void h0(Object value) {
        // k_2.a is turned back into the real Composer.Empty before it is stored, the reverse of
        // what L does.
        updateRememberedValue(value == k_2.a ? Composer.Companion.getEmpty() : value);
    }

    /** changed(Object). */
    public boolean g(Object value) {
        return changed(unwrap(value));
    }

    /** changed(boolean). */
    public boolean h(boolean value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean f(long value) {
        return changed(value);
    }

    /** changed(float). */
    public boolean d(float value) {
        return changed(value);
    }

    /** changed(int). */
    public boolean e(int value) {
        return changed(value);
    }

    /** changedInstance. */
    public boolean i(Object value) {
        return changedInstance(unwrap(value));
    }

    /** consume. */
    public Object k(CompositionLocal<?> local) {
        // Unlike consume, the value is passed through bridge.Bridge.in before it is returned.
        return bridge.Bridge.in(consume(local));
    }

    /** consume, for a stand-in local. */
    public Object k(i0_2 local) {
        return k(local.real());
    }

    /** getCurrentCompositionLocalMap. */
    public f0_2 m() {
        // The real map comes back wrapped in an f0_2, and a null map gives null.
        return f0_2.of(getCurrentCompositionLocalMap());
    }

    // ---- Composer ----

    @Override
    public Applier<?> getApplier() {
        Applier<?> value = real.getApplier();
        sync();
        return value;
    }

    @Override
    public boolean getInserting() {
        boolean value = real.getInserting();
        sync();
        return value;
    }

    @Override
    public boolean getSkipping() {
        boolean value = real.getSkipping();
        sync();
        return value;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean value = real.getDefaultsInvalid();
        sync();
        return value;
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        RecomposeScope value = real.getRecomposeScope();
        sync();
        return value;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        Object value = real.getRecomposeScopeIdentity();
        sync();
        return value;
    }

    @Override
    public int getCompoundKeyHash() {
        int value = real.getCompoundKeyHash();
        sync();
        return value;
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        Composer value = real.startRestartGroup(key);
        sync();
        // When the real Composer returns itself, this wrapper is returned, so callers keep the
        // same n_2 with its O and P.
        return value == real ? this : of(value);
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope value = real.endRestartGroup();
        sync();
        return value;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
        sync();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
        sync();
    }

    @Override
    public int getCurrentMarker() {
        int value = real.getCurrentMarker();
        sync();
        return value;
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
        sync();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        Object value = real.joinKey(left, right);
        sync();
        return value;
    }

    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean changed(Object value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(boolean value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(char value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(byte value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(short value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(int value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(float value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(long value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(double value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean result = real.changedInstance(value);
        sync();
        return result;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
        sync();
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
        sync();
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        CompositionLocalMap value = real.getCurrentCompositionLocalMap();
        sync();
        return value;
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T value = real.consume(key);
        sync();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        CompositionData value = real.getCompositionData();
        sync();
        return value;
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
        sync();
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext value = real.buildContext();
        sync();
        return value;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        CoroutineContext value = real.getApplyCoroutineContext();
        sync();
        return value;
    }

    @Override
    public ControlledComposition getComposition() {
        ControlledComposition value = real.getComposition();
        sync();
        return value;
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
        sync();
    }

    @Override
    public String toString() {
        // Among Object's methods only toString is forwarded. equals and hashCode stay by identity,
        // so two n_2 over one real Composer are not equal.
        return real.toString();
    }
}
