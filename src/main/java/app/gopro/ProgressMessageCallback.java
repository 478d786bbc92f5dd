/*
 * Turns progress events into state updates on the GoProImport in this$0, with the branch picked by
 * kind. Kind 0 takes a Float fraction and reports stage TRAZENDO with a percentage text. Any other
 * kind takes a String and reports it under stage CONECTANDO with progress 0.
 */
package app.gopro;

import E4.ValueCallback;
import app.telemetry.GoProImport;
import q4.Unit;
import s.StringFormat;

public final class ProgressMessageCallback implements ValueCallback {
    public final int kind;
    public final GoProImport this$0;

    public ProgressMessageCallback(GoProImport goProImport, int i) {
        this.kind = i;
        this.this$0 = goProImport;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                // The int cast truncates, so a fraction of 0.456 is shown as 45.
                String progressText = StringFormat.wrap((int) (100 * floatValue), "Trazendo em 720p: ", "%");
                GoProImport.updateState$default(this.this$0, Stage.TRAZENDO, progressText, floatValue, null, 8);
                return Unit.INSTANCE;
            default:
                String message = (String) obj;
                GoProImport.updateState$default(this.this$0, Stage.CONECTANDO, message, 0.0f, null, 12);
                return Unit.INSTANCE;
        }
    }
}
