/*
 * Renames the user on the site. The name is checked, then sent as nome in a PATCH to eu. The JSON
 * reply is stored with saveSiteUser, together with the saved site login.
 */
package app.race;

import app.capture.SessionRepository;
import app.session3.AppPreferences;

import org.json.JSONObject;

public final class RenameDriverCoroutine extends x4.i_2 implements E4.e_2 {
    public final String name;
    public final SessionRepository client;

    public RenameDriverCoroutine(SessionRepository sessionrepository, String name, v4.c_2 continuation) {
        super(2, continuation);
        this.name = name;
        this.client = sessionrepository;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return ((RenameDriverCoroutine) h((O4.w_2) p1, (v4.c_2) p2)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new RenameDriverCoroutine(client, name, continuation);
    }

    @Override
    public final Object j(Object obj) {
        try {
            D.g_2.t0(obj);
            // When N4.i_2.U0 accepts the name, an ApiException with status 400 is raised before
            // any request, and isRetryable reports false for it.
            if(N4.i_2.U0(this.name)) {
                throw new ApiException(400, "O nome não pode ficar vazio.", null);
            }

            // The name goes through N4.i_2.h1 and then N4.i_2.g1 with 60 before being sent.
            JSONObject body = new JSONObject().put("nome", N4.i_2.g1(N4.i_2.h1(this.name).toString(), 60));
            JSONObject bodyJson = SessionRepository.sendRequest(this.client, "PATCH", "eu", body, null, 0, null, 0x1F8).json();
            // A reply without a JSON body raises status 502, which isRetryable reports as
            // retryable.
            if(bodyJson == null) {
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }

            SessionRepository client = this.client;
            return client.saveSiteUser(bodyJson, ((AppPreferences) client.source).getSiteLogin());
        } catch (Throwable thrown) {
            // Every throwable, including the ApiExceptions above, leaves through rethrow
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Throws checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
