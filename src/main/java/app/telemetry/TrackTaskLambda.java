/*
 * Handles values emitted by flows. The int passed to the constructor picks one of eight
 * behaviours, and f$0 holds the object that behaviour acts on, cast to the type that branch
 * expects. The branches apply CAN readings, calibrate a factor between ECU motor speed and GPS
 * speed, detect standing launches and 100 to 200 km/h rolling runs from GPS fixes held in a
 * TrajectoryTracker, leave a live session or retry video uploads after account changes, and turn
 * off an altitude filter. Every branch returns Unit.INSTANCE, early exits included. The tracker
 * branch builds on state left by earlier fixes and drops any fix that is not later than the
 * previous one.
 */
package app.telemetry;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import app.account.FlaggedValue;
import app.account.GpsSource;
import app.account.GpsTracker;
import app.diagnostics.ReadingSet;
import app.lap.FixedSample;
import app.race.Conta;
import app.race.VideoSubmission;
import app.race.VideoUploader;
import app.racing.DragLaunch;
import app.racing.MedianTracker;
import app.racing.RaceState;
import app.racing.TrajectoryTracker;
import app.session3.AppPreferences;
import F4.Intrinsics;
import R4.FlowCollector;
import q4.Unit;
import r4.ArrayDeque;
import upload.display.StatusLabelMapper;
import v4.Continuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * An instance runs the same branch for its whole life. If the selector and the type of f$0 do not
 * match, the first emit throws ClassCastException.
 */
public final class TrackTaskLambda implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ TrackTaskLambda(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // R4.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ReadingSet readingSet = (ReadingSet) obj;
                // lastTick comes from elapsedRealtime, a monotonic clock counted from boot, so
                // wall-clock changes do not affect it. It is stored before applyReading runs with
                // the flag set to true.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                CanSession canSession = (CanSession) this.f$0;
                canSession.lastTick = elapsedRealtime;
                CanSession.applyReading(canSession, readingSet, true);
                return unit;
            case 1:
                FixedSample fixedSample = (FixedSample) obj;
                AppController appController = (AppController) this.f$0;
                // In demo mode nothing is calibrated or recorded.
                if (!appController.settings.isDemo()) {

                    // getMotorSpeed may return null. In that case, or when it is zero or below, no
                    // ratio is computed, but the time and speed of the GPS sample are still stored
                    // below.
                    Double current = appController.canSession.getMotorSpeed();

                    SpeedCalculator calculator = appController.ecuReader;

                    calculator.getClass();
                    Intrinsics.e(fixedSample, "f");
                    MedianTracker medianTracker = (MedianTracker) calculator.medianTracker;

                    // accMin and accMax hold the time and speed of the previous GPS sample that
                    // had a speed, as set just below; they are not a minimum and maximum. A NaN in
                    // accMin means there is no previous sample.
                    double start = medianTracker.accMin;
                    double lastValue = medianTracker.accMax;
                    double time = fixedSample.time;
                    Double originalSpeed = fixedSample.speed;

                    // Ignore samples that arrive too close to the previous one
                    if (originalSpeed != null && !Double.isNaN(start)) {
                        double previousDuration = time - start;
                        // A sample 0 to 0.09 s after the previous one returns before anything is
                        // stored, so the stored time stays at the earlier sample. A negative gap,
                        // from an older timestamp, passes this check.
                        if (0.0 <= previousDuration && previousDuration <= 0.09) {
                            return unit;
                        }
                    }
                    // Only samples with a speed update the stored pair. A sample without speed
                    // leaves it, so the next gap is measured from the last fix that had one.
                    if (originalSpeed != null) {
                        medianTracker.accMin = time;
                        medianTracker.accMax = originalSpeed;
                    }
                    // Speed here is in m/s, because it is compared with the ECU value divided by
                    // 3.6; 8.333... m/s is 30 km/h. Slower samples are excluded, as are fixes with
                    // accuracy above 8 and ECU speeds of zero or less.
                    if (originalSpeed != null && current != null && !(current <= 0.0) && !(originalSpeed < 8.333333333333334) && !(fixedSample.accuracy > 8.0)) {
                        double currentDuration = time - start;
                        // start is the previous sample time, read before it was overwritten. A
                        // first sample, or a gap of more than 2.5 s, gives no ratio.
                        if (!Double.isNaN(start) && !(currentDuration <= 0.0) && !(currentDuration > 2.5)) {
                            Double currentRising = originalSpeed;
                            // Skips samples whose GPS speed changed faster than 0.7 m/s per
                            // second. For example, 24.5 to 25.0 m/s over 1.0 s gives 0.5 and
                            // passes; 24.0 to 25.0 m/s over 1.0 s gives 1.0 and is skipped.
                            if (!(Math.abs(currentRising - lastValue) / currentDuration > 0.7)) {
                                // The ratio is GPS speed in m/s divided by ECU speed converted to
                                // m/s. GPS 25 m/s with ECU 100 km/h (27.78 m/s) gives 0.9, which
                                // is inside the accepted 0.8 to 1.2 band.
                                double ratio = currentRising / (current / 3.6);

                                if (ratio < 0.8 || ratio > 1.2) {
                                    return unit;
                                }
                                Double ratioValue = ratio;
                                // At most 300 recent ratios are kept: entries are removed from the
                                // front while the deque's R field exceeds 300. count keeps growing
                                // past that and is never capped.
                                ArrayDeque samples = medianTracker.samples;
                                samples.addLast(ratioValue);
                                while (samples.R > 300) {
                                    samples.removeFirst();
                                }
                                medianTracker.count++;

                                Double median = medianTracker.median();
                                // Writes only when count is a multiple of 20, so 19 of every 20
                                // accepted ratios write no preferences. fatorVelEcuN stores
                                // baseCount plus count, and each key is written with its own apply
                                // call.
                                if (median != null && medianTracker.count % 20 == 0) {
                                    float calculatorRef = (float) median.doubleValue();
                                    SharedPreferences prefs = ((AppPreferences) calculator.preferences).prefs;
                                    prefs.edit().putFloat("fatorVelEcu", calculatorRef).apply();
                                    int computed = calculator.baseCount + medianTracker.count;
                                    prefs.edit().putInt("fatorVelEcuN", computed).apply();
                                }
                                // The published State uses calculator.savedFactor() when the
                                // median is null. Its count is the same baseCount plus count total
                                // that is saved.
                                State state = new State(median == null ? calculator.savedFactor() : median, calculator.baseCount + medianTracker.count);
                                R4.W_2 stateFlow = (R4.W_2) calculator.factorState;
                                stateFlow.getClass();
                                stateFlow.k(null, state);
                                return unit;
                            }
                        }
                    }
                }
                return unit;
            case 2:
                FixedSample fixedSample2 = (FixedSample) obj;
                Double firstPosition = fixedSample2.speed;
                // Fixes without speed are ignored and leave the tracker unchanged.
                if (firstPosition != null) {
                    double value = firstPosition.doubleValue();
                    // Fixes with accuracy above 25 also return before any tracker state changes.
                    if (fixedSample2.accuracy > 25.0) {
                        return unit;
                    }

                    TrajectoryTracker tracker = (TrajectoryTracker) ((GoProImport) this.f$0).device;
                    // The tracker logic works in km/h: value * 3.6, so 10 m/s becomes 36 km/h.
                    double speed = value * 3.6;
                    // This local velocityMark is a boxed 0.0. It is used later as the distance
                    // paired with buffered values and is not the tracker field of the same name.
                    Double velocityMark = 0.0;
                    Double altitude = fixedSample2.altitude;
                    // Altitude is discarded when it is NaN or when verticalAccuracy exceeds 20. A
                    // missing verticalAccuracy counts as 0 and keeps the altitude; a NaN accuracy
                    // fails the <= test and drops it.
                    if (altitude != null) {
                        tracker.getClass();
                        if (Double.isNaN(altitude.doubleValue())) {
                            altitude = null;
                        } else {
                            Double altitudeAccuracy = fixedSample2.verticalAccuracy;
                            if (!((altitudeAccuracy != null ? altitudeAccuracy.doubleValue() : 0.0) <= 20.0)) {
                                altitude = null;
                            }
                        }
                    }
                    boolean hasTrail = tracker.hasTrail;
                    double fixedSample3 = fixedSample2.time;
                    if (hasTrail) {
                        // tracker.lastPosition holds the previous fix time, set at the end of each
                        // call, so interval is the gap between two fixes.
                        double interval = fixedSample3 - tracker.lastPosition;
                        // Duplicate or backward timestamps are dropped, so every time difference
                        // used below stays positive.
                        if (interval <= 0.0) {
                            return unit;
                        }
                        // A gap of more than 2.5 s ends the trail and clears pendingEmit, so this
                        // same fix goes into the re-initialisation branch below.
                        if (interval > 2.5) {
                            tracker.hasTrail = false;
                            tracker.pendingEmit = false;
                        } else {
                            // speedOffset is a moving average of the fix rate 1/interval with
                            // weight 0.1. With offset 10 and interval 0.2 s (rate 5), it becomes
                            // 10 + 0.1 * (5 - 10) = 9.5.
                            double offset = tracker.speedOffset;
                            tracker.speedOffset = offset + (0.1 * ((1 / interval) - offset));
                        }
                    }
                    boolean tracking = tracker.hasTrail;
                    ArrayList timeWindow = tracker.buffT;
                    ArrayList valueWindow = tracker.buffA;

                    RaceState parado = RaceState.PARADO;
                    RaceState runningState = RaceState.ANDANDO;
                    // This branch handles the first fix, or the first fix after a gap. The state
                    // becomes ANDANDO at 3 km/h or more and PARADO below that. The reference
                    // fields and windows start from this fix, and no launch logic runs.
                    if (!tracking) {
                        tracker.state = !(speed < 3.0) ? runningState : parado;
                        tracker.lastT = fixedSample3;
                        tracker.minSpeed = speed;
                        tracker.velocityMark = fixedSample3;
                        // marker keeps the last time the speed was 1.5 km/h or less. It is cleared
                        // here when this fix is faster.
                        tracker.marker = speed <= 1.5 ? Double.valueOf(fixedSample3) : null;
                        tracker.sampleMark = null;
                        tracker.hasTrail = true;
                        tracker.lastPosition = fixedSample3;
                        tracker.prevSpeed = speed;
                        tracker.marker2 = altitude;
                        timeWindow.clear();
                        valueWindow.clear();
                        // Only fixes under 3 km/h are passed to addSample.
                        if (speed < 3.0) {
                            tracker.addSample(fixedSample3, altitude);
                        }
                    } else {
                        RaceState largadaState = RaceState.LARGADA;

                        if (speed < 3.0) {
                            // A launch still running when the car stops is closed here. Its last
                            // segment is integrated only if the launch time is already fixed
                            // (pendingEmit false); emit runs either way.
                            if (tracker.state == largadaState) {
                                if (!tracker.pendingEmit) {
                                    tracker.integrateSegment(tracker.lastPosition, tracker.prevSpeed, fixedSample3, speed);
                                    tracker.updateAverage(fixedSample3, speed, altitude);
                                }
                                tracker.emit();
                            }
                            // The tracker field velocityMark is set to the time the stop began.
                            // This happens only on the change into PARADO, and the windows start
                            // empty for the stop.
                            if (tracker.state != parado) {
                                tracker.velocityMark = fixedSample3;
                                timeWindow.clear();
                                valueWindow.clear();
                            }
                            tracker.state = parado;
                            tracker.lastT = fixedSample3;
                            tracker.minSpeed = speed;
                            // minSpeed is the speed at lastT, the last stopped fix. marker moves
                            // only on fixes at 1.5 km/h or less.
                            if (speed <= 1.5) {
                                tracker.marker = fixedSample3;
                            }
                            tracker.sampleMark = null;
                            tracker.addSample(fixedSample3, altitude);
                        } else {
                            TrajectoryTracker tracker5 = tracker;
                            RaceState existence = tracker5.state;
                            ArrayList deltaWindow = tracker5.osAccel;
                            ArrayList distanceWindow = tracker5.osPos;
                            RaceState stateStart = RaceState.RETOMADA;

                            // Moving off starts a launch only if the stop lasted at least 0.90 s
                            // (previous fix time minus stop start) and the last near-zero fix was
                            // at most 2.2 s ago. Example: stop began at 10.0, previous fix at
                            // 11.0, marker 11.0, now 11.2, which gives a launch. Otherwise the
                            // state becomes plain ANDANDO.
                            if (existence == parado) {
                                Double marker = tracker5.marker;
                                double dist = tracker5.lastPosition - tracker5.velocityMark;
                                if (dist >= 0.90 && marker != null && fixedSample3 - marker.doubleValue() <= 2.2) {
                                    tracker5.state = largadaState;
                                    long launchTime = ((Number) tracker5.nowMs.a()).longValue();
                                    // The new DragLaunch carries the time from nowMs and the
                                    // source label GPS. The fields from the previous run are reset
                                    // below so nothing carries over.
                                    DragLaunch metrics = new DragLaunch(0, launchTime, true, null, null, null, null, null, null, null, null, 0.0, "GPS", null, 0.0, false, null, null, null, null, null, null, 4190201);
                                    tracker5.metrics = metrics;

                                    r4.k_2.J0(tracker5.checkpointTimes, null);
                                    r4.k_2.J0(tracker5.checkpointSpeeds, null);
                                    tracker5.runDistance = 0.0;
                                    tracker5.velocityIntegral = 0.0;
                                    tracker5.time100Info = null;
                                    tracker5.firstErr = null;
                                    tracker5.tablePoints = 0;
                                    tracker5.hasRealOdometer = false;
                                    Double offsetResult = null;

                                    // Try to find the launch moment from the buffered acceleration samples
                                    if (tracker5.sampleCount >= 60) {
                                        int idxBefore = tracker5.findIndex(fixedSample3 - 4.0);
                                        int idxNow = tracker5.findIndex(fixedSample3);
                                        int count = idxNow - idxBefore;

                                        if (count >= 60) {
                                            // Prefix sums for windowed mean and variance
                                            double[] speedPrefix = new double[count + 1];
                                            double[] accelPrefix = new double[count + 1];
                                            // speedPrefix[b] - speedPrefix[a] is the sum of
                                            // smoothed values at offsets a to b-1 from idxBefore,
                                            // and accelPrefix gives the sum of their squares. This
                                            // makes each window's mean and variance constant-time.
                                            for (int i = 0; i < count; i++) {
                                                double val = tracker5.smoothedAt(idxBefore + i);
                                                speedPrefix[i + 1] = speedPrefix[i] + val;
                                                accelPrefix[i + 1] = accelPrefix[i] + (val * val);
                                            }

                                            int accelStart = -1;
                                            double accelBias = 0.0;
                                            boolean isAccel = false;
                                            // Each index i is a candidate start. Its baseline
                                            // window covers sample times from 1.2 s to 0.2 s
                                            // before i, turned into prefix offsets. A window with
                                            // fewer than 40 samples, or one reaching before
                                            // idxBefore, rules i out.
                                            for (int i = idxBefore; i < idxNow; i++) {
                                                double pos = tracker5.positionAt(i);
                                                int left = tracker5.findIndex(pos - 1.2) - idxBefore;
                                                int right = tracker5.findIndex(pos - 0.2) - idxBefore;
                                                if (left < 0 || right - left < 40) {
                                                    isAccel = false;
                                                } else {
                                                    double sum = speedPrefix[right] - speedPrefix[left];
                                                    double count2 = right - left;
                                                    double mean = sum / count2;
                                                    // The variance is the mean of squares minus the
                                                    // squared mean. It is floored at 0 because
                                                    // floating-point rounding can push it slightly
                                                    // negative.
                                                    double variance = Math.max(0.0, ((accelPrefix[right] - accelPrefix[left]) / count2) - (mean * mean));
                                                    // A steady baseline followed by a sustained rise above it
                                                    if (Math.sqrt(variance) <= 0.05) {
                                                        double smoothed = tracker5.smoothedAt(i);
                                                        // A candidate must exceed the baseline by more than
                                                        // 0.12, and every sample up to 0.1 s after i must
                                                        // stay at least 0.08 above it. Running out of
                                                        // samples during that check also rules i out.
                                                        if (smoothed - mean > 0.12) {
                                                            int scan = i;
                                                            boolean dropped = false;
                                                            while (scan < tracker5.sampleCount && tracker5.positionAt(scan) <= pos + 0.1) {
                                                                if (tracker5.smoothedAt(scan) - mean < 0.08) {
                                                                    dropped = true;
                                                                    break;
                                                                }
                                                                scan++;
                                                            }
                                                            if (dropped || scan >= tracker5.sampleCount) {
                                                                isAccel = false;
                                                            } else {
                                                                // accelStart and accelBias are set at the first
                                                                // index of each qualifying run. A later run after a
                                                                // break overwrites them, so the last run in the
                                                                // window wins.
                                                                if (!isAccel) {
                                                                    accelStart = i;
                                                                    accelBias = mean;
                                                                }
                                                                isAccel = true;
                                                            }
                                                        } else {
                                                            isAccel = false;
                                                        }
                                                    } else {
                                                        isAccel = false;
                                                    }
                                                }
                                            }

                                            if (accelStart >= 0) {
                                                // Walks back while the earlier sample is still more
                                                // than 0.03 above the baseline, stopping at
                                                // idxBefore. The index then moves one step forward
                                                // before its time is read, capped at the last
                                                // sample.
                                                while (accelStart > idxBefore && tracker5.smoothedAt(accelStart - 1) - accelBias > 0.03) {
                                                    accelStart--;
                                                }
                                                accelStart++;
                                                double startPoint = tracker5.positionAt(Math.min(accelStart, tracker5.sampleCount - 1));
                                                // A start time at or after the current fix gives no
                                                // result.
                                                if (!(startPoint >= fixedSample3)) {
                                                    int elemIdx = tracker5.findIndex(startPoint);
                                                    double posIdxEnd = startPoint;
                                                    double distanceSum = 0.0;
                                                    // Integrate acceleration to check it against the GPS speed
                                                    for (int k = elemIdx; k < tracker5.sampleCount && tracker5.positionAt(k) <= fixedSample3; ++k) {
                                                        // accelRing values minus the baseline are multiplied
                                                        // by 9.80665 m/s² per g and summed over the time
                                                        // steps. This gives the speed gained since
                                                        // startPoint, in m/s.
                                                        double accelVal = (tracker5.accelRing[tracker5.wrapIndex(k)] - accelBias) * 9.80665;
                                                        distanceSum += (tracker5.positionAt(k) - posIdxEnd) * accelVal;
                                                        posIdxEnd = tracker5.positionAt(k);
                                                    }
                                                    // The accelerometer result is accepted only if, in
                                                    // km/h, it is within max(5, 35% of GPS speed) of the
                                                    // GPS speed. At 40 km/h the tolerance is 14, so an
                                                    // integrated 10 m/s (36 km/h) passes.
                                                    double tolerance = Math.max(5.0, speed * 0.35);
                                                    if (Math.abs((distanceSum * 3.6) - speed) > tolerance) {
                                                        offsetResult = null;
                                                    } else {
                                                        tracker5.accelBias = accelBias;

                                                        Double refSpeed = null;
                                                        // With useSimpleOdometer set, secondErr becomes 100
                                                        // * c / sqrt(1 - c²), where c is what E.i_2.w
                                                        // returns for the bias with -0.5 and 0.5; c = 0.1
                                                        // gives about 10.05. Otherwise secondErr is null.
                                                        if (tracker5.useSimpleOdometer) {
                                                            double coerced = E.i_2.w(accelBias, -0.5, 0.5);
                                                            refSpeed = 100 * coerced / Math.sqrt(1 - (coerced * coerced));
                                                        }
                                                        tracker5.secondErr = refSpeed;
                                                        offsetResult = startPoint;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // A confirmed accelerometer start fixes launchTime now and
                                    // integrates from zero speed at that time to this fix. Without
                                    // one, pendingEmit stays true, so the LARGADA branch estimates
                                    // launchTime from GPS on the next fix.
                                    if (offsetResult != null) {
                                        Double meta = offsetResult;
                                        tracker5.launchTime = meta.doubleValue();
                                        tracker5.useSmoothing = true;
                                        tracker5.pendingEmit = false;
                                        tracker5.integrateSegment(meta.doubleValue(), 0.0, fixedSample3, speed);
                                    } else {
                                        tracker5.useSmoothing = false;
                                        tracker5.accelBias = 0.0;
                                        tracker5.secondErr = null;
                                        tracker5.pendingEmit = true;
                                    }
                                    distanceWindow.clear();
                                    deltaWindow.clear();

                                    // Each buffered buffA value is copied into the windows with
                                    // distance 0 (the local velocityMark).
                                    Iterator it = valueWindow.iterator();
                                    Intrinsics.d(it, "iterator(...)");
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        Intrinsics.d(next, "next(...)");
                                        double value2 = ((Number) next).doubleValue();
                                        distanceWindow.add(velocityMark);
                                        deltaWindow.add(Double.valueOf(value2));
                                    }

                                    double timeBase = tracker5.useSmoothing ? tracker5.launchTime : tracker5.lastT;
                                    // virtualPosition assumes speed rose evenly from zero since
                                    // the base time, so distance is elapsed seconds times half the
                                    // speed in m/s. For example, 2 s at 36 km/h gives 2 * (18 /
                                    // 3.6) = 10 m.
                                    double distCalc = (fixedSample3 - timeBase) * ((speed / 2) / 3.6);
                                    tracker5.virtualPosition = distCalc;

                                    if (altitude != null) {
                                        distanceWindow.add(Double.valueOf(distCalc));
                                        deltaWindow.add(altitude);
                                    }
                                    tracker5.coveredDistance = 0.0;

                                } else {
                                    tracker5.state = runningState;
                                }

                            } else if (tracker5.state == largadaState) {
                                // When the accelerometer gave no start, launchTime is estimated
                                // once from the previous and current fixes, and the gap is
                                // integrated from zero speed.
                                if (tracker5.pendingEmit) {
                                    double startSpeed = tracker5.prevSpeed;
                                    double startTime = tracker5.lastPosition;
                                    // zoneRate is the change in km/h per second between the
                                    // previous fix and this one.
                                    double zoneRate = (speed - startSpeed) / (fixedSample3 - startTime);

                                    // Extrapolate back to where the speed was zero
                                    if (zoneRate > 0.0) {
                                        // interiorStart extrapolates the line back to zero speed.
                                        // Previous 10 km/h at t = 5.0 and now 20 km/h at t = 5.5
                                        // give a rate of 20, so interiorStart = 5.0 - 10 / 20 =
                                        // 4.5.
                                        double interiorStart = startTime - (startSpeed / zoneRate);
                                        double minSpeedZ = tracker5.minSpeed;
                                        // gotSignal is true when the last stopped fix was under 1
                                        // km/h. Then lowerBound is the later of 3 s before the
                                        // previous fix and 1 s before lastT; otherwise it is lastT
                                        // minus minSpeed / zoneRate. launchTime is the result of
                                        // E.i_2.w on interiorStart, lowerBound and the previous
                                        // fix time.
                                        boolean gotSignal = minSpeedZ < 1.0;

                                        double lowerBound = gotSignal ? Math.max(startTime - 3.0, tracker5.lastT - 1.0) : tracker5.lastT - (minSpeedZ / zoneRate);
                                        double finalVal = E.i_2.w(interiorStart, lowerBound, tracker5.lastPosition);
                                        tracker5.launchTime = finalVal;

                                        // hasRealOdometer is set only when the car was nearly
                                        // still and the extrapolated start lies more than 0.25 s
                                        // before the last stopped fix.
                                        boolean flagSignalOk = gotSignal && interiorStart < tracker5.lastT - 0.25;
                                        tracker5.hasRealOdometer = flagSignalOk;
                                    } else {
                                        // With flat or falling speed there is no slope to
                                        // extrapolate, so the midpoint of the last stopped fix and
                                        // the previous fix is used.
                                        tracker5.launchTime = (tracker5.lastT + startTime) / 2;
                                    }
                                    tracker5.pendingEmit = false;
                                    tracker5.integrateSegment(tracker5.launchTime, 0.0, tracker5.lastPosition, tracker5.prevSpeed);
                                }

                                tracker5.integrateSegment(tracker5.lastPosition, tracker5.prevSpeed, fixedSample3, speed);
                                tracker5.updateAverage(fixedSample3, speed, altitude);
                                DragLaunch currentLaunchMetrics = tracker5.metrics;
                                boolean checkFinishRules = false;
                                // The run finishes once time100, time100To200 and
                                // checkpointTimes[3] are all set.
                                if (currentLaunchMetrics.time100 != null && currentLaunchMetrics.time100To200 != null) {
                                    checkFinishRules = tracker5.checkpointTimes[3] != null;
                                }

                                if (!checkFinishRules) {
                                    // Otherwise the run is abandoned when speed falls below half
                                    // of a peak over 60 km/h (peak 80 and speed 35 ends it), or
                                    // 120 s after launchTime. In each case emit runs and the state
                                    // returns to ANDANDO.
                                    if (currentLaunchMetrics.maxSpeed > 60.0 && speed < currentLaunchMetrics.maxSpeed / 2) {
                                        tracker5.emit();
                                        tracker5.state = runningState;
                                    } else if (fixedSample3 - tracker5.launchTime > 120.0) {
                                        tracker5.emit();
                                        tracker5.state = runningState;
                                    }
                                } else {
                                    tracker5.emit();
                                    tracker5.state = runningState;
                                }

                            } else {
                                // Rolling start: timed from crossing 100 km/h to crossing 200 km/h
                                if (tracker5.prevSpeed < 100.0 && speed >= 100.0) {
                                    // Only an ANDANDO car starts a new RETOMADA run; sampleMark is
                                    // recomputed on every upward crossing of 100 km/h.
                                    if (tracker5.state == runningState) {
                                        tracker5.state = stateStart;
                                        long launchTime = ((Number) tracker5.nowMs.a()).longValue();
                                        // The metrics record this fix's speed. The windows restart
                                        // with the previous fix's altitude at distance 0 when that
                                        // altitude is known.
                                        tracker5.metrics = new DragLaunch(0, launchTime, false, null, null, null, null, null, null, null, null, speed, "GPS", null, 0.0, false, null, null, null, null, null, null, 4188153);
                                        distanceWindow.clear();
                                        deltaWindow.clear();
                                        tracker5.virtualPosition = 0.0;

                                        Double lastAltitude = tracker5.marker2;
                                        if (lastAltitude != null) {
                                            double sp = lastAltitude.doubleValue();
                                            distanceWindow.add(velocityMark);
                                            deltaWindow.add(Double.valueOf(sp));
                                        }
                                    }

                                    double timeStart = tracker5.lastPosition;
                                    double baseSpeed = tracker5.prevSpeed;
                                    // (100 - baseSpeed) / (speed - baseSpeed) places 100 km/h
                                    // between the two fixes: 96 then 104 gives 0.5. It goes to
                                    // A.m_2.b with the fix times, and sampleMark is later
                                    // subtracted from the 200 km/h crossing time.
                                    tracker5.sampleMark = A.m_2.b(fixedSample3, timeStart, (100.0 - baseSpeed) / (speed - baseSpeed), timeStart);

                                } else if (speed < 100.0 && tracker5.prevSpeed >= 100.0) {
                                    tracker5.sampleMark = null;
                                    if (tracker5.state == stateStart) {
                                        tracker5.state = runningState;
                                    }
                                }

                                if (tracker5.state == stateStart) {
                                    tracker5.updateAverage(fixedSample3, speed, altitude);
                                    DragLaunch launchMetrics = tracker5.metrics;
                                    // maxSpeed is raised through copyWith whenever this fix is
                                    // faster, so it only increases during the run.
                                    if (speed > launchMetrics.maxSpeed) {
                                        tracker5.metrics = DragLaunch.copyWith(launchMetrics, 0, 0L, null, null, null, null, null, null, null, null, speed, null, 0.0, null, null, null, null, null, 4192255);
                                    }

                                    Double markSpeed200 = tracker5.sampleMark;
                                    if (markSpeed200 != null) {
                                        double p = markSpeed200.doubleValue();
                                        double prev = tracker5.prevSpeed;
                                        if (prev < 200.0 && speed >= 200.0) {
                                            double after2 = tracker5.lastPosition;
                                            // crossTime200 is found by linear interpolation. 196
                                            // km/h at t = 10.0 and 204 at t = 10.5 give 10.0 + 0.5
                                            // * 0.5 = 10.25.
                                            double crossTime200 = after2 + ((fixedSample3 - after2) * ((200.0 - prev) / (speed - prev)));
                                            double diffPts = crossTime200 - p;
                                            // The run ends at the 200 km/h crossing whether or not
                                            // it is recorded. Results longer than 40 s are
                                            // discarded.
                                            tracker5.state = runningState;

                                            if (diffPts <= 40.0) {
                                                // runNo is incremented before use, so the first
                                                // recorded run gets 1. The time is rounded to 3
                                                // decimals, and max speed, speedOffset and the
                                                // estimateSlope(Double.MAX_VALUE) slope to 1, before
                                                // the result goes to onRunCaptured.
                                                int updIdx = ++tracker5.runNo;

                                                DragLaunch launch = tracker5.metrics;
                                                Double distance200 = TrajectoryTracker.roundTo(diffPts, 3);
                                                Double curSpeed = TrajectoryTracker.roundTo(tracker5.metrics.maxSpeed, 1);
                                                Intrinsics.b(curSpeed);
                                                double mSp = curSpeed;

                                                Double sp10 = TrajectoryTracker.roundTo(tracker5.speedOffset, 1);
                                                Intrinsics.b(sp10);

                                                Double slope = TrajectoryTracker.roundTo(tracker5.estimateSlope(Double.MAX_VALUE), 1);

                                                DragLaunch result = DragLaunch.copyWith(launch, updIdx, 0L, null, distance200, null, null, null, null, null, null, mSp, null, sp10, markSpeed200, null, null, null, slope, 1947630);
                                                tracker5.onRunCaptured.f(result, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Only the tracking branch reaches this point. The previous-fix time,
                        // speed and altitude move to this fix for the next call, after every
                        // branch above has read the old values.
                        tracker.lastPosition = fixedSample3;
                        tracker.prevSpeed = speed;
                        tracker.marker2 = altitude;
                    }
                }
                return unit;
            case 3:
                Conta conta = (Conta) obj;
                LiveSessionViewModel liveSessionViewModel = (LiveSessionViewModel) this.f$0;
                Participation participation3 = (Participation) liveSessionViewModel.liveSessionState.getValue();
                // Only a null account while a participation exists triggers leaving. A non-null
                // account, or no live session, does nothing.
                if (conta == null && participation3 != null) {
                    // site logged out: leave the live session automatically
                    liveSessionViewModel.leaveSession(participation3, "Você saiu da conta do site: o app deixou a sessão ao vivo “" + participation3.name + "”.");
                }
                return unit;
            case 4:
                // Only a false value acts, and only while the tracker is receiving: the
                // altitudeFilter is disabled and its value set to negative infinity. The source
                // switches to CELULAR only if the filter was enabled before, so repeated false
                // values do not switch it again.
                if (!((Boolean) obj).booleanValue()) {
                    GpsTracker gpsTracker = (GpsTracker) this.f$0;
                    if (gpsTracker.receiving) {
                        FlaggedValue flaggedValue = gpsTracker.altitudeFilter;
                        boolean isEnableSensor = flaggedValue.enabled;
                        flaggedValue.enabled = false;
                        flaggedValue.value = Double.NEGATIVE_INFINITY;
                        if (isEnableSensor) {
                            gpsTracker.setSource(GpsSource.CELULAR);
                        }
                    }
                }
                return unit;
            case 5:
                String str = (String) obj;
                // A null login does nothing. Otherwise each submission for that login whose erro
                // exactly equals that message is updated by its file path with
                // StatusLabelMapper(24), and scheduleUploads runs even when none matched.
                if (str != null) {
                    VideoUploader videoUploader = (VideoUploader) this.f$0;
                    Collection videoSubmissions = ((Map) videoUploader.videos.getValue()).values();
                    Iterator it = videoSubmissions.iterator();
                    while (it.hasNext()) {
                        VideoSubmission videoSubmission = (VideoSubmission) it.next();
                        VideoSubmission videoSubmission1 = videoSubmission;
                        if (videoSubmission1.login.equals(str) && videoSubmission1.erro.equals("entre de novo na conta do site")) {
                            videoUploader.update(videoSubmission1.buildFilePath(), (kotlin.jvm.functions.Function1) new StatusLabelMapper(24));
                        }
                    }
                    videoUploader.scheduleUploads();
                }
                return unit;
            case 6:
                // The emitted Number is narrowed to float and passed to P.l on f$0.
                float floatValue = ((Number) obj).floatValue();
                ((m1.s0_2) this.f$0).P.l(floatValue);
                return unit;
            default:
                kotlin.Unit listener = (kotlin.Unit) obj;
                w0.t_2 owner = (w0.t_2) this.f$0;
                // The emitted Unit is ignored. Below API level 34 nothing happens; otherwise one
                // call is made with the result of f$0's m() and its Q_3 field cast to View.
                if (Build.VERSION.SDK_INT < 34) {
                    return unit;
                }
                w0.h_2.a.a(owner.m(), (View) owner.Q_3);
                return unit;
        }
    }
}
