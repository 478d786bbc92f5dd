/*
 * Robolectric tests that show one session's card in a bare activity and drive it by its visible
 * texts. CardActivity composes SessionListItem from the static `shown` state, so each test must
 * set `shown` before it builds the activity. The card's refresh callback rereads the summary from
 * the file store and writes it back into `shown`, which recomposes the card. The video test polls
 * `shown` to know when a background import has landed. The `record` helper starts a live session
 * that callers may finish or leave running.
 */
package app.ui3;

import static app.Drive.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ComposeHost;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.SemanticsNode;
import app.io.AppUtilKt;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import com.prilelor.r8logger.App;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A stored session's card in Logs draws the session block (SessionPanel): its
 * "Apagar a sessão" behind the confirmation, a video put on one lap, the sync of each of its
 * videos (MediaActionsContent).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SessionPanelTest {
    /**
     * Shared between each test and CardActivity, because Robolectric builds the activity and
     * cannot pass it the summary; onCreate reads it, so it must be assigned before buildActivity.
     */
    static MutableState<SessionSummary> shown;

    public static class CardActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppController central = ((App) getApplication()).getCentral();
            DialogQueue navigation = new DialogQueue();
            ResultHolder export = new ResultHolder();
            // The composition reads `shown.getValue()`, so any later setValue on it recomposes the
            // card with the new summary.
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                DialogController dialogs = UiComponents.rememberConfirmDialog((D0.p_2) c);
                // The refresh callback keeps the last summary when readSummary returns null, so
                // the card is never handed a null summary.
                AppUtilKt.SessionListItem(central, navigation, shown.getValue(), export, dialogs, null, false, () -> {
                    SessionSummary now = central.fileStore.readSummary(shown.getValue().sessionId);
                    if (now != null) shown.setValue(now);
                    return kotlin.Unit.INSTANCE;
                }, false, () -> kotlin.Unit.INSTANCE, (D0.p_2) c, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    /** "Apagar a sessão", confirmed: a session not on the site says so, and its files leave the phone. */
    @Test
    public void aStoredSessionIsDeletedAfterItsConfirmation() throws InterruptedException {
        AppController central = ((App) RuntimeEnvironment.getApplication()).getCentral();
        // The session is recorded, then finished, and given one drive step so the finished summary
        // exists before readSummary is called.
        String id = record(central);
        central.sessionManager.finishSession();
        drive(1);
        shown = SnapshotStateKt.mutableStateOf(central.fileStore.readSummary(id), SnapshotStateKt.structuralEqualityPolicy());
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(CardActivity.class).setup().get());
        host.frame();
        // The delete action is reached through the details expander, so the card is opened first.
        host.clickText("Ver os detalhes ▸");
        host.clickText("APAGAR A SESSÃO");
        // All visible texts are joined with " | ", so one contains check can match the dialog's
        // title and its warning as neighbouring nodes.
        String dialog = String.join(" | ", host.texts());
        assertTrue(dialog, dialog.contains("APAGAR ESTA SESSÃO? | Esta sessão AINDA NÃO está no site: apagada, não volta."));
        host.clickText("Apagar a sessão");
        // Deletion is checked on both stored files: the summary JSON in the store directory and
        // the log file that fileFor returns.
        assertFalse(new File((File) central.fileStore.directory, id + ".json").exists());
        assertFalse(central.fileStore.fileFor(id).exists());
    }

    /** While the session records, the block says so and offers no chart, export, site or delete. */
    @Test
    public void aSessionRecordingNowCannotBeDeleted() throws InterruptedException {
        AppController central = ((App) RuntimeEnvironment.getApplication()).getCentral();
        String id = record(central);
        // The session is still running, so its summary is built by hand, with empty or null
        // fields, and passed straight to the card.
        shown = SnapshotStateKt.mutableStateOf(new SessionSummary(id, null, "", 0L, List.of(), true, null, null, "", "", null, "", false,
                null, List.of(), false, "", false, List.of(), List.of(), null, java.util.Map.of(), null),
                SnapshotStateKt.structuralEqualityPolicy());
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(CardActivity.class).setup().get());
        host.frame();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("● Gravando agora: o gráfico, o exportar e o site aparecem aqui quando a sessão terminar."));
        assertFalse(texts.toString(), texts.contains("APAGAR A SESSÃO") || texts.contains("GRÁFICO"));
    }

    /**
     * "Pôr um vídeo nesta volta" on lap 2 of an example session: the picked video joins as a camera
     * on lap 2; with a second camera's video in the session, that one's own "Sincronia ▸" syncs it.
     */
    @Test
    public void aVideoPutOnALapAndTheSecondCameraSynced() throws InterruptedException {
        AppController central = ((App) RuntimeEnvironment.getApplication()).getCentral();
        // The first listed session is used as the example; the next steps rely on it having at
        // least three laps and lap 2.
        new ActionRunner(central, (E4.a_2) () -> kotlin.Unit.INSTANCE, D0.d_2.M(false, D0.V_2.U), 14).a();
        SessionSummary example = central.fileStore.listSessions().get(0);
        shown = SnapshotStateKt.mutableStateOf(example, SnapshotStateKt.structuralEqualityPolicy());
        Activity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.clickText("Ver as 3 voltas ▸");
        // Lap 2's row is found by its prefix, because the rest of the row's text depends on the
        // lap's data.
        String lap2 = host.texts().stream().filter(t -> t.startsWith("Volta 2 · ")).findFirst().orElseThrow();
        // The first clip goes through lap 2's "Pôr um vídeo nesta volta", and the second through
        // the "VÍDEO DO CELULAR" action, which the test expects once the first camera is on the
        // card.
        for (String clip : new String[]{"VID_0001.mp4", "VID_0002.mp4"}) {
            if (clip.equals("VID_0001.mp4")) {
                host.clickText(lap2);
                host.clickText("Pôr um vídeo nesta volta");
            } else {
                host.clickText("VÍDEO DO CELULAR");
            }
            // The camera count before the pick lets the loop below tell when the import has added
            // its camera.
            int had = shown.getValue().cameras.size();
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            Uri uri = Uri.fromFile(new File(activity.getCacheDir(), clip));
            // Registers a duration of 60000 ms for this URI, so the import can read it even though
            // no real file is written at that path.
            ShadowMediaMetadataRetriever.addMetadata(uri.toString(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
            // Delivers the picked URI as the answer to the picker that the card started.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
            // Polls up to 50 drive steps and stops as soon as the card's summary has one more
            // camera.
            for (int i = 0; i < 50 && shown.getValue().cameras.size() == had; i++) drive(1);
            host.frame();
        }
        List<VideoCamera> cameras = shown.getValue().cameras;
        assertEquals(2, cameras.size());
        // The first camera is tied to lap 2, and the second is labelled "Câmera 2".
        assertEquals(Integer.valueOf(2), cameras.get(0).lap);
        assertEquals("Câmera 2", cameras.get(1).label);
        // There is one "Sincronia ▸" per camera in order, so index 1 belongs to the second camera.
        List<SemanticsNode> syncs = host.nodes().stream().filter(n -> host.textOf(n).equals("Sincronia ▸")).toList();
        host.click(syncs.get(1));
        host.clickText("Marcar");
        // Polls up to 20 steps, drawing a frame after each, until any text mentions
        // "sincronizado".
        for (int i = 0; i < 20 && !host.texts().toString().contains("sincronizado"); i++) {
            drive(1);
            host.frame();
        }
        assertTrue(host.texts().toString(), host.texts().contains("O vídeo Câmera 2 está sincronizado pela largada da volta 1: confira no gráfico."));
    }

    /**
     * Grants fine location, starts a session through DeltaCheckAction, lets it run three drive
     * steps and returns its id while it is still recording.
     */
    private static String record(AppController central) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(SnapshotStateKt.mutableStateOf(false,
                SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        drive(3);
        return central.sessionManager.sessionId;
    }
}
