/*
 * Turns an Exception into a failed Submission state. c takes the current Submission and returns a
 * copy with status ERRO and a text taken from the exception.
 */
package app.race;

// Marks a submission as failed, using the exception's message or, lacking one, its class name.
public final class ExceptionStateUpdate implements E4.c_2 {
    public final int kind;
    public final Exception error;

    public ExceptionStateUpdate(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object c(Object obj) {
        int kind = this.kind;
        Submission envio = (Submission) obj;
        // Both branches build the same result, so the value of kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    StatusEnvio status = StatusEnvio.ERRO;
                    Throwable error = this.error;
                    String message = error.getMessage();
                    // A null message falls back to the simple class name, so a
                    // NullPointerException without a message gives "NullPointerException".
                    return Submission.copyNow$default(envio, status, message == null ? error.getClass().getSimpleName() : message, null, 4);
                }
            default:
                {
                    StatusEnvio status = StatusEnvio.ERRO;
                    Throwable error = this.error;
                    String message = error.getMessage();
                    return Submission.copyNow$default(envio, status, message == null ? error.getClass().getSimpleName() : message, null, 4);
                }
        }
    }
}
