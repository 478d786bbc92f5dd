/*
 * Sends a byte array with a PUT to "ao-vivo/{id}/patrocinio" and returns Unit. The response is not
 * read, so this code neither checks its status nor parses a body.
 */
package app.race;

import app.capture.SessionRepository;
import app.compose.ComposeSupport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadLiveSponsorSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final SessionRepository client;
    public final String id;
    public final byte[] data;

    public UploadLiveSponsorSuspend(SessionRepository sessionRepository, String string, byte[] byArray, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.id = string;
        this.data = byArray;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UploadLiveSponsorSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // For id "42" the path is "ao-vivo/42/patrocinio".
        String string = ComposeSupport.appendAndBuild(new StringBuilder("ao-vivo/"), this.id, "/patrocinio");
        // The bytes go in the fifth argument; the fourth, which elsewhere carries a JSONObject
        // body, is left null.
        SessionRepository.request(this.client, "PUT", string, null, this.data, 0, null, 500);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each new instance gets the same client, id and byte array reference.
        return new UploadLiveSponsorSuspend(this.client, this.id, this.data, continuation);
    }
}
