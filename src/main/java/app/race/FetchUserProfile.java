/*
 * Coroutine body that refreshes the signed-in user's profile. Without a token it returns null and
 * sends nothing. Otherwise it GETs eu and passes the JSON object, with the site login from the
 * stored preferences, to saveSiteUser, returning its result. A response that is not a JSON object
 * also yields null.
 */
package app.race;

import app.capture.SessionRepository;
import app.io.AppUtilKt;
import app.session3.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class FetchUserProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository client;

    public FetchUserProfile(SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        SessionRepository sessionRepository = this.client;
        // Checking the token first avoids a request that would have no credentials.
        if (sessionRepository.hasToken()) {
            JSONObject jSONObjectN = SessionRepository.sendRequest(this.client, "GET", "eu", null, null, 0, null, 508).json();
            if (jSONObjectN != null) {
                // The login comes from the preferences held as the repository's source, not from
                // the response.
                return sessionRepository.saveSiteUser(jSONObjectN, ((AppPreferences) sessionRepository.source).getSiteLogin());
            }
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchUserProfile(this.client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUserProfile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
