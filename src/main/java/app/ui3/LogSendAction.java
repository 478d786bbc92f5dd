/*
 * Handles a request to send a named log with its event list and a loading callback. Nothing is
 * done while LogNotifier.statusText holds a value. Otherwise the name is looked up among the log
 * names TelemetryUtils records as already sent. A repeat name shows a confirmation dialog whose
 * confirm action is a MultiAction carrying the same arguments. A new name goes straight to
 * LogNotifier.readLog.
 */
package app.ui3;

import android.content.Context;

import app.telemetry.AppController;
import app.telemetry2.TelemetryUtils;

import java.util.List;

public final class LogSendAction implements E4.f_2 {
    public final Context $context;
    public final DialogController $dialogs;
    public final AppController $controller;

    public LogSendAction(Context context, DialogController dialogController, AppController appController) {
        this.$context = context;
        this.$dialogs = dialogController;
        this.$controller = appController;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String name = (String) obj;
        List list = (List) obj2;
        E4.e_2 function2 = (E4.e_2) obj3;
        F4.j_2.e(name, "nome");
        F4.j_2.e(list, "eventos");
        F4.j_2.e(function2, "carrega");
        // A non-null status makes the whole call do nothing, so a second request while one is
        // shown is dropped.
        if (LogNotifier.statusText.getValue() == null) {
            Context context = this.$context;
            F4.j_2.e(context, "c");
            // The check is an exact string match of the name against the collection returned for
            // this context.
            boolean contains = TelemetryUtils.sentLogNames(context).contains(name);
            AppController controller = this.$controller;
            if (contains) {
                // Kind 15 selects the MultiAction branch. It receives the same controller,
                // context, name, list and callback that readLog would get, but runs only if the
                // user confirms.
                MultiAction resend = new MultiAction(controller, context, name, list, function2, 15);
                this.$dialogs.show("Mandar outra cópia?", "Este log já foi para os Logs do site. Outra cópia ocupa mais espaço da conta.", "Mandar outra cópia", "Cancelar", resend);
            } else {
                LogNotifier.readLog(controller, context, name, list, function2);
            }
        }
        // The unit return does not report whether a dialog was shown or the log was read.
        return q4.n_2.a;
    }
}
