/*
 * Removes an event's sponsorship as a coroutine body. invokeSuspend sends a DELETE to
 * "ao-vivo/<eventId>/patrocinio" and ignores the reply. Because there is no catch, any exception
 * from the request reaches the caller as it is.
 */
package app.race;

import app.capture.SessionRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class RemoverPatrocinio extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository $api;
    public final String $eventId;

    public RemoverPatrocinio(SessionRepository sessionRepository, String eventId, Continuation continuation) {
        super(2, continuation);
        $api = sessionRepository;
        $eventId = eventId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RemoverPatrocinio remover = (RemoverPatrocinio) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Only the side effect matters. Unit is returned whatever invokeSuspend yields.
        remover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoverPatrocinio($api, $eventId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.rethrowFailure(obj);
        StringBuilder sb = new StringBuilder("ao-vivo/");
        // The path is singular "patrocinio". For eventId "42" it becomes "ao-vivo/42/patrocinio".
        String path = sb.append($eventId).append("/patrocinio").toString();
        SessionRepository.sendRequest$default($api, "DELETE", path, null, null, 0, null, 508);
        return Unit.INSTANCE;
    }
}
