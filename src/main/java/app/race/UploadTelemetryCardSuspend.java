/*
 * Sends bytes with a PUT to the card slot of a telemetry record, identified by telemetry id and
 * card index, and returns Unit without reading the response.
 */
package app.race;

import app.capture.SessionRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadTelemetryCardSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final byte[] bytes;
    public final SessionRepository client;
    public final int cardIndex;
    public final String telemetryId;

    public UploadTelemetryCardSuspend(SessionRepository sessionRepository, String string, int n, byte[] byArray, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.telemetryId = string;
        this.cardIndex = n;
        this.bytes = byArray;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UploadTelemetryCardSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Telemetry id "t9" and index 2 give "telemetria/t9/card/2"; the index is placed in the
        // path as it is, with no range check.
        String string = "telemetria/" + this.telemetryId + "/card/" + this.cardIndex;
        SessionRepository.request(this.client, "PUT", string, null, this.bytes, 0, null, 500);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The new instance gets the same byte array reference; the bytes are not copied here.
        return new UploadTelemetryCardSuspend(this.client, this.telemetryId, this.cardIndex, this.bytes, continuation);
    }
}
