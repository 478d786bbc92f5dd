package hosts.gpsdrag;

import android.content.SharedPreferences;

/**
 * Stands for the same GPS as hosts.gps (the phone's GPS and the NMEA receiver on the test link),
 * with the car doing drag runs on a straight: it stands, launches to past 200 km/h and the half
 * mile, brakes, stands and runs back (hosts.gps.Host.Strip).
 */
public final class Host {
    public static int start(SharedPreferences settings) throws Exception {
        return hosts.gps.Host.start(settings, true);
    }
}
