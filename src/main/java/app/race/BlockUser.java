/*
 * Coroutine body that POSTs a JSON object with "perfil" set to the stored profile to the
 * "bloqueios" endpoint. It then passes the repository and the reply's JSON to
 * SessionRepository.applyBlockedList. invoke builds a fresh copy through create and runs it once,
 * so api and profile are carried into every copy. Any failure from the request reaches the caller
 * unwrapped.
 */
package app.race;

import org.json.JSONObject;

import app.capture.SessionRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BlockUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository api;

    public final String profile;

    public BlockUser(SessionRepository sessionRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.api = sessionRepository;
        this.profile = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies api and profile into a new instance bound to the given continuation; the
        // value from invokeSuspend is dropped and Unit is returned instead.
        BlockUser blockUser = (BlockUser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blockUser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockUser(this.api, this.profile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown here, before
            // any request goes out.
            ResultKt.throwOnFailure(obj);

            JSONObject jSONObject = new JSONObject().put(
                    "perfil",
                    this.profile
            );

            SessionRepository sessionRepository = this.api;
            // The request is made first, as an argument, so applyBlockedList works from the
            // server's reply rather than from any local list.
            SessionRepository.applyBlockedList(
                    sessionRepository,
                    SessionRepository.sendRequest$default(sessionRepository, "POST", "bloqueios", jSONObject, null, 0, null, 504).json()
            );

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
