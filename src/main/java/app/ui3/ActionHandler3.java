/*
 * Runs one of many button actions against a shared AppController, picked by the index fixed at
 * construction. Most cases change controller state directly: clearing the warning flag, stopping,
 * dropping the Wi-Fi source, acknowledging a flag, resetting the ECU speed factor, or updating
 * session recognition state. A few hand a task to O4.y_2.u together with a scope. Several indices
 * reach the same code (7, 8 and 9; 12 and 13; 2, 14 and 18; 17 and 22). Every case returns
 * Unit.INSTANCE.
 */
package app.ui3;

import E4.Function0;
import android.content.SharedPreferences;
import app.account.AccountEditor;
import app.calibration.AccelerometerStatus;
import app.calibration.CalibrationFinisher;
import app.calibration.GForceMonitor;
import app.lap.FixedSample;
import app.lap.LapRecorder;
import app.race.Flag;
import app.racing.MedianTracker;
import app.telemetry.AppController;
import app.telemetry.SpeedCalculator;
import app.telemetry.LiveSessionViewModel;
import app.telemetry.LocationState;
import app.telemetry.ModeRecoveryTask;
import app.telemetry.ModeSwitcher;
import app.telemetry.FlagAck;
import app.telemetry.ReadingState;
import app.telemetry.RecognitionState;
import app.telemetry.SessionManager;
import app.telemetry.State;
import java.util.ArrayList;
import q4.Unit;

public final class ActionHandler3 implements Function0 {
    /**
     * Chosen by the caller; any value other than 0 to 22 falls to the default branch, which only
     * disconnects Wi-Fi.
     */
    public final int caseIndex;
    public final AppController viewModel;

    public ActionHandler3(AppController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                AppController controller = this.viewModel;
                // The warning is set to false before onStop is invoked.
                controller.warningFlow.setValue(Boolean.FALSE);
                controller.onStop.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                AppController controller2 = this.viewModel;
                controller2.warningFlow.setValue(Boolean.FALSE);
                // Auto-connect runs only when leaving offline mode. If offlineMode was already
                // false, this case only clears the warning.
                if (controller2.offlineMode) {
                    controller2.offlineMode = false;
                    controller2.autoConnect();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AppController controller = this.viewModel;
                controller.wifiConnector.disconnect();
                // Besides disconnecting, the source is set to "NENHUM" (none) with false; the
                // default branch skips this second step.
                controller.setSource("NENHUM", false);
                return Unit.INSTANCE;
            }
            case 3: {
                GForceMonitor gForce = this.viewModel.gForceMonitor;
                boolean fromExternalSource = gForce.fromExternalSource;
                R4.W_2 statusFlow = gForce.statusFlow;
                // There are three outcomes, each written to statusFlow with its own message. In
                // demo mode the request is refused. Without an active accelerometer it is also
                // refused. Otherwise calibration starts, unless the car is moving.
                if (fromExternalSource) {
                    statusFlow.k(null, AccelerometerStatus.copy((AccelerometerStatus)statusFlow.getValue(), false, false, false, null, null, false, "No modo demonstra\u00e7\u00e3o n\u00e3o h\u00e1 o que calibrar.", 127));
                } else if (gForce.active && gForce.accelerometer != null) {
                    FixedSample fixedSample = (FixedSample)gForce.store.readingFlow.getValue();
                    Double double_1;
                    if (fixedSample != null) {
                        // Only a fix from the last three seconds tells whether the car is moving
                        if (!(AccountEditor.elapsedSeconds() - fixedSample.time < 3.0)) {
                            fixedSample = null;
                        }
                        if (fixedSample != null) {
                            double_1 = fixedSample.speed;
                        } else {
                            double_1 = null;
                        }
                    } else {
                        double_1 = null;
                    }
                    // A speed above 1.0 blocks calibration. For example, a fix 2 s old at speed
                    // 4.5 is refused, while the same fix 5 s old yields a null speed and
                    // calibration goes ahead. A speed of exactly 1.0, or no fix at all, also
                    // allows it.
                    if (double_1 != null && double_1 > 1.0) {
                        statusFlow.k(null, AccelerometerStatus.copy((AccelerometerStatus)statusFlow.getValue(), false, false, false, null, null, false, "O carro precisa estar parado para calibrar.", 127));
                    } else {
                        // A fresh list replaces any samples kept from an earlier run before the
                        // CalibrationFinisher is handed to O4.y_2.u.
                        gForce.recordedSamples = new ArrayList<>();
                        statusFlow.k(null, AccelerometerStatus.copy((AccelerometerStatus)statusFlow.getValue(), false, false, false, null, null, true, "Calibrando: n\u00e3o mexa no celular...", 63));
                        CalibrationFinisher finisher = new CalibrationFinisher(gForce, null);
                        O4.y_2.u(gForce.scope, null, null, finisher, 3);
                    }
                } else {
                    statusFlow.k(null, AccelerometerStatus.copy((AccelerometerStatus)statusFlow.getValue(), false, false, false, null, null, false, "Este celular n\u00e3o tem aceler\u00f4metro.", 127));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LiveSessionViewModel lsv = this.viewModel.liveSession;
                ReadingState pc = lsv.flagTracker;
                Flag res = pc.reading;
                FlagAck pair = null;
                // The pending flag and its stamp are cleared as soon as they are read, so a second
                // tap with nothing pending does nothing. Each pending flag is acknowledged once,
                // tagged "toque" (tap).
                if (res != null) {
                    pc.reading = null;
                    pc.stamp = null;
                    pair = new FlagAck(res, "toque");
                }
                if (pair != null) {
                    lsv.acknowledgeFlag(pair);
                }
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.liveSession.checkReference();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.liveSession.joinError.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.onStop.invoke();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.onStop.invoke();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.onStop.invoke();
                return Unit.INSTANCE;
            // Cases 10 to 13 act on the session manager: 10 writes false to deltaEnabled, 11
            // passes null to summaryState, and 12 and 13 both call finishSession.
            case 10:
                this.viewModel.getSessionManager().deltaEnabled.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.getSessionManager().summaryState.j(null);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.getSessionManager().finishSession();
                return Unit.INSTANCE;
            case 13:
                this.viewModel.getSessionManager().finishSession();
                return Unit.INSTANCE;
            case 14: {
                AppController controller = this.viewModel;
                controller.wifiConnector.disconnect();
                controller.setSource("NENHUM", false);
                return Unit.INSTANCE;
            }
            case 15: {
                // permitida is unboxed, so it must be non-null when this runs; demo mode is
                // switched on together with that value.
                Boolean val = ((LocationState)this.viewModel.sessionStateFlow.getValue()).permitida;
                this.viewModel.applyDemoMode(true, val.booleanValue());
                return Unit.INSTANCE;
            }
            case 16: {
                ModeSwitcher switcher = this.viewModel.modeSwitcher;
                // The ModeRecoveryTask gets the switcher and null, and is handed to O4.y_2.u with
                // the switcher's own scope.
                ModeRecoveryTask task = new ModeRecoveryTask(switcher, null);
                O4.y_2.u(switcher.getScope(), null, null, task, 3);
                return Unit.INSTANCE;
            }
            case 17:
                this.viewModel.connect();
                return Unit.INSTANCE;
            case 18: {
                AppController controller = this.viewModel;
                controller.wifiConnector.disconnect();
                controller.setSource("NENHUM", false);
                return Unit.INSTANCE;
            }
            case 19: {
                SessionManager sm = this.viewModel.getSessionManager();
                LapRecorder recorder = sm.trackCandidate;
                if (recorder != null) {
                    ArrayList pts = recorder.points;
                    // Points gathered so far are kept as one more segment
                    if (!pts.isEmpty() && !recorder.closed) {
                        recorder.splits.add(r4.l_2.J0(pts));
                    }
                }
                // The published count is the recorder's split count after any add: for example,
                // two earlier splits plus this one give 3. With no recorder, the state is left as
                // it is.
                LapRecorder rec2 = sm.trackCandidate;
                if (rec2 != null) {
                    R4.W_2 stateFlow = sm.liveState;
                    stateFlow.k(null, RecognitionState.copy((RecognitionState)stateFlow.getValue(), rec2.splits.size(), 119));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SessionManager sm = this.viewModel.getSessionManager();
                O4.h0_2 trackingJob = sm.trackingJob;
                if (trackingJob != null) {
                    trackingJob.e(null);
                }
                // Whether or not a tracking job exists, the recognition state is rewritten with a
                // count of 0.
                R4.W_2 stateFlow = sm.liveState;
                stateFlow.k(null, RecognitionState.copy((RecognitionState)stateFlow.getValue(), 0, 126));
                return Unit.INSTANCE;
            }
            case 21: {
                // Resets the ECU speed factor in every place it is kept: the tracker's samples and
                // count, its min and max (back to NaN), both stored preferences (set to zero), the
                // base count, and a fresh State(null, 0) in factorState.
                SpeedCalculator reader = this.viewModel.ecuReader;
                MedianTracker tracker = (MedianTracker) reader.medianTracker;
                tracker.samples.clear();
                tracker.count = 0;
                tracker.accMax = Double.NaN;
                tracker.accMin = Double.NaN;
                SharedPreferences prefs = ((app.session3.AppPreferences) reader.preferences).prefs;
                prefs.edit().putFloat("fatorVelEcu", 0.0f).apply();
                prefs.edit().putInt("fatorVelEcuN", 0).apply();
                reader.baseCount = 0;
                State state = new State(null, 0);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) reader.factorState;
                stateFlow2.setValue(state);
                return Unit.INSTANCE;
            }
            case 22:
                this.viewModel.connect();
                return Unit.INSTANCE;
            default:
                // Default branch: only the Wi-Fi link is dropped. Unlike cases 2, 14 and 18, the
                // source setting is left unchanged.
                this.viewModel.wifiConnector.disconnect();
                return Unit.INSTANCE;
        }
    }
}
