/*
 * Runs one of two export actions when invoked: it collapses a shared expanded flag, then passes
 * the session log and a format name to an exporter.
 */
package app.ui3;

import app.diagnostics.SessionLog;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportAction implements E4.Function0 {
    /**
     * 0 selects the "excel" format; any other value selects "csv".
     */
    public final int variant;
    public final Function2 exporter;
    public final SessionLog sessionLog;
    public final MutableState expandedState;

    public ExportAction(Function2 function2, SessionLog sessionLog, MutableState mutableState, int i) {
        this.variant = i;
        this.exporter = function2;
        this.sessionLog = sessionLog;
        this.expandedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is set false before the exporter runs, so it is already collapsed even
                // if the export call throws.
                this.expandedState.setValue(Boolean.FALSE);
                this.exporter.invoke(this.sessionLog, "excel");
                break;
            default:
                this.expandedState.setValue(Boolean.FALSE);
                this.exporter.invoke(this.sessionLog, "csv");
                break;
        }
        return Unit.INSTANCE;
    }
}
