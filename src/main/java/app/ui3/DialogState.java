/*
 * Immutable record of one dialog request. Title, text and action are checked for null, while
 * either button label may be null. DialogController.show builds a new one on each call.
 */
package app.ui3;

public final class DialogState {
    public final String title;
    public final String text;
    public final String confirmLabel;
    public final String cancelLabel;
    public final E4.a_2 action;

    public DialogState(String title, String text, String confirmLabel, String cancelLabel, E4.a_2 action) {
        checks.Intrinsics.checkNotNullParameter(title, "titulo");
        checks.Intrinsics.checkNotNullParameter(text, "texto");
        checks.Intrinsics.checkNotNullParameter(action, "acao");
        this.title = title;
        this.text = text;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.action = action;
    }
}
