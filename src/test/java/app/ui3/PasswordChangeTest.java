package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import androidx.compose.runtime.SnapshotStateKt;
import app.capture.SessionRepository;
import app.race.ApiException;
import app.race.LoginSuspendKt;
import app.race.RegisterUser;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import hosts.site.Host;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Trocar a senha" of Minha conta (PasswordChangeAction mode 0, ChangePasswordAction) against the site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
    private static D0.i0_2<Object> state(Object value) {
        return new D0.i0_2<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private static void click(PasswordChangeAction action) throws InterruptedException {
        action.a();
        for (int i = 0; i < 200 && (Boolean) action.submitting.getValue(); i++) Thread.sleep(25);
    }

    @Test
    public void theNewPasswordSignsInTheOldIsRefused() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        Host.start(app.settings.prefs);
        SessionRepository api = app.sessionRepository;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new RegisterUser("rui", "Rui", "rui@exemplo.com", "segredo123", api, "", true, "", false).run(c));
        String firstToken = app.settings.getSiteToken();
        D0.i0_2<Object> current = state("errada123"), fresh = state("novasenha9"), repeated = state("novasenha9");
        D0.i0_2<Object> message = state(null), error = state(null), busy = state(false);
        T4.c_2 scope = new T4.c_2(EmptyCoroutineContext.INSTANCE);

        click(new PasswordChangeAction(fresh, repeated, error, busy, app, current, scope, message));
        assertEquals("Senha errada.", error.getValue());
        assertEquals("novasenha9", fresh.getValue());

        current.setValue("segredo123");
        click(new PasswordChangeAction(fresh, repeated, error, busy, app, current, scope, message));
        assertEquals(null, error.getValue());
        assertEquals("Senha trocada. Os outros aparelhos em que a conta estava saem; este continua.", message.getValue());
        assertEquals("", fresh.getValue());
        assertNotEquals(firstToken, app.settings.getSiteToken());
        assertEquals("Rui", ((app.race.Conta) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new app.race.FetchUserProfile(api, null))).usuario);

        ApiException old = assertThrows(ApiException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginSuspendKt.loginSuspend(api, "rui", "segredo123", c)));
        assertEquals(401, old.status);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginSuspendKt.loginSuspend(api, "rui", "novasenha9", c));
    }
}
