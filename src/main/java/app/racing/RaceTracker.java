/*
 * Turns a stream of timestamped speed samples (ms, km/h) into drag-run measurements. Each update
 * call advances a state machine: stopped, moving, a launch from a standstill, or a rolling run
 * that begins when 100 km/h is crossed while moving. During a launch it integrates distance by the
 * trapezoid rule, interpolates the crossing of each distance mark, and records 0-100 and 100-200
 * km/h times in metrics. emitIfValid hands a finished run to onRunCaptured, and buildFrame reads
 * the same fields for display. Samples must arrive in increasing time order, and startRun resets
 * the per-run fields each time a run begins.
 */
package app.racing;



import app.telemetry.DefaultValueProvider;

import callback.Action;

import functions.ValueCallback;

public final class RaceTracker {
    /**
     * Speeds below this, in km/h, count as stopped; 0.5 km/h is about 0.14 m/s.
     */
    private static final double SPEED_MOVING = 0.5;
    /**
     * A gap between samples longer than this ends the current sequence, and the next sample
     * restarts tracking as if it were the first.
     */
    private static final double RUN_GAP_MS = 1500;
    /**
     * Extra grace after RUN_GAP_MS before buildFrame reports no signal.
     */
    private static final double FREEZE_MS = 500;
    /**
     * Dividing km/h by this gives m/s, and multiplying m/s by it gives km/h; 100 km/h is about
     * 27.8 m/s.
     */
    private static final double KMH_PER_MS = 3.6;

    /**
     * A launch closes early once its top speed has passed 60 km/h and the speed falls below half
     * of it, or once 120 s have passed since launchTime.
     */
    private static final double MIN_VALID_RUN60 = 60, MIN_VALID_FRACTION = 0.5, MAX_RUNNING_MS = 120_000;

    /**
     * Receives each run that emitIfValid publishes.
     */
    public final ValueCallback onRunCaptured;
    /**
     * Wall clock that startRun reads to stamp each run.
     */
    public final Action nowMs;

    // Marcos (m): 1/8, 1/4 e 1/2 milha e 60 pés.
    public final double[] checkpoints = {201.168, 402.336, 804.672, 18.288};
    public RaceState state = RaceState.SEM_SINAL;
    public long stateStart = 0;          // instante em que o estado atual começou
    public boolean running = false;
    public long lastTimestamp = 0;
    public double lastSpeed = 0; // km/h
    public double smoothedRate = 0;      // taxa de amostras (Hz), média exponencial

    public long launchTime = 0;          // t=0 da corrida (ms)
    public double distanceOffset = 0;    // distância percorrida (m)
    public double launchDelay = 0;       // ms: atraso estimado entre o t=0 e a partida
    public double peakSpeed = 0;
    public long peakTime = 0;
    public boolean peakPending = false;
    public double time100 = Double.NaN;  // ms desde o t=0 ao cruzar 100 km/h

    // Tempos e velocidades em cada marco; cada um é registrado uma vez por corrida.
    public Double[] checkpointTimes = new Double[4];
    public Double[] checkpointSpeeds = new Double[4];
    /**
     * Placeholder until startRun builds the first run's metrics; later changes replace the
     * reference with a DragLaunch.copy.
     */
    public DragLaunch metrics = new DragLaunch(0, 0L, false, null, null, null, null, null, null, null, null, 0.0, null, null,
            0.0, false, null, null, null, null, null, null, 4194303);
    /**
     * Counts published runs; it is incremented only when emitIfValid passes its time check, so
     * numbers start at 1.
     */
    public int eventCount = 0;

    public RaceTracker(ValueCallback onRunCaptured) {
        this.nowMs = new DefaultValueProvider(2);
        this.onRunCaptured = onRunCaptured;
    }

    /**
     * Feeds one sample, with timestamp in ms and speed in km/h.
     */
    public void update(long timestamp, double speedKmh) {
        if (running) {
            long elapsed = timestamp - lastTimestamp;
            // While running, a duplicate or out-of-order sample returns before lastTimestamp and
            // lastSpeed change, which also keeps dt positive below.
            if (elapsed <= 0) return;
            if (elapsed > RUN_GAP_MS) {
                // Intervalo longo demais: a sequência de amostras se perdeu.
                running = false;
            } else {
                // Example: samples 100 ms apart give 10 Hz; starting from 0, the average moves a
                // tenth of the way, to 1 Hz.
                double instant = 1000.0 / elapsed;
                smoothedRate += 0.1 * (instant - smoothedRate);
            }
        }

        // On the first sample or after a lost sequence, only the state is set from this speed; an
        // unfinished launch is dropped without publishing.
        if (!running) {
            state = speedKmh < SPEED_MOVING ? RaceState.PARADO : RaceState.ANDANDO;
            stateStart = timestamp;
            time100 = Double.NaN;
            running = true;
        } else {
            double dt = timestamp - lastTimestamp;

            if (speedKmh < SPEED_MOVING) {
                // Parou; a largada anterior é publicada, se houver.
                if (state == RaceState.LARGADA) emitIfValid();
                // Each stopped sample moves stateStart forward, so on departure it holds the time
                // of the last stopped sample.
                state = RaceState.PARADO;
                stateStart = timestamp;
                time100 = Double.NaN;
            } else if (state == RaceState.PARADO) {
                // Partiu: o atraso inicial é estimado no meio do intervalo parado -> andando.
                state = RaceState.LARGADA;
                startRun(true);
                // launchTime is the last stopped sample; startRun above has just cleared the
                // checkpoint arrays and time100.
                launchTime = stateStart;
                peakTime = timestamp;
                peakSpeed = speedKmh;
                // peakTime and peakSpeed keep the first moving sample for the refinement made on
                // the next sample.
                peakPending = true;
                double raceTime = timestamp - launchTime;
                // Example: stopped at 1000 ms and 3.6 km/h at 1100 ms give raceTime 100,
                // launchDelay 50 ms, and distanceOffset = 50 x (1 m/s x 0.5) / 1000 = 0.025 m, the
                // distance covered accelerating evenly from rest to 1 m/s in 50 ms.
                launchDelay = raceTime / 2.0;
                distanceOffset = (raceTime - launchDelay) * (speedKmh / KMH_PER_MS * 0.5) / 1000.0;
                // Seeds the maxSpeed compared below with this first moving speed.
                metrics = DragLaunch.copy(metrics,
                        0, 0L, null, null, null,
                        null, null, null, null, null,
                        speedKmh,
                        null, 0.0, null,
                        null, null, null, null,
                        4192255
                );
            } else {
                if (state == RaceState.LARGADA) {
                    // Na segunda amostra, refina o atraso da partida pela aceleração inicial.
                    if (peakPending) {
                        peakPending = false;
                        // accel is in km/h per ms between the first two moving samples. peakSpeed
                        // / accel is how long reaching the first moving speed would take at that
                        // rate, and subtracting it from raceTime estimates the start; that value
                        // goes to E.i_2.w with 0 and raceTime. With no positive acceleration, the
                        // midpoint estimate stays.
                        double accel = (speedKmh - peakSpeed) / (timestamp - peakTime);
                        double raceTime = peakTime - launchTime;
                        launchDelay = accel > 0 ? E.i_2.w(raceTime - peakSpeed / accel, 0, raceTime) : raceTime / 2;
                        // Distance is recomputed for the refined delay, replacing the midpoint
                        // guess.
                        distanceOffset = (raceTime - launchDelay) * (peakSpeed / KMH_PER_MS * 0.5) / 1000.0;
                    }
                    // Integração por trapézio; os marcos são interpolados com aceleração constante.
                    double vPrev = lastSpeed / KMH_PER_MS;
                    double vNow = speedKmh / KMH_PER_MS;
                    double dtSec = dt / 1000.0;
                    // Speeds in m/s and dt in seconds give acceleration in m/s²; distance adds
                    // this interval's trapezoid area to the total so far.
                    double acceleration = (vNow - vPrev) / dtSec;
                    double distance = distanceOffset + 0.5 * (vNow + vPrev) * dtSec;
                    for (int i = 0; i < checkpoints.length; i++) {
                        if (checkpointTimes[i] != null) continue; // cada marco é registrado uma vez por corrida
                        // Only a mark passed inside this interval counts; a mark already behind at
                        // the previous sample, or not yet reached now, is skipped.
                        if (distanceOffset >= checkpoints[i] || distance < checkpoints[i]) continue;
                        double remaining = checkpoints[i] - distanceOffset;
                        // Solves remaining = vPrev t + a t²/2 for t. Example: vPrev 10 m/s, a 2
                        // m/s² and 11 m left give (sqrt(100 + 44) - 10) / 2 = 1 s, and the speed
                        // at the mark is 12 m/s, 43.2 km/h. Near-zero acceleration falls back to
                        // constant speed.
                        double tInSegment = Math.abs(acceleration) < 0.001 ? remaining / vPrev : (Math.sqrt(vPrev * vPrev + 2 * acceleration * remaining) - vPrev) / acceleration;
                        // Mark time is in seconds from the estimated start: the previous sample's
                        // offset from launchTime, minus launchDelay, plus the time inside the
                        // interval.
                        checkpointTimes[i] = (lastTimestamp - launchTime - launchDelay) / 1000.0 + tInSegment;
                        checkpointSpeeds[i] = (vPrev + acceleration * tInSegment) * KMH_PER_MS;
                    }
                    distanceOffset = distance;
                    if (speedKmh > metrics.maxSpeed)
                        metrics = DragLaunch.copy(metrics,
                                0, 0L, null, null, null,
                                null, null, null, null, null,
                                speedKmh,
                                null, 0.0, null,
                                null, null, null, null,
                                4192255
                        );
                }

                // An upward crossing between the previous and the current sample; during a launch
                // it yields 0-100, and while moving it opens a rolling run.
                if (lastSpeed < 100 && speedKmh >= 100) {
                    // Andando, cruzar 100 km/h inicia uma retomada.
                    if (state == RaceState.ANDANDO) {
                        state = RaceState.RETOMADA;
                        startRun(false);
                        // The rolling run's launchTime is the previous sample, so the crossing
                        // time below falls inside the first interval.
                        launchTime = lastTimestamp;
                        metrics = DragLaunch.copy(metrics,
                                0, 0L, null, null, null,
                                null, null, null, null, null,
                                speedKmh,
                                null, 0.0, null,
                                null, null, null, null,
                                4192255
                        );
                    }
                    // Instante do cruzamento interpolado entre as duas amostras.
                    double crossTime = (100 - lastSpeed) / (speedKmh - lastSpeed) * dt + (lastTimestamp - launchTime);
                    // crossTime is in ms after launchTime. Example: 98 then 102 km/h over 100 ms
                    // gives 50 ms past the previous sample.
                    time100 = crossTime;
                    // Only the first 0-100 of a launch is kept, stored in seconds from the
                    // estimated start after removing launchDelay.
                    if (state == RaceState.LARGADA && metrics.time100 == null) {
                        metrics = DragLaunch.copy(metrics,
                                0, 0L, (crossTime - launchDelay) / 1000.0, null, null,
                                null, null, null, null, null,
                                0.0,
                                null, 0.0, null,
                                null, null, null, null,
                                4194295
                        );
                    }
                } else if (speedKmh < 100 && lastSpeed >= 100) {
                    time100 = Double.NaN;               // caiu abaixo de 100 km/h, aborta
                    // A rolling run that falls below 100 km/h ends without being published.
                    if (state == RaceState.RETOMADA)
                        state = RaceState.ANDANDO;
                }

                // 100-200 is taken only while time100 still holds the latest upward crossing and
                // no 100-200 was recorded in this run; it is the gap between the two interpolated
                // crossings, in seconds.
                if (lastSpeed < 200 && speedKmh >= 200 && !Double.isNaN(time100) && metrics.time100To200 == null && (state == RaceState.LARGADA || state == RaceState.RETOMADA)) {
                    double time200 = (200 - lastSpeed) / (speedKmh - lastSpeed) * dt + (lastTimestamp - launchTime);
                    metrics = DragLaunch.copy(metrics,
                            0, 0L, null, (time200 - time100) / 1000.0, null,
                            null, null, null, null, null,
                            0.0,
                            null, 0.0, null,
                            null, null, null, null,
                            4194287
                    );
                    // A rolling run is complete at 200 km/h, so it is offered for publishing at
                    // once; a launch continues toward its marks.
                    if (state == RaceState.RETOMADA) {
                        emitIfValid();
                        state = RaceState.ANDANDO;
                    }
                }

                if (state == RaceState.RETOMADA && speedKmh > metrics.maxSpeed) metrics = DragLaunch.copy(metrics,
                        0, 0L, null, null, null,
                        null, null, null, null, null,
                        speedKmh, null, 0.0, null, null, null, null, null, 4192255
                );

                // A largada termina ao completar os marcos, ao perder velocidade ou por tempo.
                boolean gabaritIsThere = metrics.time100 != null && metrics.time100To200 != null && checkpointTimes[2] != null;
                // 0-100, 100-200 and the half-mile mark (checkpointTimes[2]) together end a
                // launch.
                if (state == RaceState.LARGADA) {
                    if (gabaritIsThere) {
                        emitIfValid();
                        state = RaceState.ANDANDO;
                    } else if ((metrics.maxSpeed > MIN_VALID_RUN60 && speedKmh < metrics.maxSpeed * MIN_VALID_FRACTION) || timestamp - launchTime > MAX_RUNNING_MS) {
                        emitIfValid();
                        state = RaceState.ANDANDO;
                    }
                }
            }
        }
        // Stored on every accepted sample, so the next call measures dt and the crossings against
        // this one.
        lastTimestamp = timestamp;
        lastSpeed = speedKmh;
    }

    /**
     * Copies metrics with the checkpoint times and speeds and the smoothed sample rate filled in;
     * the 60-foot mark sits in slot 3 of the arrays.
     */
    public DragLaunch snapshot() {
        return DragLaunch.copy(metrics,
                0, 0L, null, null,
                checkpointTimes[0], checkpointSpeeds[0],
                checkpointTimes[1], checkpointSpeeds[1],
                checkpointTimes[2], checkpointSpeeds[2],
                0.0,
                checkpointTimes[3], smoothedRate,
                null, null, null, null, null,
                4167711
        );
    }

    // Publica a corrida se o tempo for válido: 0-100 km/h em até 20 s na largada,
    // 100-200 km/h em até 40 s na retomada.
    public void emitIfValid() {
        DragLaunch snap = snapshot();
        // Example: a launch with a 0-100 of 4.2 s passes its 20 s limit, while a rolling run
        // without a 100-200 time gets Double.MAX_VALUE and is dropped. The negated comparison also
        // drops NaN.
        double limit = snap.launched ? 20 : 40;
        Double measured = snap.launched ? snap.time100 : snap.time100To200;
        double result = measured != null ? measured : Double.MAX_VALUE;
        if (!(result <= limit)) return;
        // The published copy carries the next eventCount; a rejected run leaves the counter
        // unchanged.
        DragLaunch finalSnap = DragLaunch.copy(snap,
                ++eventCount, 0L, null, null,
                null, null,
                null, null,
                null, null,
                0.0,
                null, 0.0, null,
                null, null,
                null, null,
                4194302
        );
        onRunCaptured.invoke(finalSnap);
    }

    // Quadro atual para a tela.
    public PerformanceState buildFrame(long now) {
        // With 1500 + 500 ms, a frame built 2001 ms after the last sample shows no signal even
        // though running is still true.
        boolean stale = running && (now - lastTimestamp) > RUN_GAP_MS + FREEZE_MS;
        if (!running || stale) return new PerformanceState(RaceState.SEM_SINAL, 0d, 0d, 0d, 0d, new DragLaunch(0, 0L, false,
                null, null, null, null, null, null, null, null, 0.0, null, null, 0.0, false, null, null, null, null, null, null,
                4194303));
        // Seconds since the estimated start of a launch.
        double launchTimeSec = (lastTimestamp - launchTime - launchDelay) / 1000.0;
        switch (state) {
            case LARGADA:  return new PerformanceState(state, lastSpeed, smoothedRate, launchTimeSec, distanceOffset, snapshot());
            // For a rolling run, elapsed time counts from the 100 km/h crossing, since time100 is
            // itself measured from launchTime.
            case RETOMADA: return new PerformanceState(state, lastSpeed, smoothedRate, (lastTimestamp - launchTime - time100) / 1000.0, 0d, snapshot());
            // Stopped and moving frames carry an empty launch.
            default:       return new PerformanceState(state, lastSpeed, smoothedRate, 0d, 0d, new DragLaunch(0, 0L, false,
                    null, null, null, null, null, null, null, null, 0.0, null, null, 0.0, false, null, null, null, null, null, null,
                    4194303));
        }
    }

    public void startRun(boolean launched) {
        // The run's epoch comes from nowMs, not from sample timestamps.
        long now = ((Number) nowMs.invoke()).longValue();
        // The launched flag set here selects the 20 s or 40 s limit in emitIfValid.
        metrics = new DragLaunch(
                0, now, launched,
                null, null,
                null, null,
                null, null,
                null, null,
                0.0, "CAN",
                null, 0.0,
                false, null,
                null, null, null,
                null, null, 4190201
        );
        // Fresh arrays let update's null checks record each mark once per run.
        checkpointTimes = new Double[4];
        checkpointSpeeds = new Double[4];
        time100 = Double.NaN;
    }
}
