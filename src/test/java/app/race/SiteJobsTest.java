/*
 * Drives the site jobs from Java against the local site Host, which each test starts with the
 * app's preferences before any request. Suspend jobs and lambdas run through run and call, which
 * block on runBlocking. Most tests register a fresh account and copy the example session files
 * from assets into files/sessoes, and some copy the track into files/pistas. The background tests
 * (telemetry queue, video uploader, WorkManager) enqueue work and then poll the shared state flows
 * every 50 ms, for at most 200 rounds, until a final state appears.
 */
package app.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.capture.DeviceBridge;
import app.capture.SessionRepository;
import app.net.ApiResponse;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import hosts.site.Host;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The site jobs against the site stand-in (stubs/hosts/site): account, session upload, ranking. */
@RunWith(RobolectricTestRunner.class)
public class SiteJobsTest {
    /**
     * Blocks the test thread until the coroutine body finishes and returns its result. Any
     * exception thrown inside reaches the caller, which the assertThrows checks rely on. The job
     * objects are passed in directly as the body.
     */
    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Same as run, but typed so a Java lambda (s, c) can call a suspend function by passing c as
     * its continuation.
     */
    private static Object call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> block)
            throws InterruptedException {
        return run(block);
    }

    @Test
    public void accountRoundTripAndAStaleTokenSignsOut() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        Host.start(app.settings.prefs);
        SessionRepository api = app.sessionRepository;
        // run(c) returns the new account, and hasToken right after shows that registration also
        // signs in.
        Conta made = (Conta) call((s, c) -> new RegisterUser("Bia", "Bia Souza", "bia@exemplo.com", "segredo123", api, "", true, "", false).run(c));
        assertEquals("Bia Souza", made.usuario);
        assertTrue(api.hasToken());
        run(new SairDaConta(api, null));
        // Signing out leaves an empty stored token rather than removing the key.
        assertEquals("", app.settings.getSiteToken());

        // A wrong password throws ApiException with status 401 and leaves no current account.
        ApiException wrong = assertThrows(ApiException.class, () -> call((s, c) -> LoginSuspendKt.loginSuspend(api, "bia", "errada123", c)));
        assertEquals(401, wrong.status);
        assertNull(api.currentAccount());
        // The account was registered as "Bia", and this login uses "BIA", so the name is matched
        // regardless of case.
        call((s, c) -> LoginSuspendKt.loginSuspend(api, "BIA", "segredo123", c));
        assertEquals("bia@exemplo.com", ((Conta) run(new FetchUserProfile(api, null))).email);

        // A token the site no longer knows: the reply is 401 and the phone signs out.
        app.settings.prefs.edit().putString("siteToken", "vencido").commit();
        // The token was written with commit(), so it is stored before this fetch reads it. The 401
        // reply both throws and clears the token and the account.
        ApiException stale = assertThrows(ApiException.class, () -> run(new FetchUserProfile(api, null)));
        assertEquals(401, stale.status);
        assertEquals("", app.settings.getSiteToken());
        assertNull(api.currentAccount());
    }

    @Test
    public void anUploadedPublicSessionPutsItsBestLapInTheRanking() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        // The session's own summary is read back locally to derive the expected best time and lap
        // count.
        String siteId = uploadExample(context, app, "caio");
        SessionSummary session = app.fileStore.readSummary("20260314-111000");

        // Only one track is expected, the one from the example track file copied by uploadExample.
        List<Autodromo> tracks = (List<Autodromo>) run(new RankingFetch(app.sessionRepository, null));
        assertEquals(1, tracks.size());
        assertEquals("Autódromo do Exemplo", tracks.get(0).name);
        List<RankingEntry> ranking = (List<RankingEntry>) new LoadRanking(app.sessionRepository, tracks.get(0).id, null).j(kotlin.Unit.INSTANCE);
        // best is the minimum over valid laps only, and valid counts them. For example, valid laps
        // of 62.1 and 61.8 s plus an invalid 60.0 s give best 61.8 and valid 2, because the
        // invalid lap never reaches the ranking.
        double best = Double.MAX_VALUE;
        int valid = 0;
        for (Object lap : session.laps) {
            if (((app.session3.LapRecord) lap).valid) {
                best = Math.min(best, ((app.session3.LapRecord) lap).time);
                valid++;
            }
        }
        // The best lap of each account (other tests send the same session under other accounts).
        RankingEntry entry = ranking.stream().filter(e -> siteId.equals(e.sessao)).findFirst().get();
        // This pilot name differs from both the login and the name given to RegisterUser, so the
        // entry's piloto does not come from the account fields.
        assertEquals("Paula Nogueira", entry.piloto);
        assertEquals(best, entry.tempo, 1e-9);
        // The account's own laps on that track: every valid lap of the session.
        List mine = (List) run(new FetchLapRankingSuspend(new DeviceBridge(app.sessionRepository), tracks.get(0).id, null));
        // The account's laps on the track count one per valid lap of the uploaded session.
        assertEquals(valid, mine.size());
    }

    @Test
    public void aQueuedSessionIsSentByTheWorkerAndListedOnTheSite() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        call((s, c) -> new RegisterUser("eva", "Eva", "eva@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run(c));
        String id = "20260314-104000";
        // Both the summary and the recording are copied, because the queue builds its upload from
        // the session's files.
        for (String ext : new String[]{".json", ".r8l"}) {
            copyAsset(context, "exemplo/sessoes/" + id + ext, new File(context.getFilesDir(), "sessoes"));
        }
        app.telemetryQueue.enqueue(id);
        Submission entry = null;
        // Polls for up to 200 × 50 ms = 10 s. entry stays null while the queue view has no entry
        // for id, and the loop keeps going until the state is ENVIADA.
        for (int i = 0; i < 200 && (entry == null || entry.estado != StatusEnvio.ENVIADA); i++) {
            Thread.sleep(50);
            entry = app.telemetryQueue.queueView.getValue().get(id);
        }
        // The failure message carries the last state and error, so a timeout shows where the
        // upload stopped.
        assertEquals(entry.estado + " " + entry.erro, StatusEnvio.ENVIADA, entry.estado);
        // The first listed telemetry item must be the site id the queue recorded for this upload.
        org.json.JSONArray mine = app.sessionRepository.sendRequest("GET", "telemetria", null, null, 0).json().getJSONArray("itens");
        assertEquals(entry.idSite, mine.getJSONObject(0).getString("id"));
    }

    @Test
    public void offlineTheQueuedSessionStaysInTheQueue() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        call((s, c) -> new RegisterUser("duda", "Duda", "duda@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run(c));
        String id = "20260314-104000";
        for (String ext : new String[]{".json", ".r8l"}) {
            copyAsset(context, "exemplo/sessoes/" + id + ext, new File(context.getFilesDir(), "sessoes"));
        }
        // The site out of reach: a port on this machine that nothing listens on.
        int closed;
        // Port 0 makes the OS pick a free loopback port. Closing the socket when the try ends
        // leaves a port that nothing listens on.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // Every site request now goes to the closed port, so the upload cannot connect.
        app.settings.prefs.edit().putString("siteEndereco", "http://127.0.0.1:" + closed).commit();
        app.telemetryQueue.enqueue(id);
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(context);
        androidx.work.WorkInfo run = null;
        // Waits until the last unique "telemetria" work is neither running nor still waiting for
        // its first attempt, which means at least one run has ended. The wait is capped at 10 s.
        for (int i = 0; i < 200 && (run == null || run.getState() == androidx.work.WorkInfo.State.RUNNING
                || (run.getState() == androidx.work.WorkInfo.State.ENQUEUED && run.getRunAttemptCount() == 0)); i++) {
            Thread.sleep(50);
            List<androidx.work.WorkInfo> infos = work.getWorkInfosForUniqueWork("telemetria").get();
            // The last WorkInfo in the list is taken as the current run.
            run = infos.isEmpty() ? null : infos.get(infos.size() - 1);
        }
        assertTrue(String.valueOf(run), run != null && run.getState() != androidx.work.WorkInfo.State.RUNNING);
        Submission entry = app.telemetryQueue.queueView.getValue().get(id);
        // After a failed connection the entry stays queued without a site id, and the token is
        // kept, unlike the 401 case above.
        assertEquals(StatusEnvio.FILA, entry.estado);
        assertNull(entry.idSite);
        assertTrue("offline is not signed out", app.sessionRepository.hasToken());
    }

    @Test
    public void theVersionFileOnTheSiteOffersTheNewerVersion() throws Exception {
        AppController app = ((App) RuntimeEnvironment.getApplication()).getCentral();
        Host.start(app.settings.prefs);
        // check stores what the site offers in availableUpdate, and the test reads that state
        // rather than a return value.
        call((s, c) -> new VersionCheck(app.settingsBridge).check(c));
        AppVersion offered = (AppVersion) app.settingsBridge.availableUpdate.getValue();
        assertEquals(47, offered.code);
        assertTrue(offered.apk.endsWith(".apk"));
    }

    @Test
    public void aPreparedVideoIsSentInPartsByTheVideoWorkerAndListedAsMine() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        // With 100-byte parts, the 250-byte file below goes in ceil(250 / 100) = 3 parts: 100, 100
        // and 50.
        Host.videoPart = 100;
        call((s, c) -> new RegisterUser("rui", "Rui", "rui@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run(c));
        String id = "20260314-104000";
        for (String ext : new String[]{".json", ".r8l"}) {
            copyAsset(context, "exemplo/sessoes/" + id + ext, new File(context.getFilesDir(), "sessoes"));
        }
        // The session is on the site already; its whole-session video is prepared (250 bytes: three parts).
        String siteId = app.sessionRepository.sendRequest("POST", "telemetria", null, app.telemetryQueue.buildPayload(id), 0).json().getString("id");
        app.telemetryQueue.updateEntry(id, new Submission(StatusEnvio.ENVIADA, siteId, "rui", java.util.Collections.emptySet(), 0));
        File video = new File(context.getCacheDir(), "videos/" + id + "-sessao-celular.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[250]);
        VideoSubmission prepared = new VideoSubmission(id, 0, UploadState.FILA, 0f, "", false, false, false, "", video.getPath(),
                0.0, 30.0, 1280, 720, "rui", System.currentTimeMillis(), "celular", -1, "Celular", false);
        // The video is saved under buildFilePath(), the same key polled in videos below.
        app.videoUploader.save(prepared.buildFilePath(), prepared);
        app.videoUploader.scheduleUploads();
        VideoSubmission entry = prepared;
        // Polls for up to 10 s until the video's state reaches NO_SITE.
        for (int i = 0; i < 200 && entry.estado != UploadState.NO_SITE; i++) {
            Thread.sleep(50);
            entry = app.videoUploader.videos.getValue().get(prepared.buildFilePath());
        }
        assertEquals(entry.estado + " " + entry.erro, UploadState.NO_SITE, entry.estado);
        org.json.JSONArray mine = (org.json.JSONArray) app.sessionRepository.sendRequest("GET", "videos?minhas=1", null, null, 0).body;
        // The listed video points at the session's site id and reports the three parts computed
        // above.
        assertEquals(siteId, mine.getJSONObject(0).getString("sessao"));
        assertEquals(3, mine.getJSONObject(0).getInt("partes"));
        // Once sent, the prepared local file is deleted.
        assertTrue("the prepared copy goes once sent", !video.exists());
    }

    /** Signs [login] up and sends the example session with its traces, public, as the upload worker does (POST telemetria); its site id. */
    private static String uploadExample(App context, AppController app, String login) throws Exception {
        call((s, c) -> new RegisterUser(login, login, login + "@exemplo.com", "segredo123", app.sessionRepository, "", true, "", false).run(c));
        String id = "20260314-111000";
        // The track file goes to files/pistas, and the session with its traces goes to
        // files/sessoes.
        copyAsset(context, "exemplo/pistas/b_exemplo-pista.json", new File(context.getFilesDir(), "pistas"));
        for (String ext : new String[]{".json", ".r8l", ".tracos.json"}) {
            copyAsset(context, "exemplo/sessoes/" + id + ext, new File(context.getFilesDir(), "sessoes"));
        }
        // The session's own car data is saved again with the flag set to true before the payload
        // is built from the files.
        app.fileStore.saveCarData(id, app.fileStore.readSummary(id).carConfig, true);
        // Unlike the other sendRequest calls, which pass 0, this one passes 120000 as its last
        // argument. Any status other than 200 fails here.
        ApiResponse sent = app.sessionRepository.sendRequest("POST", "telemetria", null, app.telemetryQueue.buildPayload(id), 120000);
        assertEquals(200, sent.status);
        return sent.json().getString("id");
    }

    /**
     * Builds the state holders that the ui3 jobs below take, from a Compose mutableStateOf with
     * structural equality. The test reads the results back with getValue().
     */
    private static <T> D0.i0_2<T> state(T value) {
        return new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Test
    public void aRankingLapImportedBecomesTheSiteReference() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        uploadExample(context, app, "gil");
        // The only stored track is the example one copied by uploadExample.
        app.lap.Track2 track = (app.lap.Track2) app.fileStore.listTracks().iterator().next();
        String ranked = ((List<Autodromo>) run(new RankingFetch(app.sessionRepository, null))).get(0).id;
        RankingEntry best = ((List<RankingEntry>) new LoadRanking(app.sessionRepository, ranked, null).j(kotlin.Unit.INSTANCE)).get(0);
        D0.i0_2<String> status = state("");
        // A one-element array lets the anonymous callback record that advance() was called;
        // advance() returns true.
        boolean[] back = {false};
        app.ui3.ConfirmCallback navigation = new app.ui3.ConfirmCallback() {
            public void addItem(app.ui3.LabeledItem destination) {}
            public boolean advance() { return back[0] = true; }
        };
        // After a successful import the status is left empty and the navigation callback is
        // advanced.
        run(new app.ui3.RouteDownloader(app, best, new app.ui3.ImportRankingLapItem(track), navigation, status, state(true), null));
        assertEquals("", status.getValue());
        assertTrue(back[0]);
        app.session3.SessionTrace reference = app.sessionManager.findRankingLap(track);
        // The reference is looked up by track, and its trackLength field is asserted equal to the
        // ranked lap time.
        assertEquals(best.tempo, reference.trackLength, 1e-9);
        assertTrue(reference.samples.size() > 100);
    }

    @Test
    public void aRankingTimeReportedTwiceIsARepeatTheSecondTime() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController app = context.getCentral();
        Host.start(app.settings.prefs);
        uploadExample(context, app, "lia");
        String track = ((List<Autodromo>) run(new RankingFetch(app.sessionRepository, null))).get(0).id;
        RankingEntry best = ((List<RankingEntry>) new LoadRanking(app.sessionRepository, track, null).j(kotlin.Unit.INSTANCE)).get(0);
        // result starts as null, so any text in it must come from the report job.
        D0.i0_2<String> result = state(null);
        // The same lap is reported twice with the same reason fields, and only the second reply is
        // checked.
        for (int i = 0; i < 2; i++) {
            run(new app.ui3.ReportLapTimeTask(app, best, state("lixo"), state("corte de caminho"), result, state(""), state(true)));
        }
        assertEquals("Você já tinha denunciado este tempo; ele está com a moderação.", result.getValue());
    }

    /**
     * Creates dir if needed and writes the asset under its base name, replacing any earlier copy.
     */
    private static void copyAsset(Context context, String asset, File dir) throws Exception {
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(asset)) {
            Files.write(new File(dir, new File(asset).getName()).toPath(), in.readAllBytes());
        }
    }
}
