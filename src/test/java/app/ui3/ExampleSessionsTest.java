/*
 * Loads the bundled example sessions through the Logs screen and checks what the UI and the file
 * store then show. Two small activities each host one Compose screen, so ComposeHost can drive
 * them without the main activity. The laps test first runs the Logs load, so the example track
 * exists before LapsActivity reads the track list in onCreate. The last test checks that the
 * example session names come from the context's assets and that the list is empty when those
 * assets are replaced by the system ones.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ComposeHost;
import app.diagnostics.LogParser;
import app.diagnostics.SeriesTable;
import app.lap.Track2;
import app.race.ui.DialogsKt;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Logs tab's "Carregar as sessões de exemplo" copies the example track and sessions out of the
 * assets (ActionRunner kind 14), and the session store lists them: three cars at one circuit, with
 * laps, engine channels and GPS in their logs.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ExampleSessionsTest {
    /**
     * Renders only the Logs content with a fresh DialogQueue, so no other navigation is involved.
     */
    public static class LogsActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppController app = ((App) getApplication()).getCentral();
            DialogQueue navigation = new DialogQueue();
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                LogsScreens.renderContent(app, navigation, (D0.p_2) c, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    @Test
    public void loadButtonCopiesTheExamplesAndTheStoreListsThem() throws Exception {
        // setup takes the activity through create, start and resume, so its content is composed
        // before the first frame.
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class).setup().get();
        AppController app = ((App) activity.getApplication()).getCentral();
        ComposeHost host = ComposeHost.of(activity);
        host.frame();
        // Matches without regard to case because the button's shown casing may differ from the
        // label. If the label is absent, the failure lists every text on screen.
        String label = host.texts().stream().filter(t -> t.equalsIgnoreCase("Carregar as sessões de exemplo")).findFirst()
                .orElseThrow(() -> new AssertionError(host.texts().toString()));
        host.clickText(label);
        host.frame();
        // The Logs list draws one card per saved session: the car and its laps.
        String shown = String.join(" | ", host.texts());
        // Each car's card shows the name uppercased, followed by a middle dot.
        for (String car : new String[]{"Audi R8 V10 Plus", "Porsche 911 GT3", "Honda Civic Type R"}) {
            assertTrue(shown, shown.contains(car.toUpperCase() + " · "));
        }
        assertTrue(shown, shown.contains("3 voltas, 3 válidas · melhor "));

        List<SessionSummary> sessions = app.fileStore.listSessions();
        // Each example session is checked for the shared track id and three laps. Its log is
        // parsed from the session's own file to check that the Rotação, Latitude and Volta columns
        // were copied.
        assertEquals(3, sessions.size());
        for (SessionSummary s : sessions) {
            assertEquals("b_exemplo-pista", s.trackId);
            assertEquals(3, s.laps.size());
            SeriesTable log = LogParser.parseLog(Files.readAllBytes(app.fileStore.fileFor(s.sessionId).toPath()));
            List<String> names = log.columns.stream().map(c -> c.nome).collect(Collectors.toList());
            assertTrue(names.toString(), names.contains("Rotação") && names.contains("Latitude") && names.contains("Volta"));
        }
        // Newest first, as the store lists them.
        assertEquals("Honda Civic Type R, Porsche 911 GT3, Audi R8 V10 Plus",
                sessions.stream().map(s -> s.car).collect(Collectors.joining(", ")));
        List<Track2> tracks = app.fileStore.listTracks();
        // The example track must be stored and marked closed.
        assertTrue(tracks.stream().anyMatch(t -> t.id.equals("b_exemplo-pista") && t.closed));
    }

    /** "Minhas voltas" of a track, as ScreenRouter draws a TrackLapsItem. */
    public static class LapsActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            AppController app = ((App) getApplication()).getCentral();
            List<Track2> tracks = app.fileStore.listTracks();
            // get throws if the example track is missing, so this activity can only be built after
            // the examples are loaded.
            Track2 track = tracks.stream().filter(t -> t.id.equals("b_exemplo-pista")).findFirst().get();
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                LapComponents.lapListScreen(app, new DialogQueue(), new TrackLapsItem(track), (D0.p_2) c, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    @Test
    public void myLapsListTheTracksLapsBestFirst() throws Exception {
        // Loading the examples in a Logs activity first makes the track available to
        // LapsActivity's onCreate.
        ComposeHost logs = ComposeHost.of(Robolectric.buildActivity(LogsActivity.class).setup().get());
        logs.frame();
        logs.clickText("CARREGAR AS SESSÕES DE EXEMPLO");
        ComposeHost host = ComposeHost.of(Robolectric.buildActivity(LapsActivity.class).setup().get());
        // Five frames give the list time to load and draw.
        for (int i = 0; i < 5; i++) host.frame();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("9 voltas"));
        // The "always my best" row leads, with the best time; then the laps by time, the best first.
        int best = texts.indexOf("SEMPRE A MINHA MELHOR");
        // Only texts shaped as seconds with a comma and three decimals count as times. The first
        // two must be the same best time, in the leading row and at the head of the list. The
        // order check compares strings, so it holds only while every time has the same number of
        // digits before the comma.
        List<String> times = texts.subList(best + 1, texts.size()).stream().filter(t -> t.matches("\\d+,\\d{3}")).collect(Collectors.toList());
        assertTrue(times.toString(), best >= 0 && times.size() >= 4 && times.get(0).equals("33,088") && times.get(1).equals("33,088"));
        assertEquals(times.stream().sorted().collect(Collectors.toList()), times);
        // By date, the newest lap first: the Civic's last.
        host.clickText("Por data");
        host.frame();
        assertEquals("14/03/26 14:11 · volta 3", host.texts().stream().filter(t -> t.contains(" · volta ")).findFirst().orElse(null));
        // A kept best lap of the track (its record file, 4 m steps) faster than them all leads with its time.
        Files.write(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "pistas/b_exemplo-pista.melhor.json").toPath(),
                "{\"tempo\":32.5,\"quando\":1773497000,\"passo\":4,\"t\":[0,0.4,0.8]}".getBytes());
        ComposeHost kept = ComposeHost.of(Robolectric.buildActivity(LapsActivity.class).setup().get());
        for (int i = 0; i < 5; i++) kept.frame();
        List<String> keptTexts = kept.texts();
        assertEquals(keptTexts.toString(), "32,500", keptTexts.subList(keptTexts.indexOf("SEMPRE A MINHA MELHOR"), keptTexts.size())
                .stream().filter(t -> t.matches("\\d+,\\d{3}")).findFirst().orElse(null));
    }

    @Test
    public void withoutTheExampleAssetsThereIsNothingToLoad() {
        // Returning the system AssetManager hides the app's own assets, so no example names are
        // found. The real application context must list some.
        ContextWrapper noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return AssetManager.getSystem();
            }
        };
        assertTrue(DialogsKt.listSessionNames(noAssets).isEmpty());
        assertFalse(DialogsKt.listSessionNames(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
