/*
 * Tests that the track-file screen loads a file's text and shows it with its share action.
 * FileActivity composes trackFileScreen with an entry whose loader returns a fixed text. The test
 * draws two frames and then expects both the text and "Compartilhar" among the visible texts.
 */
package app.ui3;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ComposeHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The text-file screen ScreenRouter draws for a TrackFileEntry reads the file's text with the first
 * commit's TextLoader (the entry's suspend block), then shows it with its share and save buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackFileScreenTest {
    public static class FileActivity extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The loader ignores its continuation and returns the text at once, so the load
            // completes without suspending.
            TrackFileEntry entry = new TrackFileEntry("Relatório 1", "falhas-1.txt", continuation -> "P0301 · falha de ignição");
            ComponentActivityKt.setContent(this, new L0.a_2(1, (E4.e_2) (c, changed) -> {
                LogsScreens.trackFileScreen(entry, (D0.p_2) c, 0);
                return kotlin.Unit.INSTANCE;
            }, true));
        }
    }

    @Test
    public void fileTextIsLoadedAndShown() {
        FileActivity activity = Robolectric.buildActivity(FileActivity.class).setup().get();
        ComposeHost host = ComposeHost.of(activity);
        // The first frame composes the screen and starts the load, and the second draws the loaded
        // text.
        host.frame();
        host.frame();
        assertTrue(host.texts().toString(), host.texts().contains("P0301 · falha de ignição"));
        assertTrue(host.texts().toString(), host.texts().contains("Compartilhar"));
    }
}
