/*
 * Publishes dialog requests through one observable state that starts as null. show checks that
 * title, text and action are non-null, then replaces the current value with a new DialogState
 * built from its arguments.
 */
package app.ui3;

public final class DialogController {
    public final runtime.SnapshotState dialogState = runtime.ComposeUtils.mutableStateOf(null, runtime.ComposerEmptyValue.POLICY);

    public final void show(String title, String text, String confirmLabel, String cancelLabel, E4.a_2 action) {
        checks.Intrinsics.checkNotNullParameter(title, "titulo");
        checks.Intrinsics.checkNotNullParameter(text, "texto");
        checks.Intrinsics.checkNotNullParameter(action, "acao");
        DialogState state = new DialogState(title, text, confirmLabel, cancelLabel, action);
        dialogState.setValue(state);
    }
}
