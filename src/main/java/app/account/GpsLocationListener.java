/*
 * Turns each Android location update into a FixedSample and passes it to
 * GpsTracker.publishReading. While the external receiver is in use and its altitudeFilter is
 * enabled and recent, the phone fix is dropped instead.
 */
package app.account;

import android.location.Location;
import android.location.LocationListener;
import android.os.Build;

import app.lap.FixedSample;

import kotlin.jvm.internal.Intrinsics;

public final class GpsLocationListener implements LocationListener {
    public final GpsTracker tracker;
    public GpsLocationListener(GpsTracker tracker) {
        super();
        this.tracker = tracker;
    }
    @Override
    public final void onLocationChanged(Location location) {
        GpsTracker tracker = this.tracker;
        Intrinsics.checkNotNullParameter(location, "l");
        if (tracker.receiving) {
            FlaggedValue filter = tracker.altitudeFilter;
            double now = AccountEditor.elapsedSeconds();
            double lastFix = tracker.nmeaReader.getLastFixTime();
            // The filter switches off once more than 1 s has passed since the later of its value
            // and the receiver's last fix. Example: now 100.0 with value 98.5 and lastFix 99.5
            // gives 0.5, so the filter stays on and the fix is dropped; with lastFix 98.0 the gap
            // is 1.5 and the filter turns off.
            if(filter.enabled && !(now - Math.max(filter.value, lastFix) <= 1.0)){
                filter.enabled = false;
            }
            if (filter.enabled) {
                return;
            }
        }

        // This point is reached only with the filter off, so a phone fix accepted while receiving
        // makes the phone the source.
        if (tracker.receiving) {
            tracker.setSource(GpsSource.CELULAR);
        }

        // Seconds on the elapsed-realtime clock, e.g. 12,500,000,000 ns gives 12.5.
        double elapsed = location.getElapsedRealtimeNanos() / 1.0E9;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Double speed = location.hasSpeed() ? (double)location.getSpeed() : null;
        Double bearing = location.hasBearing() ? (double)location.getBearing() : null;
        // A missing accuracy becomes 99.0 rather than null.
        double accuracy = location.hasAccuracy() ? (double)location.getAccuracy() : 99.0;
        boolean mock;
        // isMock exists from API 31; older versions use isFromMockProvider.
        if (Build.VERSION.SDK_INT >= 31) {
            mock = location.isMock();
        } else {
            mock = location.isFromMockProvider();
        }

        Double altitude = location.hasAltitude() ? location.getAltitude() : null;
        Double verticalAccuracy = location.hasVerticalAccuracy() ? (double)location.getVerticalAccuracyMeters() : null;
        tracker.publishReading(
                new FixedSample(
                        elapsed,
                        latitude,
                        longitude,
                        speed,
                        bearing,
                        accuracy,
                        mock,
                        altitude,
                verticalAccuracy
        ));
    }
}
