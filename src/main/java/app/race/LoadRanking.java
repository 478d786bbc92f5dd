/*
 * Coroutine body that fetches a ranking with GET "ranking/{id}" and turns the "itens" array into
 * ranking rows through LapParser. No extra time key is used, and "volta" is the integer field. f
 * builds a fresh copy through h and runs j.
 */
package app.race;

import java.util.List;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.io.AppUtilKt;

public final class LoadRanking extends x4.i_2 implements E4.e_2 {
    public final SessionRepository $o;
    public final String $id;

    public LoadRanking(SessionRepository sessionRepository, String str, v4.c_2 completion) {
        super(2, completion);
        $o = sessionRepository;
        $id = str;
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LoadRanking) h((O4.w_2) coroutineScope, (v4.c_2) continuation)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        return new LoadRanking($o, $id, continuation);
    }

    @Override
    public final Object j(Object obj) {
        // There is no try block here, so the failure rethrown from the input, or any request
        // error, goes straight to the caller.
        AppUtilKt.rethrowFailure(obj);
        List reasons = LapParser.motivosInvalidos;
        String path = "ranking/".concat($id);

        JSONObject response = SessionRepository.request$default($o, "GET", path, null, null, 0, null, 508).json();

        // A null response, or a missing "itens" key, passes null and so gets parseVoltas's empty
        // result instead of an error.
        return LapParser.parseVoltas(response != null ? response.optJSONArray("itens") : null, null,
                "volta");
    }
}
