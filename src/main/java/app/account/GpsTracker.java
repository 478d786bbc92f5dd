/*
 * Runs one GPS session at a time, fed either by a simulation job or by the Android location
 * service. It also uses an external NMEA receiver when the gpsFonte preference is EXTERNO and a
 * receiver is present. start tears down any earlier session through close before it registers
 * listeners and launches jobs, and it returns early when the requested mode is unchanged. Every
 * accepted phone sample goes through publishReading, which keeps samples in time order. The
 * constructor launches NmeaFixConsumer and SensorStartupCollector in scope.
 */
package app.account;

import android.app.Application;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import R4.W_2;

import app.diagnostics.Simulation;
import app.lap.FixedSample;
import app.math.DoubleHashKt;
import app.session3.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class GpsTracker {
    public final T4.c_2 scope;

    public final Simulation trackSample;

    public final AppPreferences config;

    public final LocationManager locationManager;

    public final R4.H_2 fixEvents;

    public final R4.H_2 fixEventsFlow;

    public final W_2 readingState;

    public final W_2 readingFlow;

    public final W_2 feedStatus;

    public final W_2 feedStatusFlow;
    public final W_2 sourceKind;

    public final W_2 sourceFlow;

    public final ExternalGpsReceiver nmeaReader;

    /**
     * When enabled, phone fixes are dropped while receiving. value is a time in seconds; resetting
     * it to negative infinity leaves max(value, lastFix) equal to the receiver's last fix time.
     */
    public final FlaggedValue altitudeFilter = new FlaggedValue();
    public final GpsLocationListener locationListener;

    public final SatelliteCallback satelliteCallback;

    /**
     * Written by SatelliteCallback with the number of satellites used in the current fix.
     */
    public int satelliteCount;

    public boolean active;

    /** Se a sessão ativa foi ligada em modo simulado; trocar de fonte reinicia o GPS. */
    public boolean simulated;

    /** Se o receptor externo está em uso. */
    public boolean receiving;

    public O4.o0_2 simulationJob;

    public O4.o0_2 feedJob;

    /**
     * Despite its name, this holds a smoothed rate of samples per second; start resets it to 0.
     */
    public double speedEstimate;
    public GpsTracker(Application application, T4.c_2 scope, Simulation preferences, AppPreferences config) {

        this.scope = scope;
        this.trackSample = preferences;
        this.config = config;
        this.locationManager = application.getSystemService(LocationManager.class);
        this.fixEvents = R4.I_2.a(64, 5, null);
        this.fixEventsFlow = this.fixEvents;
        this.readingState = R4.I_2.b(null);
        this.readingFlow = this.readingState;
        GpsSource initialSource = GpsSource.NENHUMA;
        this.feedStatus = R4.I_2.b(new GpsStatus());
        this.feedStatusFlow = this.feedStatus;
        this.sourceKind = R4.I_2.b(initialSource);
        this.sourceFlow = this.sourceKind;
        this.nmeaReader = new ExternalGpsReceiver(scope, this.config, application);
        this.altitudeFilter.value = Double.NEGATIVE_INFINITY;
        this.locationListener = new GpsLocationListener(this);
        this.satelliteCallback = new SatelliteCallback(this);

        O4.y_2.u(this.scope, null, null, new NmeaFixConsumer(this, null), 3);
        O4.y_2.u(this.scope, null, null, new SensorStartupCollector(this, null), 3);
        }

    public final void close() {
        LocationManager manager = this.locationManager;
        // Only an active session is torn down, so a repeated close does nothing.
        if (this.active) {
            this.active = false;
            O4.h0_2 job = this.simulationJob;
            if (job != null) {
                job.e(null);
            }
            this.simulationJob = null;
            job = this.feedJob;
            if (job != null) {
                job.e(null);
            }
            this.feedJob = null;

            // Exceptions from removing the listener and callback are swallowed, so the receiver is
            // still stopped and the source is still reset.
            try {
                manager.removeUpdates(this.locationListener);
                manager.unregisterGnssStatusCallback(this.satelliteCallback);
            } catch (Exception e) {
            }

            if (this.receiving) {
                this.receiving = false;
                this.nmeaReader.stop();
                FlaggedValue filter = this.altitudeFilter;
                filter.enabled = false;
                filter.value = Double.NEGATIVE_INFINITY;
            }

            // setSource runs after receiving is cleared, so moving to NENHUMA never logs a
            // hand-off.
            this.setSource(GpsSource.NENHUMA);
            this.feedStatus.k(null, new GpsStatus());
        }
    }

    public final boolean usesExternalReceiver() {
        // Only a stored EXTERNO together with a present receiver counts; a missing key falls back
        // to CELULAR.
        String source = this.config.prefs.getString("gpsFonte", "CELULAR");
        Intrinsics.checkNotNull(source);
        boolean external = source.equals("EXTERNO") && this.nmeaReader.currentReceiver() != null;
        return external;
    }

    public final void start(double initialValue, boolean simulated) {
        // A restart is skipped only when the tracker is active in the same mode and the
        // external-receiver choice still matches. Simulated sessions never use the receiver.
        if (this.active && simulated == this.simulated) {
            boolean external = (!simulated) ? this.usesExternalReceiver() : false;
            if (this.receiving == external) {
                return;
            }
        }

        this.close();
        this.active = true;
        this.simulated = simulated;
        this.speedEstimate = 0.0d;
        T4.c_2 scope = this.scope;
        if (simulated) {
            this.setSource(GpsSource.SIMULADO);
            this.simulationJob = O4.y_2.u(scope, null, null, new SimulationLoop(this, initialValue, null), 3);
        } else {
            this.setSource(GpsSource.CELULAR);

            try {
                this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.locationListener, Looper.getMainLooper());
                this.locationManager.registerGnssStatusCallback(this.satelliteCallback, new Handler(Looper.getMainLooper()));
            } catch (SecurityException e) {
                // Without location permission the tracker stays inactive, and neither the external
                // receiver nor feedJob is started.
                this.active = false;
            }

            // The external receiver runs alongside the phone listener rather than in its place;
            // GpsLocationListener decides which phone fixes count.
            if (this.active && this.usesExternalReceiver()) {
                this.receiving = true;
                this.nmeaReader.start();
            }
        }

        // feedJob starts only when the session really became active.
        if (this.active) {
            this.feedJob = O4.y_2.u(scope, null, null, new StatePublisher(this, null), 3);
        }
    }

    public final void publishReading(FixedSample sample) {
        W_2 state = this.readingState;
        FixedSample previous = (FixedSample)state.getValue();
        // A sample is kept only if it is strictly newer than the current one, so duplicate or
        // older timestamps are dropped.
        if (previous != null && sample.time <= previous.time) {
            return;
        }
        if (previous != null) {
            // Example: times 10.0 then 10.5 give rate 2.0. The first rate replaces 0.0 directly,
            // and later rates pass through smooth with factor 0.2.
            double rate = 1.0 / (sample.time - previous.time);
            double current = this.speedEstimate;
            this.speedEstimate = current != 0.0 ? DoubleHashKt.smooth(rate, current, 0.2, current) : rate;
        }
        // The state is updated before the event is emitted.
        state.j(sample);
        this.fixEvents.q(sample);
    }

    public final void refreshSource() {
        // Inactive or simulated sessions ignore preference changes.
        if (this.active && !this.simulated) {
            boolean external = this.usesExternalReceiver();
            if (this.receiving) {
                this.nmeaReader.stop();
                FlaggedValue filter = this.altitudeFilter;
                boolean wasEnabled = filter.enabled;
                filter.enabled = false;
                filter.value = Double.NEGATIVE_INFINITY;
                // The source goes back to CELULAR only if phone fixes were being suppressed.
                if (wasEnabled) {
                    this.setSource(GpsSource.CELULAR);
                }

                this.receiving = false;
            }

            if (external) {
                this.receiving = true;
                this.nmeaReader.start();
            }
        }

    }

    public final void setSource(GpsSource source) {
        W_2 kind = this.sourceKind;
        // A call with the current value does nothing, so a log line appears only on a real change.
        if (kind.getValue() != source) {
            GpsSource previous = (GpsSource)kind.getValue();
            kind.k(null, source);
            if (this.receiving && previous == GpsSource.EXTERNO && source == GpsSource.CELULAR) {
                ExternalGpsReceiver receiver = this.nmeaReader;
                receiver.log("as leituras passaram a ser as do GPS do celular");
            }

            if (this.receiving && previous == GpsSource.CELULAR && source == GpsSource.EXTERNO) {
                ExternalGpsReceiver receiver = this.nmeaReader;
                receiver.log("as leituras voltaram a ser as do receptor");
            }
        }

    }

    /**
     * Each change of the external receiver's connection, as SensorStartupCollector hands it on:
     * back to the phone's GPS when the receiver drops (the work of TrackTaskLambda kind 4).
     */
    public final void onChannelEnabledChanged(boolean enabled) {
        // Only a drop while receiving counts, and the source goes back to CELULAR only when phone
        // fixes were being suppressed, so repeated false values switch it once.
        if (!enabled && this.receiving) {
            FlaggedValue filter = this.altitudeFilter;
            boolean wasEnabled = filter.enabled;
            filter.enabled = false;
            filter.value = Double.NEGATIVE_INFINITY;
            if (wasEnabled) {
                this.setSource(GpsSource.CELULAR);
            }
        }
    }
}
