/*
 * Packs several two-argument callbacks into one Function2: the kind chosen at construction picks a
 * branch in invoke, and first and second are the values that branch captured. Kind 0 applies a URI
 * and a status text to the session manager held in second. Kind 1 stores a distance and g-force
 * sample in the trajectory ring buffer. Kind 11 starts a session download for a log and a file
 * name. The other kinds, and any unlisted value through default, read p1 as a Compose Composer and
 * call a UI function with the two captured values. Each kind must be paired with first and second
 * of the types its branch casts to, or invoke throws ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calibration.CalibrationState;
import app.calibration.GForce;
import app.calibration.GForceMonitor;
import app.diagnostics.SessionLog;
import app.io.FileIo;
import app.canvas.CanvasText;
import app.io.AppUtilKt;
import app.race.AppVersion;
import app.race.EventoCriado;
import app.race.SiteEvent;
import app.race.ui.DialogsKt;
import app.racing.TrajectoryTracker;
import app.ui3.DownloadSessionJob;
import app.ui3.LogNotifier;
import app.ui3.ObdAdapterScreens;
import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch that invoke runs; it is final, so an instance keeps one behaviour for its
     * whole life.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes an extra leading int that is not stored, and otherwise gives the same result as the
     * three-argument constructor.
     */
    public ActionDispatcher(int ignored, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same result as the four-argument constructor, with kind placed between the two captured
     * values.
     */
    public ActionDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) p1;
                String status = (String) p2;
                SessionManager sessionManager = (SessionManager) this.second;
                String sessionId = sessionManager.sessionId;
                // The result is applied only while the id captured in first still equals the
                // manager's current session id, so a result for a different session leaves
                // shareUri and cameraStatus untouched.
                if (Intrinsics.areEqual((String) this.first, sessionId)) {
                    sessionManager.shareUri = uri;
                    // An empty status keeps the previous cameraStatus, and saveSummary still runs
                    // for a matching session.
                    if (status.length() > 0) {
                        sessionManager.cameraStatus = status;
                    }
                    sessionManager.saveSummary();
                }
                // Runs whether or not the ids matched: the recorder is stopped whenever the UI
                // state reports no active session.
                if (!((RaceState) sessionManager.uiState.getValue()).inSession) {
                    sessionManager.recorder.stop();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                double distance = ((Double) p1).doubleValue();
                GForce gForce = (GForce) p2;
                // Fails on a null g-force sample before any tracker state changes.
                Intrinsics.checkNotNullParameter(gForce, "f");
                TrajectoryTracker trajectoryTracker = (TrajectoryTracker) ((GoProImport) this.first).device;
                GForceMonitor gForceMonitor = (GForceMonitor) this.second;
                boolean fromExternalSource = gForceMonitor.fromExternalSource;
                CalibrationState calibrationState = gForceMonitor.calibration;
                // Samples are kept when g-force comes from an external source, or when calibration
                // gives a gravity estimate and is not automatic; otherwise the else branch clears
                // the buffer.
                boolean tracking = fromExternalSource || (calibrationState.estimateGravity() != null && !calibrationState.isAutomatic());
                // useSimpleOdometer is set from this flag each time a sample is stored.
                boolean hasReference = gForceMonitor.fromExternalSource || calibrationState.fixedGravity != null;
                if (tracking) {
                    trajectoryTracker.getClass();
                    double longitudinal = gForce.longitudinal;
                    // A NaN longitudinal reading resets sampleCount to zero, which drops every
                    // stored sample instead of recording a gap.
                    if (Double.isNaN(longitudinal)) {
                        trajectoryTracker.sampleCount = 0;
                    } else {
                        int count = trajectoryTracker.sampleCount;
                        double[] distances = trajectoryTracker.timeRing;
                        // Only samples that move past the last stored distance are recorded
                        if (count <= 0 || !(distance <= distances[trajectoryTracker.ringIndex(count - 1)])) {
                            int index = trajectoryTracker.writeIndex;
                            // timeRing and accelRing share writeIndex, so each slot holds one
                            // distance together with its acceleration.
                            distances[index] = distance;
                            trajectoryTracker.accelRing[index] = longitudinal;
                            // Wraps at 4096: after slot 4095 is written, the next write goes to
                            // slot 0 and overwrites the oldest sample.
                            trajectoryTracker.writeIndex = (index + 1) % 4096;
                            int currentCount = trajectoryTracker.sampleCount;
                            // sampleCount stops at 4096 once the ring is full, so later writes
                            // replace samples without raising the count.
                            if (currentCount < 4096) {
                                trajectoryTracker.sampleCount = currentCount + 1;
                            }
                            trajectoryTracker.useSimpleOdometer = hasReference;
                        }
                    }
                } else {
                    // Without a usable reference the count is reset, so tracking starts again from
                    // an empty buffer once the condition holds again.
                    trajectoryTracker.sampleCount = 0;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // p2 is only checked for null through getClass; each Compose branch passes its own
                // constant through updateChangedFlags instead of the incoming value.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ObdAdapterScreens.AdapterTypeDialog((AppController) this.first, (E4.c_2) this.second, (D0.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AppUtilKt.readingCell((MotorReading) this.first, (androidx.compose.ui.Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DialogsKt.SponsorCard((AppController) this.first, (SiteEvent) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DialogsKt.CloseDialog((EventoCriado) this.first, (Action) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FileIo.ActionPanel((AppController) this.first, (Action) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                FileIo.VersionPanel((AppController) this.first, (AppVersion) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                CanvasText.ParticipationLabel((AppController) this.first, (Participation) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                android.support.v4.media.session.SessionUiKt.showSessionMap((AppController) this.first, (RaceState) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AppUtilKt.progressItem((String) this.first, (Float) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                AppController appController = (AppController) this.first;
                Context context = (Context) this.second;
                SessionLog sessionLog = (SessionLog) p1;
                String fileName = (String) p2;
                // s and f must be non-null, and the captured context is checked as well, before
                // any state changes.
                Intrinsics.checkNotNullParameter(sessionLog, "s");
                Intrinsics.checkNotNullParameter(fileName, "f");
                LogNotifier logNotifier = LogNotifier.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "contexto");
                MutableState status = LogNotifier.statusText;
                // A download is started only while no status message is shown
                if ((String) status.getValue() == null) {
                    // The status text includes the log's count, and progress restarts at zero for
                    // the new download.
                    status.setValue("Baixando a sess\u00e3o " + sessionLog.count + " da interface");
                    LogNotifier.setProgress(0.0F);
                    // downloadingSession is set before the job is handed off, so it is already
                    // true when invoke returns.
                    appController.downloadingSession = true;
                    // The job receives the application context rather than the passed one, which
                    // could be a shorter-lived Activity context.
                    Context applicationContext = context.getApplicationContext();
                    O4.y_2.u(appController.scope, null, null, new DownloadSessionJob(appController, sessionLog, fileName, applicationContext, null), 3);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 12 and for any other kind not listed above, negative values
            // included.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DialogsKt.TrafficLightSection((List) this.first, (androidx.compose.ui.Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
