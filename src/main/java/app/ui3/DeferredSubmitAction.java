/*
 * Zero-argument action that passes false to FileIo.setPending on the captured state, then hands
 * the captured RankingEntry to the callback and returns Unit; every mode value runs these same
 * steps.
 */
package app.ui3;

public final class DeferredSubmitAction implements E4.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final app.race.RankingEntry entry;
    public final androidx.compose.runtime.MutableState state;

    public DeferredSubmitAction(kotlin.jvm.functions.Function1 valueCallback, app.race.RankingEntry rankingEntry, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.callback = valueCallback;
        this.entry = rankingEntry;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Order matters: the pending call happens before the callback, so the callback
                // runs only after the state update.
                app.io.FileIo.setPending(this.state, false);
                this.callback.invoke(this.entry);
                return kotlin.Unit.INSTANCE;
            default:
                app.io.FileIo.setPending(this.state, false);
                this.callback.invoke(this.entry);
                return kotlin.Unit.INSTANCE;
        }
    }
}
