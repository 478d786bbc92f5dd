/*
 * Counts, on each GNSS status update, the satellites for which usedInFix is true, and stores that
 * count in tracker.satelliteCount.
 */
package app.account;

import android.location.GnssStatus;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SatelliteCallback  extends GnssStatus.Callback {
    public final GpsTracker tracker;

    public SatelliteCallback(GpsTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        int satelliteCount = status.getSatelliteCount();
        int used = 0;
        Iterable range = E.i_2.c0(0, satelliteCount);
        if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // conta os satélites usados no fix atual
                if (status.usedInFix(((K4.c_2)iterator).a()) && ++used < 0) {
                    r4.m_2.o0();
                    throw null;
                }
            }
        }
        // The count replaces the previous value, and an update with no satellites stores 0.
        this.tracker.satelliteCount = used;
    }
}
