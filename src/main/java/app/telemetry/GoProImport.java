package app.telemetry;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.account.GpsTracker;
import app.calibration.GForceMonitor;
import app.capture.SessionRepository;
import app.capture.VideoFinder;

/**
 * Two app classes that R8 merged into one (they share the untyped fields), told apart by the
 * constructor:
 * <ul>
 * <li>the import engine of the action-camera videos (AppController.goProImport): brings the clips
 * of a session in from the cameras (through {@code finder}) or from files the user picks, and
 * files them with the session in the store. The import jobs (app.gopro ImportVideoCoroutine,
 * VideoSyncJob...) read its fields, which R8 left under two names each: {@code context} and
 * {@code application} are the app, {@code storage} and {@code repository} the session store;</li>
 * <li>the GPS drag meter (AppController.goProSync): {@code device} is its TrajectoryTracker, fed
 * by the GPS fixes and G-force samples; each run it captures (MultiCaseFunction kind 3) is named
 * with the active track ({@code context} supplies it) and the profile ({@code scaleMatrix}),
 * kept in the history {@code state} and in the store, and handed to {@code job} for the
 * on-screen notice; {@code scope} says whether rolling starts (100-200 km/h) count.</li>
 * </ul>
 */
public final class GoProImport {
    public final Object context;
    public final Object application;
    public final Object storage;
    public final Object repository;
    public final VideoFinder finder;
    public final Object scope;
    public final Object scaleMatrix;
    public final Object job;
    public final Object state;
    public Object device;

    public GoProImport(Application app, SessionRepository store, VideoFinder finder, T4.c_2 scope) {
        this.context = app;
        this.application = app;
        this.storage = store;
        this.repository = store;
        this.finder = finder;
        this.scope = scope;
        this.scaleMatrix = null;
        this.job = null;
        this.state = R4.I_2.b(null);
    }

    public GoProImport(T4.c_2 scope, GpsTracker gps, GForceMonitor gForce, SessionRepository store, Function0 trackName,
            Function0 profile, Function0 rollingStarts, Function2 onRun) {
        this.context = trackName;
        this.application = null;
        this.storage = store;
        this.repository = store;
        this.finder = null;
        this.scope = rollingStarts;
        this.scaleMatrix = profile;
        this.job = onRun;
        // The run history starts empty; each captured run is added to it and written to the store.
        this.state = R4.I_2.b(CollectionsKt.emptyList());
        // The meter: each run it captures goes to MultiCaseFunction kind 3; the GPS fixes move it on
        // (TrackTaskLambda kind 2) and the G forces fill its accelerometer ring (ActionDispatcher kind 1).
        app.text.MultiCaseFunction onCaptured = new app.text.MultiCaseFunction(3, this);
        this.device = new app.racing.TrajectoryTracker((run, samples) -> onCaptured.invoke(run, samples));
        gForce.forceListener = new ActionDispatcher(this, 1, gForce);
        app.coroutines.Coroutines.launch(scope, null, null, new DragMeterJob(this, gps), 3);
    }

    /**
     * The name the document provider gives the picked file (its DISPLAY_NAME), else the last
     * segment of the address, else the whole address.
     */
    public static String queryDisplayName(GoProImport importer, Uri uri) {
        try (Cursor cursor = ((Application) importer.context).getContentResolver()
                .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) {
                    return name;
                }
            }
        } catch (Exception ignored) {
            // A provider that refuses the query leaves the name to the address.
        }
        String last = uri.getLastPathSegment();
        return last != null && !last.isEmpty() ? last : uri.toString();
    }

    /** The picked file's name, as queryDisplayName gives it. */
    public static String fileName(GoProImport importer, Uri uri) {
        return queryDisplayName(importer, uri);
    }

    /**
     * Deletes the clips of {@code camera} that the app keeps as its own files (file: addresses; the
     * gallery copies and the videos the user picked, content: addresses, are left alone), except
     * those whose address is in {@code keep}; a null keep spares none.
     */
    public static void deleteLocalFilesNotIn(app.session3.VideoCamera camera, java.util.Collection keep) {
        for (app.session3.VideoPart part : camera.parts) {
            Uri uri = Uri.parse(part.uri);
            if ("file".equals(uri.getScheme()) && uri.getPath() != null && (keep == null || !keep.contains(part.uri))) {
                new java.io.File(uri.getPath()).delete();
            }
        }
    }

    /**
     * Moves the import in progress ({@code state}, its Situation) to {@code stage} with
     * {@code text} and {@code progress}, for the same session and camera; bit 8 of the mask keeps
     * the finding it has.
     */
    public static void updateState$default(GoProImport importer, app.gopro.Stage stage, String text, float progress,
            app.gopro.Finding finding, int mask) {
        R4.W_2 flow = (R4.W_2) importer.state;
        app.gopro.Situation current = (app.gopro.Situation) flow.getValue();
        app.gopro.Finding found = (mask & 8) != 0 ? current.finding : finding;
        flow.setValue(new app.gopro.Situation(current.session, current.camera, stage, text, progress, found));
    }

    /** The cameras paired in the settings (app.capture.KnownCameras), which name an imported camera. */
    public final Object knownCameras = new app.capture.KnownCameras(this);

    /**
     * When {@code session} was recorded (VideoSyncJob): start and time zone as the header of its log
     * holds them (sessoes/&lt;id&gt;.r8l, little-endian: zone in minutes at byte 6, start in epoch
     * seconds at byte 8, see BinaryLogWriter); without a readable log, the summary's start and the
     * phone's zone at that instant.
     */
    public static app.gopro.MediaInfo sessionTiming(GoProImport importer, app.session3.SessionSummary session) {
        java.io.File log = ((SessionRepository) importer.repository).fileFor(session.sessionId);
        byte[] header = new byte[12];
        try (java.io.RandomAccessFile in = new java.io.RandomAccessFile(log, "r")) {
            in.readFully(header);
            if (header[0] == 'R' && header[1] == '8' && header[2] == 'L' && header[3] == 'G') {
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(header).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                return new app.gopro.MediaInfo(bb.getInt(8) & 0xFFFFFFFFL, bb.getShort(6));
            }
        } catch (java.io.IOException e) {
            // No log, or a short one: the summary tells the start.
        }
        long start = session.startTime;
        return new app.gopro.MediaInfo(start, java.util.TimeZone.getDefault().getOffset(start * 1000L) / 60000);
    }

    /**
     * The stretches of {@code session} a video of it should cover (VideoSyncJob, for
     * ClipNames.findOverlapOffset): each timed lap as (start, duration), seconds from the start of
     * the session.
     */
    public static java.util.ArrayList syncReferences(GoProImport importer, app.session3.SessionSummary session) {
        java.util.ArrayList references = new java.util.ArrayList<>();
        for (app.session3.LapRecord lap : session.laps) {
            if (lap.startTime != null) {
                references.add(new q4.g_2(lap.startTime, lap.time));
            }
        }
        return references;
    }

    /**
     * Drag meter: the live frame of the run being measured (app.racing.PerformanceState: phase,
     * speed, GPS rate, time, distance, the launch so far), null while nothing has been published.
     * The drag screen shows it for the GPS source; its ~10 Hz publisher is the status loop over
     * {@code device} (app.telemetry.StatusPusher).
     */
    public final Object live = R4.I_2.b(null);

    /**
     * Brings in the clips of {@code session} from the paired camera {@code target} over its Wi-Fi
     * (app.gopro.GoProClipImport): the import in progress ({@code state}) starts CONECTANDO for this
     * session and camera, and the job moves it on until PRONTO or ERRO. The worker TrabalhoGoPro
     * follows it meanwhile in its notification and tells how it ended.
     */
    public final void connect(app.session3.SessionSummary session, app.gopro.Target target) {
        ((R4.W_2) state).setValue(new app.gopro.Situation(session.sessionId, target.address, app.gopro.Stage.CONECTANDO,
                "Conectando na " + target.displayName() + "\u2026", 0f, null));
        app.gopro.GoProClipImportKt.startClipImport(this, session, target);
        androidx.work.WorkManager.getInstance((Application) application).enqueueUniqueWork("gopro",
                androidx.work.ExistingWorkPolicy.KEEP,
                androidx.work.OneTimeWorkRequest.from(com.prilelor.r8logger.gopro.TrabalhoGoPro.class));
    }

    /** Whether no import is under way: none was started, or the last one is PRONTO or ERRO. */
    public final boolean isFinished() {
        app.gopro.Situation current = (app.gopro.Situation) ((R4.W_2) state).getValue();
        return current == null || current.stage == app.gopro.Stage.PRONTO || current.stage == app.gopro.Stage.ERRO;
    }

    /** The parts of {@code finding} copied from the camera into the gallery: their addresses (app.gopro.GoProClipImport). */
    public static Object collectClipUris(GoProImport importer, app.gopro.GoProHttpClient client, app.gopro.Finding finding,
            kotlin.coroutines.Continuation continuation) {
        return app.gopro.GoProClipImportKt.collectClipUris(importer, client, finding, continuation);
    }

    /** One part copied from the camera into the gallery, {@code progress} told each block's bytes: its address. */
    public final Object downloadToMediaStore(app.gopro.GoProHttpClient client, app.gopro.MediaFile file, E4.ValueCallback progress,
            kotlin.coroutines.Continuation continuation) {
        return app.gopro.GoProClipImportKt.downloadToMediaStore(this, client, file, progress, continuation);
    }

    /** The import in progress (its Situation, null before the first import), as the worker reads it. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<app.gopro.Situation> getStateAlias() {
        return (kotlinx.coroutines.flow.StateFlow<app.gopro.Situation>) (Object) state;
    }

    /** A GPS fix for the drag meter, as StartSession hands it on: TrackTaskLambda kind 2 moves the tracker on. */
    public final void onFix(Object fix) {
        R4.FlowCollector meter = new TrackTaskLambda(2, this);
        meter.emit(fix, (v4.Continuation<Object>) null);
    }
}
