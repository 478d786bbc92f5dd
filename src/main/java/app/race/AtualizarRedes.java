/*
 * Updates the signed-in user's Instagram and WhatsApp contacts on the server as a coroutine body.
 * The constructor captures both handles, their public flags and the repository. create copies them
 * into a new instance bound to the given continuation, and invoke runs that copy with Unit.
 * invokeSuspend sends a JSON body with both handles trimmed as a PATCH to "eu", then stores the
 * returned user object through the repository under the saved site login.
 */
package app.race;

import org.json.JSONObject;

import app.capture.SessionRepository;
import app.session3.AppPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import support.Results;

public final class AtualizarRedes extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $instagram;
    public final boolean $instagramPublico;
    public final String $whatsapp;
    public final boolean $whatsappPublico;
    public final SessionRepository $api;

    public AtualizarRedes(String instagram, boolean instagramPublico, String whatsapp, boolean whatsappPublico, SessionRepository sessionRepository, Continuation continuation) {
        super(2, continuation);
        $instagram = instagram;
        $instagramPublico = instagramPublico;
        $whatsapp = whatsapp;
        $whatsappPublico = whatsappPublico;
        $api = sessionRepository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call gets a fresh instance from create, so concurrent runs never share a
        // continuation.
        return ((AtualizarRedes) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AtualizarRedes($instagram, $instagramPublico, $whatsapp, $whatsappPublico, $api, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Results.rethrowFailure(obj);
            // Only the handles are trimmed, so " @piloto " is sent as "@piloto". The two flags go
            // out as JSON booleans.
            JSONObject put = new JSONObject().put("instagram", StringsKt.trim($instagram).toString()).put("instagramPublico", $instagramPublico).put("whatsapp", StringsKt.trim($whatsapp).toString()).put("whatsappPublico", $whatsappPublico);
            SessionRepository sessionRepository = $api;
            JSONObject n = SessionRepository.sendRequest$default(sessionRepository, "PATCH", "eu", put, null, 0, null, 504).json();
            // A reply with no JSON object becomes an ApiException with 502 and a fixed message, so
            // saveSiteUser never receives null.
            if (n == null) {
                throw new ApiException(502, "Resposta inesperada do servidor.", null);
            }
            // The repository's source must be an AppPreferences, or this cast throws
            // ClassCastException after the PATCH has already been applied.
            return sessionRepository.saveSiteUser(n, ((AppPreferences) $api.source).getSiteLogin());
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow. That method
            // throws itself, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Relanca excecoes verificadas sem declara-las.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
