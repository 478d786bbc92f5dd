package app.telemetry;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlowKt;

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
        this.state = null;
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
        this.state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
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
}
