/*
 * Asks the server to start a password reset for a login. The login is normalized and checked
 * locally, then posted to "senha/esqueci". A 503 or 404 becomes a fixed message that points to
 * support, and any other non-2xx status becomes SessionRepository.toApiError. Success returns
 * Unit.
 */
package app.race;

import app.capture.SessionRepository;
import app.net.ApiResponse;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class RequestPasswordResetSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final String username;
    public final SessionRepository client;

    public RequestPasswordResetSuspend(SessionRepository sessionRepository, String string, Continuation continuation) {
        super(2, continuation);
        this.username = string;
        this.client = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ResultKt.throwOnFailure(object);
            // The username goes through N4.i_2.h1 and is then lowercased with Locale.ROOT, so the
            // result does not depend on the device language.
            String login = N4.i_2.h1(this.username).toString().toLowerCase(Locale.ROOT);
            // Accepts 3 to 60 characters drawn from lowercase letters, digits and @ . _ + -. "ab"
            // fails on length and "a b c" on the spaces; both are rejected with status 400 before
            // any request is sent.
            Pattern pattern = Pattern.compile("^[a-z0-9@._+-]{3,60}$");
            if (!pattern.matcher(login).matches()) {
                throw new ApiException(400, "Escreva o seu usu\u00e1rio (o mesmo de entrar).", null);
            }
            JSONObject body = new JSONObject().put("login", login);
            ApiResponse response = SessionRepository.request(this.client, "POST", "senha/esqueci", body, null, 0, null, 488);
            int status = response.status;
            // Both statuses are reported as 503 with the same message, which tells the user to get
            // a new password code through support.
            if (status == 503 || status == 404) {
                throw new ApiException(503,
                        "O envio por e-mail n\u00e3o est\u00e1 funcionando agora. Pe\u00e7a o c\u00f3digo de senha nova pelo suporte (\u22ee \u203a Ajuda e suporte).",
                        null);
            }
            if (200 > status || status >= 300) {
                throw SessionRepository.toApiError(response);
            }
            // Only a 2xx status reaches this line.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RequestPasswordResetSuspend)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new RequestPasswordResetSuspend(this.client, this.username, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
