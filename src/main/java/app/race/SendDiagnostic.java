/*
 * Coroutine body that sends a diagnostic report by POSTing to "diagnosticos". The report holds the
 * source, the app tag "0.46", the car, a note, the full text and an optional summary. It returns
 * the new report's "id", or an empty string. f builds a fresh copy through h and runs j. Request
 * errors are rethrown unchanged.
 */
package app.race;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class SendDiagnostic extends x4.i_2 implements E4.e_2 {
    public final String $source;
    public final String $carro;
    public final String $nota;
    /**
     * Sent exactly as given, without the processing applied to the other text fields.
     */
    public final String $texto;
    public final String $resumo;
    public final SessionRepository $o;

    public SendDiagnostic(String str, String str2, String str3, String str4, String str5, SessionRepository sessionRepository, v4.c_2 completion) {
        super(2, completion);
        $source = str;
        $carro = str2;
        $nota = str3;
        $texto = str4;

        $resumo = str5;
        $o = sessionRepository;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((SendDiagnostic) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        String resumo = $resumo;
        SessionRepository repository = $o;
        return new SendDiagnostic($source, $carro, $nota, $texto, resumo, repository, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            AppUtilKt.rethrowFailure(obj);
            String it;

            // The car goes through N4.i_2.h1 and N4.i_2.g1 with 120, and the note with 1000.
            JSONObject put = new JSONObject().put("fonte", $source).put("app", "0.46")
                    .put("carro", N4.i_2.g1(N4.i_2.h1($carro).toString(), 120))
                    .put("nota", N4.i_2.g1(N4.i_2.h1($nota).toString(), 1000)).put("texto", $texto);

            String str = $resumo;
            // A summary is added only when it is non-null and N4.i_2.U0 rejects it. It is then
            // processed the same way with 300.
            if (str != null && !N4.i_2.U0(str)) {
                put.put("resumo", N4.i_2.g1(N4.i_2.h1(str).toString(), 300));
            }

            // This call passes 60000 where the other requests pass 0 or 10000.
            JSONObject response = SessionRepository.request$default($o, "POST", "diagnosticos", put, null, 60000, null,
                    472).json();
            if (response != null) {
                // org.json's optString returns "" for a missing key, so a reply without an id also
                // yields "". Only a null body reaches the final return.
                it = response.optString("id");
                if (it != null) {
                    return it;
                }
            }
            return "";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
