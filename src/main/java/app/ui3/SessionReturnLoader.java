/*
 * Looks up the stored data for one Lap. h returns a fresh instance holding the same controller and
 * lap with the continuation it is given. f builds that instance and calls j on it with n_2.a. j
 * asks the controller's SessionRepository for the data of the lap's sessionId, takes the map
 * stored under "volta" and returns the JSONObject under the lap's lapKey. It returns null when
 * either lookup finds nothing.
 */
package app.ui3;

import D.g_2;
import E4.e_2;
import F4.j_2;
import O4.w_2;
import app.capture.SessionRepository;
import app.session3.Lap;
import app.telemetry.AppController;
import java.util.Map;
import org.json.JSONObject;
import q4.n_2;
import v4.c_2;
import x4.i_2;

/**
 * Carrega, em segundo plano, os dados gravados de uma volta da sessão.
 */
public final class SessionReturnLoader extends i_2 implements e_2 {
    public final AppController controller;
    public final Lap lap;

    public SessionReturnLoader(AppController appController, Lap lap, c_2 continuation) {
        super(2, continuation);
        this.controller = appController;
        this.lap = lap;
    }

    @Override
    public final c_2 h(Object obj, c_2 continuation) {
        return new SessionReturnLoader(this.controller, this.lap, continuation);
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // p1 is cast to w_2 before h is called, so an argument of any other type fails with
        // ClassCastException.
        return ((SessionReturnLoader) h((w_2) p1, (c_2) p2)).j(n_2.a);
    }

    @Override
    public final Object j(Object obj) {
        g_2.t0(obj);
        AppController appController = this.controller;
        Lap lap = this.lap;
        String str = lap.sessionId;
        SessionRepository sessionRepository = appController.fileStore;
        sessionRepository.getClass();
        j_2.e(str, "sessaoId");
        // The value under "volta" is cast to Map. A non-null value of any other type throws
        // ClassCastException.
        Map map = (Map) sessionRepository.loadTracoData(str).get("volta");
        // A missing "volta" entry and a missing lapKey both end in null, so a caller cannot tell
        // the two cases apart.
        if (map != null) {
            // A value under lapKey that is not a JSONObject throws ClassCastException.
            return (JSONObject) map.get(lap.lapKey);
        }
        return null;
    }
}
