/*
 * Content of the submit button. It builds or reuses the remembered click action, then shows the
 * button with a label that follows the sending state. The button is enabled only while the sending
 * state is false. Its label is a variant 0 ButtonLabelLambda2 over that same state, so the state
 * must hold a Boolean.
 */
package app.ui3;

import app.lap.Track2;
import app.telemetry.AppController;
import core.Unit;
import functions.Action;
import functions.Function2;
import functions.ValueCallback;
import lambdas.ComposableLambdas;
import app.tasks.ScaffoldHost;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;
import scopes.LaunchScope;

public final class SubmitButtonContent implements Function2 {
    public final Track2 vehicle;
    public final LaunchScope onAction;
    public final boolean enabled;
    public final ValueCallback onClick;
    public final AppController app;
    public final MutableState sendingState;
    public final MutableState addressState;
    public final MutableState nameState;

    /**
     * Parameters map to fields by position, not by name: the first state becomes sendingState,
     * nick becomes nameState, address becomes addressState and onSubmit becomes onClick.
     */
    public SubmitButtonContent(MutableState mutableState, MutableState nick, MutableState address, ValueCallback onSubmit, LaunchScope onAction, AppController app, Track2 vehicle, boolean enabled) {
        this.onAction = onAction;
        this.vehicle = vehicle;
        this.app = app;
        this.enabled = enabled;
        this.onClick = onSubmit;
        this.sendingState = mutableState;
        this.nameState = nick;
        this.addressState = address;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips when the changed flags show no change and the composer allows skipping.
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean z = !((Boolean) this.sendingState.getValue()).booleanValue();
            composer.startReplaceableGroup(-830029477);
            // The action is rebuilt when onAction, vehicle, app, enabled or onClick change. The
            // three state holders are not keys, so passing new state instances alone keeps the old
            // action.
            boolean changedInstance = composer.changedInstance(this.onAction) | composer.changedInstance(this.vehicle) | composer.changedInstance(this.app) | composer.changedBoolean(this.enabled) | composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerConstants.Empty) {
                rememberedValue = new SessionActions3(this.sendingState, this.nameState, this.addressState, this.onClick, this.onAction, this.app, this.vehicle, this.enabled);
                composer.updateRememberedValue(rememberedValue);
            }
            Action action = (Action) rememberedValue;
            composer.endReplaceableGroup(false);
            // The third argument is the enabled flag computed above, which is false while a send
            // is in progress.
            ScaffoldHost.show(action, null, z, null, null, null, ComposableLambdas.composableLambda(-793619261, new ButtonLabelLambda2(this.sendingState, 0), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
