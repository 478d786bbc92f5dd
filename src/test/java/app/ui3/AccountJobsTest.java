/*
 * Runs account operations end to end on a Robolectric app. Each test signs a new user up against
 * hosts.site.Host through RegisterUser, drives a screen-side action class, and then checks both
 * its Compose state and the server's answer by signing in again. The helpers share no state except
 * the application's AppController. The polling helpers wait on the action's submitting or busy
 * state, so an action must raise that state before returning or the wait ends at once.
 */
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

/** Minha conta's password change and reset and the ranking's block, through the app's own requests, against the site stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Each call builds an independent state with structural equality, so the new-password and
     * repeated-password holders are separate objects even when they hold the same text.
     */
    private static D0.i0_2<Object> state(Object value) {
        return new D0.i0_2<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /**
     * After calling the action, polls its submitting state at most 200 times 25 ms, about 5 s. If
     * the state never clears, the loop just ends and the following assertions report the failure.
     */
    private static void click(PasswordChangeAction action) throws InterruptedException {
        action.a();
        for (int i = 0; i < 200 && (Boolean) action.submitting.getValue(); i++) Thread.sleep(25);
    }

    /**
     * Host.start runs before any request so the repository's calls reach it. Registration runs
     * inside runBlocking, so the helper returns only once the account exists. The tests sign in
     * later with the password fixed here.
     */
    private static SessionRepository signedUp(AppController app, String login) throws Exception {
        Host.start(app.settings.prefs);
        SessionRepository api = app.sessionRepository;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new RegisterUser(login, "Rui", login + "@exemplo.com", "segredo123", api, "", true, "", false).run(c));
        return api;
    }

    @Test
    public void theNewPasswordSignsInTheOldIsRefused() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        SessionRepository api = signedUp(app, "senha.davi");
        // Kept to prove that a successful change replaces the stored site token.
        String firstToken = app.settings.getSiteToken();
        D0.i0_2<Object> current = state("errada123"), fresh = state("novasenha9"), repeated = state("novasenha9");
        D0.i0_2<Object> message = state(null), error = state(null), busy = state(false);
        T4.c_2 scope = new T4.c_2(EmptyCoroutineContext.INSTANCE);

        // The first attempt gives a wrong current password. The error is set and the typed new
        // password is left in place, so the user can retry without typing it again.
        click(new PasswordChangeAction(fresh, repeated, error, busy, app, current, scope, message));
        assertEquals("Senha errada.", error.getValue());
        assertEquals("novasenha9", fresh.getValue());

        // The second attempt uses the password from sign-up. It clears the error and the
        // new-password field, and the profile fetch afterwards shows the replaced token still
        // works.
        current.setValue("segredo123");
        click(new PasswordChangeAction(fresh, repeated, error, busy, app, current, scope, message));
        assertEquals(null, error.getValue());
        assertEquals("Senha trocada. Os outros aparelhos em que a conta estava saem; este continua.", message.getValue());
        assertEquals("", fresh.getValue());
        assertNotEquals(firstToken, app.settings.getSiteToken());
        assertEquals("Rui", ((app.race.Conta) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new app.race.FetchUserProfile(api, null))).usuario);

        // Signing in with the old password must fail with HTTP 401, and the new one must succeed
        // without throwing.
        ApiException old = assertThrows(ApiException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> LoginSuspendKt.loginSuspend(api, "senha.davi", "segredo123", c)));
        assertEquals(401, old.status);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginSuspendKt.loginSuspend(api, "senha.davi", "novasenha9", c));
    }

    @Test
    public void aForgottenPasswordIsSetWithTheCodeOfTheSupport() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        SessionRepository api = signedUp(app, "senha.lia");
        // The reset request is expected to fail with 503 while still printing the code. Standard
        // output is swapped for a buffer only during that call and restored in finally, so a
        // failed assertThrows cannot leave System.out redirected.
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream support = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(support, true));
        ApiException mail;
        try {
            mail = assertThrows(ApiException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new app.race.RequestPasswordResetSuspend(api, " Senha.Lia ", null)));
        } finally {
            System.setOut(out);
        }
        assertEquals(503, mail.status);
        // Takes the word after the login in the captured text. The printed login is trimmed and
        // lowercase although the request sent it padded and capitalised. If the pattern does not
        // match, replaceAll returns the whole output unchanged and the reset below fails.
        String code = support.toString().replaceAll("(?s).*senha nova de senha\\.lia: (\\w+).*", "$1");
        // The code is typed lowercased, so the reset must accept it in that form.
        D0.i0_2<Object> login = state("senha.lia"), typed = state(code.toLowerCase()), password = state("nova123456"), repeated = state("nova123456");
        D0.i0_2<Object> message = state(""), busy = state(false);
        new ActionHandler(new T4.c_2(EmptyCoroutineContext.INSTANCE), password, repeated, message, busy, app, login, typed, state(false)).a();
        // Same 5 s polling as click, here on the busy state.
        for (int i = 0; i < 200 && (Boolean) busy.getValue(); i++) Thread.sleep(25);
        assertEquals("Senha trocada.", message.getValue());
        // After the reset the repository holds a signed-in account for that login.
        assertEquals("senha.lia", api.currentAccount().login);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LoginSuspendKt.loginSuspend(api, "senha.lia", "nova123456", c));
    }

    @Test
    public void aBlockedDriverIsListedUntilUnblocked() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        // The first account exists only to be blocked; the block list checked below belongs to the
        // later sign-up.
        signedUp(app, "bloq.teo");
        SessionRepository api = signedUp(app, "bloq.ivo");
        StatusState status = new StatusState();
        // done counts finished SendWithRetryCoroutine runs. The call with false adds the login to
        // the block list and the call with true removes it, each raising the count by one.
        D0.f0_2 done = D0.f0_2.of(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SendWithRetryCoroutine(false, app, "bloq.teo", status, done).invoke(s, c));
        assertEquals(1, done.getIntValue());
        assertEquals("bloq.teo", ((app.race.BlockedUser) api.currentAccount().bloqueados.get(0)).profile);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SendWithRetryCoroutine(true, app, "bloq.teo", status, done).invoke(s, c));
        assertEquals(2, done.getIntValue());
        assertEquals(0, api.currentAccount().bloqueados.size());
    }
}
