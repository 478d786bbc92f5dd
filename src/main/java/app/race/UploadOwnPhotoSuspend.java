/*
 * Uploads photo bytes with a PUT to "eu/foto" and stores the user record the server returns. A
 * response with no JSON object is reported as an ApiException with status 502. Otherwise the
 * parsed object and the stored site login go to saveSiteUser, and its result becomes the
 * coroutine's result.
 */
package app.race;

import app.capture.SessionRepository;
import app.session3.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class UploadOwnPhotoSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final SessionRepository client;
    public final byte[] photo;

    public UploadOwnPhotoSuspend(SessionRepository sessionRepository, byte[] byArray, Continuation continuation) {
        super(2, continuation);
        this.client = sessionRepository;
        this.photo = byArray;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((UploadOwnPhotoSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ResultKt.throwOnFailure(object);
            SessionRepository sessionRepository = this.client;
            // The photo goes in the same argument position as the other byte uploads, with the
            // JSON body argument left null.
            JSONObject response = SessionRepository.request(sessionRepository, "PUT", "eu/foto", null, this.photo, 0, null, 500).json();
            if (response == null) {
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }
            // client.source is cast to AppPreferences to read the current site login, which is
            // passed along with the response object.
            return sessionRepository.saveSiteUser(response, ((AppPreferences) this.client.source).getSiteLogin());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new UploadOwnPhotoSuspend(this.client, this.photo, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
