/*
 * Writes one SessionSummary through SessionRepository into a temporary directory and reads it back
 * by id. It checks that the GoPro list, the track name and whole-object equality survive the round
 * trip.
 */
package app.capture;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.session3.SessionGoPro;
import app.session3.SessionSummary;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Session store: a summary written to sessoes/<id>.json reads back whole, with the GoPros the session recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStoreTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void summaryWithItsGoProsReadsBack() throws Exception {
        SessionRepository store = new SessionRepository();
        // Only the directory is set on the repository, and the summary is stored under it by
        // session id.
        store.directory = Files.createTempDirectory("sessoes").toFile();
        // As SessionManager records them: address, name, where the recording started.
        List goPros = new ArrayList();
        // The arguments are the Bluetooth address, the camera's name and 12.5 as the point where
        // recording started.
        goPros.add(new SessionGoPro("F1:22:33:44:55:66", "GoPro Capacete", 12.5));
        SessionSummary saved = new SessionSummary("s1", "p1", "Interlagos", 1700000000L, new ArrayList(), true, null, null,
                "Civic", "CAN", null, "Padrao", false, "pista", new ArrayList(), false, "", false, goPros,
                new ArrayList(), null, Collections.emptyMap(), null);
        store.writeSummary(saved);

        SessionSummary read = store.readSummary("s1");
        assertEquals(goPros, read.goPros);
        assertEquals("Interlagos", read.trackName);
        // Equality of the whole object shows that every field survives the round trip, including
        // the empty lists and the map.
        assertEquals(saved, read);
    }
}
