package hosts.gps;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands for the GPS these machines lack, in the two forms the app reads: the phone's own GPS
 * (fixes handed to the app's location listener through the LocationManager that Robolectric
 * shadows) and an external receiver on the app's test TCP link (medium "TESTE"), which sends NMEA
 * GGA and RMC sentences. Both follow one car driving the example circuit of the assets
 * (exemplo/pistas/b_exemplo-pista.json): it starts 150 m before the start/finish line at its
 * first point and laps on, slower in the corners, each lap at another pace; after three laps it turns off
 * into the paddock beside the line and stands there. The drive runs on the
 * app's clock (SystemClock, which the start's waits and a test's looper move on), a fix every
 * 100 ms of it, and once a second the phone's GPS sees 12 satellites. The phone's accelerometer (through
 * Robolectric's sensor shadow, 100 readings a second) feels gravity and the car's acceleration on the
 * same drive, the phone upright in its holder (y up, the rear camera, -z, to the front, x to the right). Started by the host "gpsdrag" (Host.start with strip), the car does drag runs
 * on a straight instead (Strip).
 */
public final class Host {
    /** The port the app's test link uses when the address names none; another free one when it is taken. */
    public static final int PORT = 5000;
    private static ServerSocket server;
    private static final List<OutputStream> links = new CopyOnWriteArrayList<>();
    private static Car drive;
    private static volatile Object phone, sensorShadow;
    private static volatile Sensor accelerometer;
    private static volatile double speed = Double.NaN;

    /**
     * Starts the drive and the receiver on 127.0.0.1 and points the app's external receiver at it
     * (medium TESTE, protocol NMEA); the GPS source ("gpsFonte") is the user's to choose. Returns
     * the port.
     */
    public static int start(SharedPreferences settings) throws Exception {
        return start(settings, false);
    }

    /** start, with the car on the circuit or (strip) doing drag runs on a straight. */
    public static synchronized int start(SharedPreferences settings, boolean strip) throws Exception {
        Context app = (Context) Class.forName("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        // The phone of this start (each Robolectric run makes its application and LocationManager anew).
        LocationManager manager = app.getSystemService(LocationManager.class);
        Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, manager);
        shadow.getClass().getMethod("setProviderEnabled", String.class, boolean.class).invoke(shadow, LocationManager.GPS_PROVIDER, true);
        phone = shadow;
        SensorManager sensors = app.getSystemService(SensorManager.class);
        sensorShadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, sensors);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) sensorShadow.getClass().getMethod("addSensor", Sensor.class).invoke(sensorShadow,
                Class.forName("org.robolectric.shadows.ShadowSensor").getMethod("newInstance", int.class).invoke(null, Sensor.TYPE_ACCELEROMETER));
        accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Each start puts the car back at its start (each run, each test).
        {
            JSONObject track;
            try (InputStream in = app.getAssets().open("exemplo/pistas/b_exemplo-pista.json")) {
                track = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JSONArray points = track.getJSONArray("pontos");
            drive = strip ? new Strip(points.getJSONArray(0).getDouble(0) + 0.03, points.getJSONArray(0).getDouble(1)) : new Drive(points);
        }
        if (server == null) {
            server = new ServerSocket();
            try {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
            } catch (IOException taken) {
                server = new ServerSocket();
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            }
            daemon(Host::accept, "gps-stand-in");
            daemon(Host::run, "gps-stand-in-drive");
        }
        settings.edit().putString("gpsMeio", "TESTE").putString("gpsProtocolo", "NMEA")
                .putString("gpsEndereco", "127.0.0.1:" + server.getLocalPort()).putString("gpsNome", "Receptor de teste").commit();
        // The choice it stands for on the first-run picker (the phone only), unless a source was chosen.
        if (!settings.contains("fonte")) settings.edit().putString("fonte", "NENHUM").commit();
        return server.getLocalPort();
    }

    /** The car's speed now (m/s), NaN while no drive runs: what its own speedometer reads too. */
    public static double speed() {
        return speed;
    }

    private static void daemon(Runnable body, String name) {
        Thread t = new Thread(body, name);
        t.setDaemon(true);
        t.start();
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                links.add(socket.getOutputStream());
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Every 100 ms of the app's clock: the car moves on, the phone gets a fix and the receiver sends its sentences. */
    private static void run() {
        long step = 100_000_000L;
        long wall = System.currentTimeMillis();
        long next = SystemClock.elapsedRealtimeNanos();
        while (true) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            // After a jump of the clock the missed fixes follow at once, up to a minute of them; a
            // clock set back (a new run) goes on from its time.
            if (next - SystemClock.elapsedRealtimeNanos() > step) next = SystemClock.elapsedRealtimeNanos();
            if (SystemClock.elapsedRealtimeNanos() - next > 600 * step) next = SystemClock.elapsedRealtimeNanos() - 600 * step;
            for (; next <= SystemClock.elapsedRealtimeNanos(); next += step) {
                double[] fix = drive.advance(0.1);
                speed = fix[2];
                wall += 100;
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(fix[0]);
                location.setLongitude(fix[1]);
                location.setSpeed((float) fix[2]);
                location.setBearing((float) fix[3]);
                location.setAccuracy(3f);
                location.setAltitude(fix.length > 4 ? fix[4] : 612.0);
                location.setTime(wall);
                location.setElapsedRealtimeNanos(next);
                try {
                    phone.getClass().getMethod("simulateLocation", Location.class).invoke(phone, location);
                    if ((next / step) % 10 == 0) phone.getClass().getMethod("simulateGnssStatus", GnssStatus.class).invoke(phone, sky(wall));
                    feel(fix, next, step);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                byte[] sentences = nmea(fix, wall).getBytes(StandardCharsets.US_ASCII);
                for (OutputStream link : links) {
                    try {
                        link.write(sentences);
                        link.flush();
                    } catch (IOException closed) {
                        links.remove(link);
                    }
                }
            }
        }
    }

    private static double lastSpeed = Double.NaN, lastCourse;

    /** The accelerometer's readings over one step of the drive (m/s²): gravity, and the change of speed and of course. */
    static void feel(double[] fix, long time, long step) throws ReflectiveOperationException {
        double dt = step / 1e9, turn = ((fix[3] - lastCourse + 540) % 360) - 180;
        double along = Double.isNaN(lastSpeed) ? 0 : (fix[2] - lastSpeed) / dt, across = Double.isNaN(lastSpeed) ? 0 : fix[2] * Math.toRadians(turn) / dt;
        lastSpeed = fix[2];
        lastCourse = fix[3];
        Class<?> builder = Class.forName("org.robolectric.shadows.SensorEventBuilder");
        for (int i = 0; i < 10; i++) {
            Object event = builder.getMethod("newBuilder", Sensor.class, float[].class).invoke(null, accelerometer,
                    new float[]{(float) across, 9.80665f, (float) -along});
            Object reading = builder.getMethod("build").invoke(builder.getMethod("setTimestamp", long.class).invoke(event, time - step + (i + 1) * step / 10));
            // Delivered on the main thread, as the platform calls a listener registered without a handler.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                try {
                    sensorShadow.getClass().getMethod("sendSensorEventToListeners", android.hardware.SensorEvent.class).invoke(sensorShadow, reading);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** The sky of one second: 12 GPS satellites used in the fix, slowly moving round. */
    static GnssStatus sky(long wall) {
        GnssStatus.Builder sky = new GnssStatus.Builder();
        for (int i = 0; i < 12; i++) {
            float azimuth = (float) ((i * 30 + wall / 60_000.0) % 360);
            sky.addSatellite(GnssStatus.CONSTELLATION_GPS, i + 1, 30 + i % 10, 20 + 5 * (i % 12), azimuth, true, true, true, false, 0f, false, 0f);
        }
        return sky.build();
    }

    /** GGA and RMC for one fix, as a receiver sends them (UTC time, ddmm.mmmmm, knots, checksum). */
    static String nmea(double[] fix, long wall) {
        java.util.Calendar utc = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        utc.setTimeInMillis(wall);
        String time = String.format(Locale.US, "%02d%02d%02d.%02d", utc.get(java.util.Calendar.HOUR_OF_DAY),
                utc.get(java.util.Calendar.MINUTE), utc.get(java.util.Calendar.SECOND), utc.get(java.util.Calendar.MILLISECOND) / 10);
        String date = String.format(Locale.US, "%02d%02d%02d", utc.get(java.util.Calendar.DAY_OF_MONTH),
                utc.get(java.util.Calendar.MONTH) + 1, utc.get(java.util.Calendar.YEAR) % 100);
        String lat = coordinate(fix[0], 2) + (fix[0] < 0 ? ",S" : ",N");
        String lon = coordinate(fix[1], 3) + (fix[1] < 0 ? ",W" : ",E");
        return sentence("GPGGA," + time + "," + lat + "," + lon + ",1,12,0.8,612.0,M,-5.0,M,,")
                + sentence(String.format(Locale.US, "GPRMC,%s,A,%s,%s,%.2f,%.1f,%s,,,A", time, lat, lon, fix[2] / 0.514444, fix[3], date));
    }

    private static String coordinate(double degrees, int width) {
        double abs = Math.abs(degrees);
        int whole = (int) abs;
        return String.format(Locale.US, "%0" + width + "d%08.5f", whole, (abs - whole) * 60);
    }

    private static String sentence(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) sum ^= body.charAt(i);
        return String.format(Locale.US, "$%s*%02X\r\n", body, sum);
    }

    interface Car {
        /** Moves on dt seconds and gives lat, lon, speed m/s, course (and altitude m, where it has one). */
        double[] advance(double dt);
    }

    /**
     * The car on a straight strip (the drag form): it stands 10 s (5 s the first time), launches
     * (7 m/s² less 0.1 per m/s of speed: 0-100 km/h in about 5 s, 200 km/h at 550 m), brakes at
     * 8 m/s² once 860 m from its start, and runs back the other way after the next stand. The strip
     * falls 2 m in 100 m to the north-east: the first run goes downhill, the next one uphill.
     */
    static final class Strip implements Car {
        final double lat0, lon0;
        double u, speed, run, wait = 5, direction = 1;
        boolean braking;

        Strip(double lat0, double lon0) {
            this.lat0 = lat0;
            this.lon0 = lon0;
        }

        public double[] advance(double dt) {
            if (wait > 0) {
                wait -= dt;
            } else if (!braking) {
                speed += (7 - 0.1 * speed) * dt;
                braking = (run += speed * dt) >= 860;
            } else if ((speed = Math.max(0, speed - 8 * dt)) == 0) {
                braking = false;
                run = 0;
                wait = 10;
                direction = -direction;
            }
            u += direction * speed * dt;
            double heading = Math.toRadians(40);
            double lat = lat0 + Math.toDegrees(u * Math.cos(heading) / 6371000.0);
            double lon = lon0 + Math.toDegrees(u * Math.sin(heading) / (6371000.0 * Math.cos(Math.toRadians(lat0))));
            return new double[]{lat, lon, speed, direction > 0 ? 40 : 220, 612.0 - 0.02 * u};
        }
    }

    /** The car on the closed route: its distance along it (laps included) and speed. */
    static final class Drive implements Car {
        final double lat0, lon0, cosLat;
        final double[] x, y, along;
        final double length;
        double s, speed, off;

        Drive(JSONArray points) throws Exception {
            int n = points.length();
            lat0 = points.getJSONArray(0).getDouble(0);
            lon0 = points.getJSONArray(0).getDouble(1);
            cosLat = Math.cos(Math.toRadians(lat0));
            // The route closes back on its first point.
            x = new double[n + 1];
            y = new double[n + 1];
            along = new double[n + 1];
            for (int i = 0; i <= n; i++) {
                JSONArray p = points.getJSONArray(i % n);
                x[i] = Math.toRadians(p.getDouble(1) - lon0) * cosLat * 6371000.0;
                y[i] = Math.toRadians(p.getDouble(0) - lat0) * 6371000.0;
                if (i > 0) along[i] = along[i - 1] + Math.hypot(x[i] - x[i - 1], y[i] - y[i - 1]);
            }
            length = along[n];
            s = length - 150;
            speed = target(s);
        }

        /** x, y and heading (degrees from north) at distance d along the route. */
        double[] at(double d) {
            d = ((d % length) + length) % length;
            int i = 1;
            while (i < along.length - 1 && along[i] < d) i++;
            double f = (d - along[i - 1]) / Math.max(1e-9, along[i] - along[i - 1]);
            double heading = Math.toDegrees(Math.atan2(x[i] - x[i - 1], y[i] - y[i - 1]));
            return new double[]{x[i - 1] + f * (x[i] - x[i - 1]), y[i - 1] + f * (y[i] - y[i - 1]), (heading + 360) % 360};
        }

        /** The speed the driver wants here: each lap its own pace, less where the route turns. */
        double target(double d) {
            double turn = Math.abs(at(d + 20)[2] - at(d - 20)[2]);
            turn = Math.toRadians(Math.min(turn, 360 - turn));
            double pace = 30 + 4 * Math.sin(1.7 * Math.floor(d / length));
            return pace / (1 + 2.5 * turn);
        }

        /** Moves on dt seconds (speed eases toward the wanted one) and gives lat, lon, speed m/s, course. */
        public double[] advance(double dt) {
            // Three laps done (30 m past the line), the car turns off to the right into the paddock and stops there.
            boolean paddock = s >= 4 * length + 30;
            double want = paddock ? 0 : target(s);
            speed += Math.max(-9 * dt, Math.min(5 * dt, want - speed));
            if (paddock) off += speed * dt;
            else s += speed * dt;
            double[] p = at(s);
            double h = Math.toRadians(p[2]);
            p[0] += off * Math.cos(h);
            p[1] -= off * Math.sin(h);
            double lat = lat0 + Math.toDegrees(p[1] / 6371000.0);
            double lon = lon0 + Math.toDegrees(p[0] / (6371000.0 * cosLat));
            return new double[]{lat, lon, speed, p[2]};
        }
    }
}
