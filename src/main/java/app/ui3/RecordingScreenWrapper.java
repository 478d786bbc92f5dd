/*
 * Adapts stored arguments into a two-argument composable callback that draws EcuHelpers' value
 * stepper with the held parameter, value, enabled flag, acceptance callback and done callback.
 * Both mode branches make the same call with the same arguments.
 */
package app.ui3;

import app.data.ParameterInfo;
import app.ecu.helpers.EcuHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import runtime.SlotComposer;

public final class RecordingScreenWrapper implements Function2 {
	public final int mode;
	public final ParameterInfo state;
	public final Long value;
	public final boolean enabled;
	public final Acceptance callback;
	public final Function1 onDone;

	public RecordingScreenWrapper(ParameterInfo state, Long value, boolean enabled, Acceptance callback, Function1 onDone, int i, int mode) {
		this.mode = mode;
		this.state = state;
		this.value = value;
		this.enabled = enabled;
		this.callback = callback;
		this.onDone = onDone;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (mode) {
			case 0:
				var composer = (SlotComposer) obj;
				// Changed flags are computed from the constant 1 on each call rather than taken
				// from the caller.
				var updated = ComposeUtils.updateChangedFlags(1);
				var arg1 = this.state;
				var v3 = this.callback;
				var v4 = this.onDone;
				EcuHelpers.drawValueStepper(arg1, this.value, this.enabled, v3, v4, (SlotComposer) composer, updated);

				return Unit.INSTANCE;
			default:
				composer = (SlotComposer) obj;
				updated = ComposeUtils.updateChangedFlags(1);
				arg1 = this.state;
				v3 = this.callback;
				v4 = this.onDone;
				EcuHelpers.drawValueStepper(arg1, this.value, this.enabled, v3, v4, (SlotComposer) composer, updated);

				return Unit.INSTANCE;
		}
	}
}
