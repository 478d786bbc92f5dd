/*
 * Emits buttons into a composition. Mode 0 emits one button whose action is a VideoIntentAction in
 * mode 0, shown with SettingFlows.singleButtonFlow. Any other mode builds a layout node through
 * the composer and emits two buttons: a VideoIntentAction in mode 1 with carroNumeralFlow, and an
 * ActionPair with telemetriaPublicaFlow. Each action is stored in the composer and rebuilt only
 * when its inputs change or the stored value is the D0.l_2.a marker.
 */
package app.ui3;

import android.content.Context;

import app.camera.MediaSource;
import app.compose.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent2 implements Function2 {
    public final int mode;
    public final String label;
    public final Context context;
    public final MediaSource source;

    public ScreenContent2(String label, Context context, MediaSource source, int mode) {
        this.mode = mode;
        this.label = label;
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object invoke(Object firstarg, Object secondarg) {
        D0.p_2 composer = (D0.p_2) firstarg;
        // Any nonzero mode takes this two-button branch; mode 0 is handled in the else-if chain
        // below.
        if (this.mode != 0) {
            // As in mode 0, low bits equal to 2 together with C() returning true mean only P()
            // runs and nothing is emitted.
            if ((((Number) secondarg).intValue() & 3) == 2 && composer.C()) {
                composer.P();
            } else {
                P0.m_2 modifier = P0.m_2.a;
                n0.c0_2 columnPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
                // This value is captured before the node is set up, then compared with L() after
                // the policy and local map are written, to decide whether
                // ComposeSupport.updateNodeInt runs.
                int keyBeforeContent = composer.P;
                D0.m0_2 localMap = composer.n();
                P0.p_2 content = P0.a_2.c(composer, modifier);
                l1.i_2 factory = l1.j_2.b;
                composer.Z();
                // When O is set the node is created from factory; otherwise i0() is called
                // instead.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.i0();
                }
                // The policy and localMap are written before the key check and content after it;
                // the calls use the same l1.j_2 slots each time.
                D0.d_2.X(composer, l1.j_2.f, columnPolicy);
                D0.d_2.X(composer, l1.j_2.e, localMap);
                l1.h_2 nodeKey = l1.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), keyBeforeContent)) {
                    ComposeSupport.updateNodeInt(keyBeforeContent, composer, keyBeforeContent, nodeKey);
                }

                D0.d_2.X(composer, l1.j_2.d, content);
                composer.V(-2084300900);
                String label = this.label;
                boolean changed = composer.g(label);
                Context context = this.context;
                // Non-short-circuit | makes all three checks on label, context and source run on
                // every call, even when an earlier one already reports a change.
                changed = changed | composer.i(context);
                MediaSource source = this.source;
                changed = changed | composer.i(source);
                Object rememberedValue = composer.L();
                D0.V_2 empty = D0.l_2.a;
                if (changed || rememberedValue == empty) {
                    // Mode 1 is passed here, while the single-button branch passes mode 0 with the
                    // same three inputs.
                    rememberedValue = new VideoIntentAction(label, context, source, 1);
                    composer.f0(rememberedValue);
                }

                Function0 action = (Function0) rememberedValue;
                composer.q(false);
                A0.N0_2.e(action, null, false, null, null, null, SettingFlows.carroNumeralFlow, composer, 805306368, 510);
                composer.V(-2084297093);
                // ActionPair is built only from label, so only label is checked before reusing the
                // stored object.
                boolean labelChanged = composer.g(label);
                Object pairProvider = composer.L();
                if (labelChanged || pairProvider == empty) {
                    pairProvider = new ActionPair(label, 1);
                    composer.f0(pairProvider);
                }

                Function0 actionPair = (Function0) pairProvider;
                composer.q(false);
                A0.N0_2.e(actionPair, null, false, null, null, null, SettingFlows.telemetriaPublicaFlow, composer, 805306368, 510);
                composer.q(true);
            }

            return Unit.INSTANCE;
        } else if ((((Number) secondarg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // This branch uses a different V key from the two-button branch but rebuilds its
            // action under the same three-input rule.
            composer.V(-1964305761);
            String deviceLabel = this.label;
            boolean deviceChanged = composer.g(deviceLabel);
            Context configContext = this.context;
            deviceChanged = deviceChanged | composer.i(configContext);
            MediaSource mediaSource = this.source;
            deviceChanged = deviceChanged | composer.i(mediaSource);
            Object deviceProviderResult = composer.L();
            if (deviceChanged || deviceProviderResult == D0.l_2.a) {
                deviceProviderResult = new VideoIntentAction(deviceLabel, configContext, mediaSource, 0);
                composer.f0(deviceProviderResult);
            }

            Function0 deviceProviderAction = (Function0) deviceProviderResult;
            composer.q(false);
            A0.N0_2.e(deviceProviderAction, null, false, null, null, null, SettingFlows.singleButtonFlow, composer, 805306368, 510);
        }

        return Unit.INSTANCE;
    }
}
