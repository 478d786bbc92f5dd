/*
 * Turns an ApiException into a new Submission state. c receives the current Submission and returns
 * a copy made through Submission.copyNow$default, with the status and message chosen by kind.
 */
package app.race;

// Kind 0 re-queues the submission after a network failure; any other kind marks it as failed.
public final class ApiErrorStateUpdate implements E4.c_2 {
    public final int kind;
    public final ApiException error;

    public ApiErrorStateUpdate(ApiException apiException, int kind) {
        this.kind = kind;
        this.error = apiException;
    }

    @Override
    public final Object c(Object obj) {
        int kind = this.kind;
        Submission envio = (Submission) obj;
        switch (kind) {
            case 0:
                // An error status of 0 selects the no-connection text; any other status selects
                // the text for a site that did not answer.
                return Submission.copyNow$default(envio, StatusEnvio.FILA, this.error.status == 0 ? "sem internet agora" : "o site não respondeu agora", null, 4);
            default:
                {
                    StatusEnvio statusEnvio = StatusEnvio.ERRO;
                    String message = this.error.getMessage();
                    // A null exception message is stored as an empty string.
                    return Submission.copyNow$default(envio, statusEnvio, message == null ? "" : message, null, 4);
                }
        }
    }
}
