package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
import app.gopro.Situation;
import app.session3.PairedGoPro;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.SessionActionSource;
import app.ui3.DeltaCheckAction;
import com.prilelor.r8logger.App;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A stored session's card offers its video sources: a paired GoPro's import starts for that
 * session and shows its stage; a video picked on the phone (the document picker, video/*) joins
 * the session as a camera.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoSourcesTest {
    static SessionSummary shown;

    public static class CardActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppController central = ((App) getApplication()).getCentral();
            // In a card, whose column stacks the buttons as the session's card does.
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                app.ui3.UiComponents.card(P0.m_2.a, null, null, new L0.a_2(2, (E4.f_2) (column, c2, changed2) -> {
                    AppUtilKt.videoSources(central, shown, () -> kotlin.Unit.INSTANCE, (D0.p_2) c2);
                    return kotlin.Unit.INSTANCE;
                }, true), (D0.p_2) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    private AppController central;

    @Before
    public void storedSession() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        central = app.getCentral();
        // Setup grants only the Bluetooth permissions; NEARBY_WIFI_DEVICES is granted only in the
        // GoPro import test.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // The button label in the import test, "TRAZER DA GOPRO 6C31", comes from this paired
        // camera's name.
        central.settings.saveGoPros(new java.util.ArrayList<>(List.of(new PairedGoPro("D4:D9:19:2A:6C:31", "GoPro 6C31", ""))));
        // Starts a session as the start action does, lets it run about 3 s, then ends it so that a
        // stored summary exists.
        new DeltaCheckAction(central, null, new SessionActionSource(central, 3), new D0.i0_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())), 0).a();
        drive(3);
        String id = central.sessionManager.sessionId;
        central.sessionManager.finishSession();
        drive(1);
        shown = central.fileStore.readSummary(id);
    }

    @Test
    public void theCameraImportStartsForTheSession() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        Activity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.clickText("TRAZER DA GOPRO 6C31");
        // The import state is read right after the click, before any further frame, and already
        // names this session and camera.
        Situation started = central.goProImport.getStateAlias().getValue();
        assertEquals(shown.sessionId, started.session);
        assertEquals("D4:D9:19:2A:6C:31", started.camera);
        host.frame();
        assertTrue(host.texts().toString(), host.texts().contains(started.text));
    }

    @Test
    public void aVideoPickedOnThePhoneJoinsTheSession() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        host.clickText("VÍDEO DO CELULAR");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertArrayEquals(new String[]{"video/*"}, picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Uri clip = Uri.fromFile(new File(activity.getCacheDir(), "VID_0001.mp4"));
        // The clip file is never written; its 30000 ms duration comes from metadata registered
        // under its URI string.
        ShadowMediaMetadataRetriever.addMetadata(clip.toString(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(clip));
        // The summary is polled for up to 50 s until the picked clip appears as a camera.
        for (int i = 0; i < 50 && central.fileStore.readSummary(shown.sessionId).cameras.isEmpty(); i++) drive(1);
        assertEquals(clip.toString(), central.fileStore.readSummary(shown.sessionId).cameras.get(0).parts.get(0).uri);
    }

    /**
     * Each second is 10 steps. Each step idles the main looper by 100 ms and also sleeps 100 ms of
     * real time, so that work on other threads can advance.
     */
    private static void drive(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
