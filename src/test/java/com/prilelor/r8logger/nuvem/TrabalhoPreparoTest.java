/*
 * Tests the site's video preparation. The test writes a session summary and queues a video for it
 * in the uploader's FILA state, then asks the uploader to schedule preparation. Because the work
 * runs off the test thread, the test polls in real time for the worker's notification with id 8.
 * It then checks the notice's failure title and that the queued video's state became ERRO.
 */
package com.prilelor.r8logger.nuvem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import app.race.UploadState;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Video preparation for the site: a queued video waiting to be prepared makes the uploader enqueue
 * the work "videos-preparo", which runs TrabalhoPreparo; a session that no longer has a video fails
 * its preparation, and the worker tells so in its notice.
 */
@RunWith(RobolectricTestRunner.class)
public class TrabalhoPreparoTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void preparationWorkRunsAndTellsTheFailure() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController central = app.getCentral();
        // A session is written with no video of its own, so preparing its queued video must fail.
        SessionSummary session = new SessionSummary("s1", "p1", "Interlagos", 1700000000L, new ArrayList(), true, null, null,
                "Civic", "CAN", null, "Padrao", false, "pista", new ArrayList(), false, "", false, new ArrayList(),
                new ArrayList(), null, Collections.emptyMap(), null);
        central.fileStore.writeSummary(session);
        VideoUploader uploader = central.videoUploader;
        // The video is queued (FILA) for session "s1", the session written above.
        VideoSubmission video = new VideoSubmission("s1", 0, UploadState.FILA, 0f, "", false, false, false, "", "", 0.0, 0.0,
                0, 0, "piloto", 1L, "cam", -1, "Câmera", false);
        // The video is stored under its buildFilePath key, and the final check looks it up by the
        // same key.
        uploader.save(video.buildFilePath(), video);

        uploader.schedulePreparation();

        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification notice = null;
        // Polls up to 100 times at 100 ms, about 10 seconds of real time, until notification 8
        // appears.
        for (int i = 0; i < 100 && notice == null; i++) {
            Thread.sleep(100);
            notice = Shadows.shadowOf(nm).getNotification(8);
        }
        assertNotNull("TrabalhoPreparo posted its notice", notice);
        assertEquals("O vídeo da sessão inteira não ficou pronto", Shadows.shadowOf(notice).getContentTitle().toString());
        // The failed preparation leaves the queued video in the ERRO state.
        assertEquals(UploadState.ERRO, uploader.videos.getValue().get(video.buildFilePath()).estado);
    }
}
