/*
 * Dispose callback for a disposable effect. When the effect leaves the composition, it checks two
 * flags: if saving is true and uploading is false, it launches a SaveSelectionJob for the captured
 * list on the controller's scope. In every other case, disposal does nothing.
 */
package app.ui3;

import app.telemetry.AppController;
import app.telemetry.SaveSelectionJob;
import java.util.List;
import coroutines.BuildersKt;
import runtime.DisposableEffectResult;
import runtime.MutableState;
import checks.Intrinsics;

public final class LoadListEffect implements DisposableEffectResult {
    public final AppController $controller;
    public final MutableState $saving;
    public final N0.t_2 $state;
    public final MutableState $uploading;

    public LoadListEffect(AppController appController, N0.t_2 navigator, MutableState mutableState, MutableState mutableState2) {
        this.$controller = appController;
        this.$state = navigator;
        this.$saving = mutableState;
        this.$uploading = mutableState2;
    }

    @Override
    public final void dispose() {
        // Both flags are read at disposal time, not when the effect was created.
        if (((Boolean) this.$saving.getValue()).booleanValue() && !((Boolean) this.$uploading.getValue()).booleanValue()) {
            // $state is the list handed to the job.
            List items = this.$state;
            AppController appController = this.$controller;
            Intrinsics.checkParam(items, "lista");
            SaveSelectionJob saveSelectionJob = new SaveSelectionJob(appController, items, null);
            // dispose returns without waiting for the job. The job's lifetime follows
            // appController.scope, not the composition.
            BuildersKt.launch$default(appController.scope, null, null, saveSelectionJob, 3);
        }
    }
}
