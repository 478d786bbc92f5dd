/*
 * Turns accelerometer and gyroscope events into accelerations along forward, lateral and vertical
 * axes. start either registers this listener on the sensors or launches SensorSimulationLoop, and
 * stop undoes that. On the sensor path, onSensorChanged updates the shared CalibrationState,
 * builds an axis frame from the gravity estimate and a forward reference, and passes each result
 * to accumulate. accumulate sums samples for the block averages that takeAverage reads and clears,
 * keeps a smoothed copy in filteredForce, and stores a new AccelerometerStatus in statusFlow every
 * fifth sample. Calibration loaded from prefs in the constructor can be written back by
 * saveCalibration.
 */
package app.calibration;

import O4.a0_2;
import O4.y_2;

import R4.I_2;
import R4.W_2;

import T4.c_2;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import kotlin.jvm.functions.Function2;

import app.diagnostics.Simulation;

import app.account.GpsTracker;
import app.location.TimeSource;

import kotlin.ranges.RangesKt;

import app.session3.AppPreferences;

import app.util.DoubleHashKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Monitor dos eixos, escutando o acelerômetro e o giroscópio. No modo
 * automático estima a gravidade pela média suavizada das leituras.
 */
public final class GForceMonitor implements SensorEventListener {

    public final c_2 scope;
    public final AppPreferences prefs;
    public final Simulation repository;
    public final GpsTracker store;

    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor gyroscope;

    /**
     * onSensorChanged updates this state's elapsed time, smoothed reading and sample window on
     * every accelerometer event.
     */
    public final CalibrationState calibration;

    /** Callback opcional para cada amostra compensada: (tSegundos, eixos em g). */
    public Function2 forceListener = null;

    public final W_2 statusFlow;
    public final W_2 status;

    public boolean active = false;
    public boolean fromExternalSource = false;

    // Processamento em tempo real
    public double lastTimestamp = 0.0;
    /**
     * Smoothed reading carried between calls to accumulate; it is null until the first sample.
     */
    public GForce filteredForce = null;
    /**
     * Seconds added to the sensor time to line it up with TimeSource.nowSeconds(); see
     * onSensorChanged.
     */
    public double timeOffset = 0.0;
    public List jobs = EmptyList.INSTANCE;

    // Média por bloco para a gravação
    public double[] sums = {0.0, 0.0, 0.0, 0.0};
    public int sampleCount = 0;
    public Vector3 accelSum = new Vector3(0, 0, 0);
    public int eventCount = 0;
    /**
     * Most recent gyroscope reading, null until the first gyroscope event. Its component along
     * gravity feeds the yaw of every later accelerometer result.
     */
    public Vector3 lastGyroscope = null;
    /**
     * When this list is non-null, every raw accelerometer vector is appended to it.
     */
    public java.util.ArrayList recordedSamples = null;

    public GForceMonitor(Application context, c_2 scope,
                         GpsTracker store, AppPreferences prefs, Simulation repository) {
        this.scope = scope;
        this.store = store;
        this.prefs = prefs;
        this.repository = repository;
        Object systemService = context.getSystemService(SensorManager.class);
        this.sensorManager = (SensorManager) systemService;
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        java.util.ArrayList listCima = prefs.loadDoubleTriple("accCima");
        // The saved gravity vector is used only when exactly three values were stored. Otherwise
        // it stays null and gravity is estimated from live readings.
        Vector3 fixedGravity = (listCima != null && listCima.size() == 3) ? new Vector3(((Number) listCima.get(0)).doubleValue(), ((Number) listCima.get(1)).doubleValue(), ((Number) listCima.get(2)).doubleValue()) : null;
        CalibrationMode mode;
        // A missing or unknown stored mode name falls back to AUTOMATICO, because valueOf throws
        // for unknown names and any throwable is caught here.
        try { String name = prefs.prefs.getString("accModo", "AUTOMATICO"); Intrinsics.checkNotNull(name); mode = CalibrationMode.valueOf(name); } catch (Throwable th) { mode = CalibrationMode.AUTOMATICO; }
        java.util.ArrayList listFrente = prefs.loadDoubleTriple("accSomaFrente");
        Vector3 frontVector = (listFrente != null && listFrente.size() == 3) ? new Vector3(((Number) listFrente.get(0)).doubleValue(), ((Number) listFrente.get(1)).doubleValue(), ((Number) listFrente.get(2)).doubleValue()) : new Vector3(0, 0, 0);
        double weight = prefs.prefs.getFloat("accPesoFrente", 0.0f);
        this.calibration = new CalibrationState(fixedGravity, mode, frontVector, weight);
        // The first status reports off, not calibrated, a provisional front and no reading.
        // hasSensor is fixed here, and copy never changes it.
        this.statusFlow = I_2.b(new AccelerometerStatus(false, accelerometer != null, false, true,
                CalibrationMode.AUTOMATICO, null, false, ""));
        this.status = statusFlow;
    }

    /** Salva a calibração de frente na memória do celular. */
    public static final void saveCalibration(GForceMonitor monitor) {
        CalibrationState calibration = monitor.calibration;
        AppPreferences prefs = monitor.prefs;
        prefs.saveList("accSomaFrente", CollectionsKt.listOf(Double.valueOf(calibration.frontVector.x), Double.valueOf(calibration.frontVector.y), Double.valueOf(calibration.frontVector.z)));
        prefs.prefs.edit().putFloat("accPesoFrente", (float) calibration.weight).apply();
    }

    /**
     * Clears only the raw accelerometer sum and event count; the calibration state and the block
     * averages are untouched.
     */
    public static final void resetCalibration(GForceMonitor monitor) { monitor.accelSum = new Vector3(0, 0, 0); monitor.eventCount = 0; }

    /** Para o monitoramento e libera os sensores. */
    public final void stop() {
        // Calling stop while inactive does nothing, so start can call it unconditionally.
        if (!active) return;

        active = false;
        sensorManager.unregisterListener(this);
        for (Object j : jobs) ((a0_2) j).e(null);
        jobs = EmptyList.INSTANCE;
        W_2 flow = statusFlow;
        // Mask 222 keeps every field except on and current, so the status becomes off with no
        // reading.
        flow.k(null, AccelerometerStatus.copy((AccelerometerStatus) flow.getValue(), false, false, false, null, null, false, null, 222));
    }

    /** Liga o monitoramento. */
    public final void start(boolean simulationMode) {
        if (!prefs.prefs.getBoolean("usarAcelerometro", true)) { stop(); return; }
        // A running monitor is restarted only when the source switches between simulation and real
        // sensors.
        if (active && simulationMode == fromExternalSource) return;
        stop();
        active = true;
        fromExternalSource = simulationMode;
        if (simulationMode) {
            jobs = CollectionsKt.listOf(y_2.u(scope, null, null, new SensorSimulationLoop(this, null), 3));
        } else {
            // The period is 10000 microseconds, about 100 events per second. A missing sensor is
            // skipped, so without an accelerometer this path produces no results.
            if (accelerometer != null) sensorManager.registerListener(this, accelerometer, 10000);
            if (gyroscope != null) sensorManager.registerListener(this, gyroscope, 10000);
            jobs = CollectionsKt.listOf(y_2.u(scope, null, null, new CalibrationTrigger(this, null), 3));
        }
        // Mask 254 replaces only on, setting it to true.
        statusFlow.k(null, AccelerometerStatus.copy((AccelerometerStatus) statusFlow.getValue(), true, false, false, null, null, false, null, 254));
    }

    public final GForce takeAverage() {
        if (sampleCount == 0) return null;
        double d = sampleCount;
        // Example: three samples whose longitudinal values sum to 0.6 average to 0.2. Yaw is NaN
        // when there is no gyroscope and the data is not simulated. Otherwise, samples whose yaw
        // was NaN add 0 to the yaw sum but still count in the divisor.
        GForce gForce = new GForce(sums[0] / d, sums[1] / d, sums[2] / d, (gyroscope == null && !fromExternalSource) ? Double.NaN : sums[3] / d);
        // Sums and count are cleared so each call covers only the samples since the previous call.
        // With no samples, null is returned and nothing is reset.
        sums = new double[]{0.0, 0.0, 0.0, 0.0};
        sampleCount = 0;
        return gForce;
    }

    /** Acumula uma amostra de forças G para a média da gravação. */
    public final void accumulate(GForce result, double t) {
        // The listener sees the raw sample with the caller's time, before the filter below is
        // applied.
        if (forceListener != null) forceListener.invoke(t, result);
        sums[0] += result.longitudinal;
        sums[1] += result.lateral;
        sums[2] += result.vertical;
        sums[3] += Double.isNaN(result.yaw) ? 0.0 : result.yaw;
        sampleCount++;

        GForce prev = filteredForce;
        if (prev != null) {
            // Each axis is passed through smooth with the previous filtered value and factor 0.06.
            // A NaN yaw stays NaN. When the previous yaw was NaN, the new yaw is taken as is, so
            // the filter starts from the first real gyroscope value.
            result = new GForce(DoubleHashKt.smooth(result.longitudinal, prev.longitudinal, 0.06, prev.longitudinal), DoubleHashKt.smooth(result.lateral, prev.lateral, 0.06, prev.lateral), DoubleHashKt.smooth(result.vertical, prev.vertical, 0.06, prev.vertical),
                    Double.isNaN(result.yaw) ? Double.NaN : (Double.isNaN(prev.yaw) ? result.yaw : DoubleHashKt.smooth(result.yaw, prev.yaw, 0.06, prev.yaw)));
        }
        filteredForce = result;
        // sampleCount restarts at zero after takeAverage, so the status is refreshed on every
        // fifth sample since the last average.
        if (sampleCount % 5 == 0) {
            W_2 flow = statusFlow;
            AccelerometerStatus st = (AccelerometerStatus) flow.getValue();
            GForce gf = filteredForce;
            // Mask 195 keeps on, calibrating and message and replaces the rest. calibrated is set
            // when a fixed gravity exists or the data is simulated. frontProvisional is set when
            // automatic mode still has a forward weight below 10 and the data is real. mode takes
            // the current mode, and current takes the filtered reading.
            flow.k(null, AccelerometerStatus.copy(st, false, (calibration.fixedGravity != null || fromExternalSource), calibration.isAutomatic() && !fromExternalSource, calibration.mode, gf, false, null, 195));
        }
    }

    // Implementa SensorEventListener
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        float[] fArr = e.values;
        Vector3 vFiltered = new Vector3(fArr[0], fArr[1], fArr[2]);
        // Gyroscope events only store their vector for the next accelerometer event; all
        // processing runs on accelerometer events.
        if (e.sensor.getType() == Sensor.TYPE_GYROSCOPE) { lastGyroscope = vFiltered; return; }
        // Sensor timestamps are in nanoseconds, so this gives seconds.
        double t = e.timestamp / 1e9;
        // The first event assumes a 0.01 s gap. Later gaps are clamped to 0 to 0.5 s, so a long
        // pause or a backwards timestamp cannot make the timers jump.
        double dt = (lastTimestamp == 0.0) ? 0.01 : RangesKt.coerceIn(t - lastTimestamp, 0.0, 0.5);
        lastTimestamp = t;
        Vector3 v = vFiltered;

        // --- calibração (do acelerômetro) ---
        calibration.elapsedTime += dt;
        // While settleTime is positive, the smoothed reading and the window stay frozen and only
        // the countdown runs.
        if (calibration.settleTime > 0.0) {
            calibration.settleTime -= dt;
        } else {
            Vector3 smoothed = calibration.smoothedAccel;
            // The first reading seeds the smoothed value. After that, each step moves it toward
            // the new reading by dt/20, clamped to 0 to 1. At 100 events per second that is 0.0005
            // per event, so it follows changes over roughly 20 seconds.
            if (smoothed == null) smoothed = vFiltered;
            else smoothed = smoothed.plus(vFiltered.minus(smoothed).scale(RangesKt.coerceIn(dt / 20.0, 0.0, 1.0)));
            calibration.smoothedAccel = smoothed;
            // janela com uma amostra a cada 0,25 s, cobrindo até 4 s
            ArrayDeque window = calibration.window;
            // A sample is added when the window is empty or at least 0.25 s has passed since the
            // newest entry. The loop then drops entries older than 4 s but always keeps at least
            // one, so the window holds roughly 16 entries.
            if (window.isEmpty() || calibration.elapsedTime - ((Number) ((Pair) window.last()).getFirst()).doubleValue() >= 0.25) window.addLast(new Pair(calibration.elapsedTime, smoothed));
            while (window.size() > 1 && calibration.elapsedTime - ((Number) ((Pair) window.first()).getFirst()).doubleValue() > 4.0) window.removeFirst();
        }
        accelSum = accelSum.plus(vFiltered);
        eventCount++;
        // recordedSamples receives the raw vector, before gravity is removed.
        if (recordedSamples != null) recordedSamples.add(vFiltered);

        // diferença entre o relógio do sistema e o do sensor
        double offset = TimeSource.nowSeconds() - t;
        // The stored offset changes only when the new difference drifts by more than 1 s from it,
        // and a difference smaller than 1 s in size is then stored as 0. Example: a stored 0 and a
        // difference of 500.2 give 500.2; a later 500.6 leaves it at 500.2.
        if (Math.abs(offset - timeOffset) > 1.0) timeOffset = !(Math.abs(offset) < 1.0) ? offset : 0.0;

        Vector3 v2 = lastGyroscope;
        // Gravity is the saved vector if one exists, otherwise the normalised smoothed reading
        // once its length exceeds 5. With neither, the event only updates calibration and produces
        // no result.
        Vector3 gravity = calibration.estimateGravity();
        GForce result = null;
        if (gravity != null) {
            Vector3 unitDown = calibration.estimateGravity();
            Vector3 vCalibration;
            if (unitDown != null) {
                // referência de frente: a do modo, a calibrada ou a de uma posição padrão
                CalibrationMode mode = calibration.mode;
                Vector3 reference;
                // A fixed mode uses its own reference axis. Automatic mode uses the learned
                // forward vector once its weight reaches 10, and a default axis before that.
                if (mode != CalibrationMode.AUTOMATICO) {
                    reference = mode.referenceAxis;
                    Intrinsics.checkNotNull(reference);
                } else if (calibration.weight >= 10.0) {
                    reference = calibration.frontVector;
                } else {
                    // The CAMERA_TRASEIRA axis is used unless its part perpendicular to gravity is
                    // 0.5 or shorter, in which case the TOPO axis replaces it.
                    reference = CalibrationMode.CAMERA_TRASEIRA.referenceAxis;
                    Intrinsics.checkNotNull(reference);
                    Vector3 projected = reference.minus(unitDown.scale(reference.dot(unitDown)));
                    if (!(Math.sqrt(projected.dot(projected)) > 0.5)) reference = null;
                    if (reference == null) {
                        reference = CalibrationMode.TOPO.referenceAxis;
                        Intrinsics.checkNotNull(reference);
                    }
                }
                // projeção da referência no plano perpendicular à vertical
                Vector3 horizontal = reference.minus(unitDown.scale(reference.dot(unitDown)));
                // A horizontal part shorter than 0.3 means the reference lies too close to
                // vertical to define forward, so this event yields no result.
                vCalibration = !(Math.sqrt(horizontal.dot(horizontal)) < 0.3) ? horizontal.normalize() : null;
            } else {
                vCalibration = null;
            }
            if (vCalibration != null) {
                // eixo lateral = frente × vertical
                Vector3 vCross = new Vector3(vCalibration.y * gravity.z - vCalibration.z * gravity.y, vCalibration.z * gravity.x - vCalibration.x * gravity.z, vCalibration.x * gravity.y - vCalibration.y * gravity.x);
                // Subtracting standard gravity, 9.80665 m/s², along the gravity direction leaves
                // only the motion acceleration. Dividing each projection below by the same
                // constant converts it to g.
                Vector3 vMinus = v.minus(gravity.scale(9.80665));
                // The gyroscope rate about the gravity axis, negated and converted from radians to
                // degrees per second. It is NaN until a gyroscope event has arrived.
                double d = (v2 != null) ? ((-v2.dot(gravity)) * 180) / 3.141592653589793 : Double.NaN;
                result = new GForce(vMinus.dot(vCalibration) / 9.80665, vMinus.dot(vCross) / 9.80665, vMinus.dot(gravity) / 9.80665, d);
            }
        }
        // --- fim calibração ---

        if (result == null) return;
        // The sample time is shifted by timeOffset before it reaches the listener and the
        // averages.
        accumulate(result, timeOffset + t);
    }
}
