/*
 * Measures drag runs from GPS speed samples, optionally refined by accelerometer readings.
 * integrateSegment receives consecutive pairs of time (s) and speed (km/h). When a ring buffer of
 * readings covers the interval, it builds the speed curve from them, adjusted to end at the GPS
 * speed; otherwise it interpolates linearly. From that curve it extends runDistance and records
 * mark crossings, 0-100 and 100-200 km/h times, top speed and a per-meter table. emitIfValid turns
 * these into a rounded DragLaunch plus RunSamples for onRunCaptured, while addWindowSample and
 * advancePosition keep side series, the latter feeding regressionSlope.
 */
package app.racing;

import numeric.DoubleHashKt;

import callback.Action;

import callback.BiCallback;

import kotlin.math.MathKt;


import app.telemetry.DefaultValueProvider;



import java.util.ArrayList;
import java.util.Arrays;

public final class TrajectoryTracker {
    /**
     * ringIndex adds twice this size, so slots stay non-negative while sampleCount is at most this
     * size.
     */
    private static final int BUFFER_SIZE = 4096;
    /**
     * One table entry per whole meter, 0 to 805, enough to pass the half-mile mark at 804.672 m.
     */
    private static final int TABLE_POINTS = 806;
    private static final double KMH_PER_MS = 3.6;

    // Marcos (m): 60 pés, 1/8, 1/4 e 1/2 milha.
    public static final double[] CHECKPOINT_DISTANCES = {18.288, 201.168, 402.336, 804.672};

    public Double time100Info;          // instante (s) em que a velocidade cruzou 100 km/h
    public Double firstErr;             // erro (km/h) da velocidade do acelerômetro a 100 km/h
    /**
     * Number of per-meter entries filled in distanceSamples and speedSamples, and also the next
     * meter to record.
     */
    public int tablePoints;
    public double virtualPosition;
    public Double marker2;
    public double coveredDistance;      // maior distância (m) alcançada nos marcos
    public int sampleCount;
    /**
     * writeIndex and sampleCount place the buffered readings: ringIndex maps logical index 0, the
     * oldest, to the slot sampleCount positions behind writeIndex.
     */
    public int writeIndex;
    public boolean hasTrail;
    public boolean useSmoothing;
    public double lastPosition;
    public double prevSpeed;
    public double speedOffset;
    public double velocityMark;
    public double minSpeed;
    public double lastT;
    public Double marker;
    public int runNo;
    public Double sampleMark;
    public double launchTime;           // t=0 da corrida (s)
    public boolean pendingEmit;
    public boolean hasRealOdometer;
    public boolean useSimpleOdometer;
    /**
     * Subtracted from each reading before scaling by standard gravity, so readings are taken in g.
     */
    public double accelBias;
    public Double secondErr;
    public double runDistance;          // distância integrada (m)
    /**
     * Velocity change in m/s summed from readings across covered segments. It is set to NaN when a
     * segment is not covered, and stays NaN through later segments because they only add to it.
     */
    public double velocityIntegral;
    public final Action nowMs;
    public final BiCallback onRunCaptured;
    public final double[] timeRing;
    public final double[] accelRing;
    public RaceState state;
    public DragLaunch metrics;
    public final Double[] checkpointTimes;
    public final Double[] checkpointSpeeds;
    /**
     * distanceSamples holds times in ms from launchTime, indexed by meter; speedSamples holds km/h
     * x 10.
     */
    public final int[] distanceSamples;
    public final int[] speedSamples;
    /**
     * buffT and buffA are parallel lists holding the last 4 s of values.
     */
    public final ArrayList<Double> buffT;
    public final ArrayList<Double> buffA;
    /**
     * osPos and osAccel are parallel lists of position and value pairs that regressionSlope reads.
     */
    public final ArrayList<Double> osPos;
    public final ArrayList<Double> osAccel;

    public TrajectoryTracker(BiCallback onRunCaptured) {
        this.nowMs = new DefaultValueProvider(3);
        this.onRunCaptured = onRunCaptured;
        timeRing = new double[BUFFER_SIZE];
        accelRing = new double[BUFFER_SIZE];
        state = RaceState.SEM_SINAL;
        metrics = new DragLaunch(0, 0L, false, null, null, null, null, null, null, null, null, 0.0, null, null, 0.0, false, null,
                null, null, null, null, null, 4194303);
        checkpointTimes = new Double[4];
        checkpointSpeeds = new Double[4];
        distanceSamples = new int[TABLE_POINTS];
        speedSamples = new int[TABLE_POINTS];
        buffT = new ArrayList<>();
        buffA = new ArrayList<>();
        osPos = new ArrayList<>();
        osAccel = new ArrayList<>();
    }

    /**
     * Example: 12.3456 with 3 places gives 12346 / 1000 = 12.346; null stays null.
     */
    public static Double roundTo(Double value, int places) {
        if (value == null) return null;
        double scale = Math.pow(10.0, places);
        return Math.round(value * scale) / scale;
    }

    /**
     * Maps the array order, 60 ft first, onto DragLaunch's slots: indices 1 to 3 become the 201,
     * 402 and 804 m fields, and index 0 becomes time60.
     */
    public final DragLaunch snapshot() {
        return DragLaunch.copy(metrics,
                0,
                0L,
                null,
                null,
                checkpointTimes[1],
                checkpointSpeeds[1],
                checkpointTimes[2],
                checkpointSpeeds[2],
                checkpointTimes[3],
                checkpointSpeeds[3],
                0.0,
                checkpointTimes[0],
                0.0,
                null,
                null,
                null,
                null,
                null,
                4184095
        );
    }

    // Primeiro índice do buffer com tempo maior que o dado.
    public final int findIndex(double time) {
        // Binary search that assumes buffered times ascend from index 0. Example: times 1.0, 1.1,
        // 1.2 with time 1.1 give 2; a time at or after the last gives sampleCount.
        int lo = 0, hi = sampleCount;
        while (lo < hi) {
            int mid = (lo + hi) / 2;
            if (timeAt(mid) <= time) lo = mid + 1;
            else hi = mid;
        }
        return lo;
    }

    // Publica a largada se o 0-100 km/h saiu em até 20 s.
    public final void emitIfValid() {
        // A call that does not reach the time check clears pendingEmit; with pendingEmit set nothing
        // is published.
        if (this.state == RaceState.LARGADA && !this.pendingEmit) {
            DragLaunch snapshot = this.snapshot();
            Double time100 = snapshot.time100;
            // A missing 0-100 counts as Double.MAX_VALUE and is rejected, leaving runNo unchanged.
            if ((time100 != null ? time100 : Double.MAX_VALUE) > 20.0) return;

            this.runNo++;

            boolean simple = this.useSimpleOdometer;
            // rechecked marks a simple-odometer run whose error at 100 km/h was measured.
            boolean rechecked = simple && this.firstErr != null;
            LapValidation validation;
            if (simple) {
                Double error = this.firstErr;
                // The gap check passes when the accelerometer speed at 100 km/h was within 10 km/h
                // of it, or when no error was measured.
                boolean gapOk = error == null || error <= 10.0;
                validation = new LapValidation(gapOk, roundTo(this.firstErr, 1), roundTo(this.secondErr, 1));
            } else {
                validation = null;
                // Without the simple odometer, a run carries a failed validation only when
                // hasRealOdometer is set, and none otherwise.
                if (this.hasRealOdometer) {
                    validation = new LapValidation(false, null, null);
                }
            }

            int number = this.runNo;
            // Times round to milliseconds and speeds to 0.1 km/h.
            Double time100Rounded = roundTo(time100, 3);
            Double time100To200 = roundTo(snapshot.time100To200, 3);
            Double time201 = roundTo(snapshot.time201, 3);
            Double speed201 = roundTo(snapshot.speed201, 1);
            Double time402 = roundTo(snapshot.time402, 3);
            Double speed402 = roundTo(snapshot.speed402, 1);
            Double time804 = roundTo(snapshot.time804, 3);
            Double speed804 = roundTo(snapshot.speed804, 1);
            double maxSpeed = roundTo(snapshot.maxSpeed, 1);
            Double time60 = roundTo(snapshot.time60, 3);
            double rate = roundTo(this.speedOffset, 1);
            Double launchStart = this.launchTime;
            // The slope covers samples up to the farthest mark or crossing this run reached.
            Double slope = roundTo(regressionSlope(this.coveredDistance), 1);
            long timestamp = snapshot.epoch;
            DragLaunch lap = new DragLaunch(number, timestamp, true, time100Rounded, time100To200, time201, speed201, time402,
                    speed402, time804, speed804, maxSpeed, "GPS", time60, rate, rechecked, validation, launchStart, null, null,
                    null, slope, 1835008);
            // Only the filled part of the per-meter table is copied, so the listener gets arrays
            // of length tablePoints.
            int[] distances = Arrays.copyOf(this.distanceSamples, this.tablePoints);
            int[] speeds = Arrays.copyOf(this.speedSamples, this.tablePoints);
            onRunCaptured.invoke(lap, new RunSamples(distances, speeds));
            return;
        }
        this.pendingEmit = false;
    }

    public final int ringIndex(int index) {
        // Example: writeIndex 10, sampleCount 20 and index 0 give (10 - 20 + 8192) % 4096 = 4086,
        // the oldest reading just before the wrap.
        return (writeIndex - sampleCount + index + 2 * BUFFER_SIZE) % BUFFER_SIZE;
    }

    // Inclinação (x100) da regressão linear das amostras até a distância dada.
    public final Double regressionSlope(double limit) {
        int count = 0;
        // Counts positions up to limit, then takes one more beyond it if present, assuming
        // positions ascend.
        while (count < osPos.size() && osPos.get(count) <= limit) {
            count++;
        }
        if (count < osPos.size()) {
            count++;
        }
        // Needs at least three points spanning 30 m or more; the result is the least-squares slope
        // of value against position, times 100. Example: positions 0, 20, 40 with values 1, 2, 3
        // give 40 / 800 = 0.05, returned as 5.0.
        if (count >= 3) {
            double span = osPos.get(count - 1) - osPos.get(0);
            if (!(span < 30.0)) {
                double sumX = 0.0;
                double sumY = 0.0;
                for (int i = 0; i < count; i++) {
                    sumX += osPos.get(i);
                    sumY += osAccel.get(i);
                }
                double meanX = sumX / count;
                double meanY = sumY / count;
                double sxx = 0.0;
                double sxy = 0.0;
                for (int i = 0; i < count; i++) {
                    double dx = osPos.get(i) - meanX;
                    sxx = dx * dx + sxx;
                    sxy = (osAccel.get(i) - meanY) * dx + sxy;
                }
                // Zero spread in position gives null rather than a division by zero.
                if (sxx > 0.0) {
                    return 100 * sxy / sxx;
                }
                return null;
            }
        }
        return null;
    }

    // Mantém só as amostras dos últimos 4 s.
    public final void addWindowSample(double time, Double value) {
        // A null value adds nothing but still trims old entries.
        if (value != null) {
            buffT.add(time);
            buffA.add(value);
        }
        while (!buffT.isEmpty()) {
            // The cut is strictly over 4 s, so a sample exactly 4 s older than time stays.
            if (!(time - buffT.get(0) > 4.0)) {
                break;
            }
            buffT.remove(0);
            buffA.remove(0);
        }
    }

    public final void advancePosition(double time, double speedKmh, Double value) {
        double previous = virtualPosition;
        // Mean of the previous and current speed, in m/s.
        double avgSpeed = (prevSpeed + speedKmh) / 2 / KMH_PER_MS;
        // The new position comes from DoubleHashKt.lerp over time, lastPosition, avgSpeed and the
        // previous position; prevSpeed and lastPosition are not updated here.
        double position = virtualPosition = DoubleHashKt.lerp(time, lastPosition, avgSpeed, previous);
        if (value != null) {
            osPos.add(position);
            osAccel.add(value);
        }
    }

    // Média da aceleração em até duas amostras de cada lado.
    public final double smoothedAccelAt(int index) {
        // Example: index 0 with 10 samples averages indices 0 to 2; with no samples the window is
        // empty and the result is 0/0, NaN.
        int lo = Math.max(0, index - 2);
        int hi = Math.min(sampleCount - 1, index + 2);
        double sum = 0.0;
        for (int i = lo; i <= hi; i++) {
            sum += accelRing[ringIndex(i)];
        }
        return sum / (hi - lo + 1);
    }

    public final double timeAt(int index) {
        return timeRing[ringIndex(index)];
    }

    // Integra o trecho entre duas amostras de velocidade; com acelerômetro contínuo no
    // trecho, usa a aceleração corrigida para bater com a velocidade final.
    public final void integrateSegment(double t0, double v0Kmh, double t1, double v1Kmh) {
        // Empty or backward intervals leave all state unchanged.
        if (t1 <= t0) return;

        boolean covered = false;
        // Coverage needs the first reading after t0 within 0.06 s of it, no gap over 0.06 s
        // between readings up to t1, and the last of them within 0.06 s of t1; only
        // simple-odometer mode checks it.
        if (useSimpleOdometer) {
            int start = findIndex(t0);
            if (start < sampleCount && !(timeAt(start) - t0 > 0.06)) {
                double previous = timeAt(start);
                int index = start + 1;
                while (true) {
                    if (index >= sampleCount || !(timeAt(index) <= t1)) {
                        if (t1 - previous <= 0.06) {
                            covered = true;
                        }
                        break;
                    }
                    if (timeAt(index) - previous > 0.06) {
                        break;
                    }
                    previous = timeAt(index);
                    index++;
                }
            }
        }
        if (!covered) {
            this.velocityIntegral = Double.NaN;
        }

        ArrayList<Double> times = new ArrayList<>();
        ArrayList<Double> speeds = new ArrayList<>();
        ArrayList<Double> integrals = new ArrayList<>();
        if (covered) {
            double velocity = v0Kmh / KMH_PER_MS;
            double integral = this.velocityIntegral;
            times.add(t0);
            speeds.add(velocity);
            integrals.add(integral);
            int index = findIndex(t0);
            double previous = t0;
            for (; index < sampleCount && timeAt(index) <= t1; index++) {
                // Each reading, in g after removing accelBias, times 9.80665 m/s² is applied over
                // the interval ending at its own time.
                double accel = (accelRing[ringIndex(index)] - accelBias) * 9.80665;
                double deltaV = (timeAt(index) - previous) * accel;
                velocity += deltaV;
                integral += deltaV;
                previous = timeAt(index);
                times.add(previous);
                speeds.add(velocity);
                integrals.add(integral);
            }
            // Closes the curve at t1 with the last integrated speed when no reading falls exactly
            // on it.
            if (previous < t1) {
                times.add(t1);
                speeds.add(velocity);
                integrals.add(integral);
            }
            this.velocityIntegral = integral;
            // The gap between the GPS end speed and the integrated speed is spread linearly over
            // time, none at t0 and all at t1. Example: 11.5 m/s integrated against 12 m/s from GPS
            // adds 0.25 m/s at the midpoint.
            double correction = v1Kmh / KMH_PER_MS - velocity;
            int size = times.size();
            for (int i = 0; i < size; i++) {
                double speed = speeds.get(i);
                speeds.set(i, (times.get(i) - t0) * correction / (t1 - t0) + speed);
            }
        } else {
            // Sem acelerômetro: interpolação linear em passos de 10 ms.
            double span = t1 - t0;
            // Example: 0.25 s gives 25 steps and 26 points; anything up to 10 ms gives one step,
            // the two endpoints.
            int steps = Math.max(1, (int) Math.ceil(span / 0.01));
            for (int i = 0; i <= steps; i++) {
                double fraction = (double) i / steps;
                times.add(span * fraction + t0);
                speeds.add(((v1Kmh - v0Kmh) * fraction + v0Kmh) / KMH_PER_MS);
                integrals.add(Double.NaN);
            }
        }

        int size = times.size();
        for (int i = 1; i < size; i++) {
            double prevTime = times.get(i - 1);
            double prevSpeed = speeds.get(i - 1);
            double prevIntegral = integrals.get(i - 1);
            double time = times.get(i);
            double speed = speeds.get(i);
            double integral = integrals.get(i);
            double dt = time - prevTime;
            // Zero-length steps, such as a reading exactly at t0, are skipped.
            if (!(dt <= 0.0)) {
                double y = this.runDistance;
                // The trapezoid step is added to the distance so far.
                double distance = (prevSpeed + speed) / 2 * dt + y;
                for (int c = 0; c < 4; c++) {
                    if (checkpointTimes[c] == null) {
                        double mark = CHECKPOINT_DISTANCES[c];
                        // A mark counts when the previous total is short of it and the new total
                        // reaches it. Example: 200 m then 202 m passes 201.168 m at fraction 0.584
                        // of the step; the time is in seconds from launchTime.
                        if (!(y >= mark) && !(distance < mark)) {
                            double fraction = (mark - y) / (distance - y);
                            checkpointTimes[c] = fraction * dt + prevTime - launchTime;
                            checkpointSpeeds[c] = ((speed - prevSpeed) * fraction + prevSpeed) * KMH_PER_MS;
                            coveredDistance = Math.max(coveredDistance, CHECKPOINT_DISTANCES[c]);
                        }
                    }
                }
                double prevKmh = prevSpeed * KMH_PER_MS;
                double kmh = speed * KMH_PER_MS;
                // Only the first upward 100 km/h crossing is kept; time100Info holds the absolute
                // time, and metrics the time from launchTime.
                if (time100Info == null && prevKmh < 100.0 && kmh >= 100.0) {
                    double target = 100;
                    double fraction = (target - prevKmh) / (kmh - prevKmh);
                    double crossTime = fraction * dt + prevTime;
                    time100Info = crossTime;
                    metrics = DragLaunch.copy(metrics, 0, 0L, crossTime - launchTime, null, null, null, null, null, null, null,
                            0.0, null, 0.0, null, null, null, null, null, 4194295);
                    // When the accelerometer sum is finite at both ends, firstErr is how far its
                    // interpolated value, in km/h, was from 100 at the crossing.
                    if (!Double.isNaN(prevIntegral) && !Double.isNaN(integral)) {
                        firstErr = Math.abs(((integral - prevIntegral) * fraction + prevIntegral) * KMH_PER_MS - target);
                    }
                    // coveredDistance also grows to the distance at the crossing, computed by
                    // DoubleHashKt.lerp from y, distance and fraction.
                    coveredDistance = Math.max(coveredDistance, DoubleHashKt.lerp(distance, y, fraction, y));
                }
                Double cross100 = time100Info;
                if (cross100 != null) {
                    DragLaunch current = metrics;
                    // 100-200 runs from the stored 100 km/h crossing to the interpolated 200 km/h
                    // crossing, once per run.
                    if (current.time100To200 == null && prevKmh < 200.0 && kmh >= 200.0) {
                        double fraction = (200 - prevKmh) / (kmh - prevKmh);
                        metrics = DragLaunch.copy(current, 0, 0L, null, fraction * dt + prevTime - cross100, null, null, null,
                                null, null, null, 0.0, null, 0.0, null, null, null, null, null, 4194287);
                        coveredDistance = Math.max(coveredDistance, DoubleHashKt.lerp(distance, y, fraction, y));
                    }
                }
                // Uma amostra por metro: tempo (ms) e velocidade (km/h x 10).
                while (tablePoints < TABLE_POINTS) {
                    double meter = tablePoints;
                    // Each whole meter reached within this step gets one entry, until all 806 are
                    // filled.
                    if (!(meter <= distance)) {
                        break;
                    }
                    double w;
                    if (distance > y) {
                        w = E.i_2.w((meter - y) / (distance - y), 0.0, 1.0);
                    } else {
                        w = 0.0;
                    }
                    // Time in ms from launchTime, rounded.
                    distanceSamples[tablePoints] = MathKt.roundToInt((w * dt + prevTime - launchTime) * 1000);
                    // Speed in m/s times 36 is km/h x 10, so 25 m/s is stored as 900.
                    speedSamples[tablePoints] = MathKt.roundToInt(DoubleHashKt.lerp(speed, prevSpeed, w, prevSpeed) * 36);
                    tablePoints++;
                }
                // Stored after the table, so y above holds the distance at the step's start.
                this.runDistance = distance;
                DragLaunch current = metrics;
                // Top speed uses the curve's point speeds, so with accelerometer coverage it can
                // exceed both GPS samples.
                if (kmh > current.maxSpeed) {
                    metrics = DragLaunch.copy(current, 0, 0L, null, null, null, null, null, null, null, null, kmh, null, 0.0,
                            null, null, null, null, null, 4192255);
                }
            }
        }
    }

    // The names the GPS drag meter (TrackTaskLambda kind 2) calls these by.
    public final void addSample(double time, Double value) {
        addWindowSample(time, value);
    }

    public final void updateAverage(double time, double speedKmh, Double value) {
        advancePosition(time, speedKmh, value);
    }

    public final void emit() {
        emitIfValid();
    }

    public final double smoothedAt(int index) {
        return smoothedAccelAt(index);
    }

    public final double positionAt(int index) {
        // Returns the buffered time at index, as timeAt does.
        return timeAt(index);
    }

    public final int wrapIndex(int index) {
        return ringIndex(index);
    }

    public final Double estimateSlope(double limit) {
        return regressionSlope(limit);
    }
}
