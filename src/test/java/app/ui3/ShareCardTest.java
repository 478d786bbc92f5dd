/*
 * Tests that a lap's share card renders at 1200x630 and that the lap's track can be loaded from
 * the stored log. The example track and one session's summary and log are first copied from the
 * app's assets into the folders the file store reads. The test then reads the summary back,
 * renders the second lap into PNG bytes and decodes them to check the size. Last, it loads the
 * lap's path directly to check that it has more than 10 points.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.card.CanvasText;
import app.lap.Vec2;
import java.util.List;
import app.session3.LapRecord;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lap's share card (ShareCardRenderer): a 1200x630 image, its track line the lap's path from the stored log. */
@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {
    @Test
    public void aLapsCardHasItsTrack() throws Exception {
        App context = (App) RuntimeEnvironment.getApplication();
        AppController central = context.getCentral();
        // Must match the asset file names, because the store finds the session by this id.
        String id = "20260314-111000";
        copyAsset(context, "exemplo/pistas/b_exemplo-pista.json", new File(context.getFilesDir(), "pistas"));
        for (String ext : new String[]{".json", ".r8l"}) {
            // Both the summary (.json) and the log (.r8l) are copied, since the track line comes
            // from the log.
            copyAsset(context, "exemplo/sessoes/" + id + ext, new File(context.getFilesDir(), "sessoes"));
        }
        SessionSummary session = central.fileStore.readSummary(id);
        // Index 1 is the session's second lap, so the example must hold at least two laps.
        LapRecord lap = session.laps.get(1);
        ShareCardRenderer renderer = new ShareCardRenderer(context, "Paula Nogueira", session.car, session, "circuito", lap, lap, central,
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), session.carConfig);
        // runBlocking calls the suspend render with its continuation and blocks the test thread
        // until the PNG bytes come back.
        byte[] png = (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> renderer.render(c));
        Bitmap card = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(1200, card.getWidth());
        assertEquals(630, card.getHeight());
        // The card's track line is the lap's own path from the stored log (over 10 points, so it is drawn).
        List<Vec2> track = CanvasText.INSTANCE.loadTrack(central, session, lap).getPoints();
        assertTrue(track.size() > 10);
    }

    /**
     * Creates the folder if needed and writes the asset under its own file name, replacing any
     * earlier copy.
     */
    private static void copyAsset(Context context, String asset, File dir) throws Exception {
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(asset)) {
            Files.write(new File(dir, new File(asset).getName()).toPath(), in.readAllBytes());
        }
    }
}
