/*
 * Imitates an action camera and the phone's media store for Robolectric tests: shutter commands
 * written over GATT turn into clips, the HTTP server lists and serves them, and the gallery
 * provider holds what the app copies in and registers a duration and date for each clip.
 */
package hosts.gopro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands for an action camera (a GoPro, HERO9 or later), which these machines lack, and for the
 * phone's gallery (the media store) its clips are copied into. Its Bluetooth side answers through
 * Robolectric's Bluetooth shadows: the camera shows in a BLE scan, bonds, and its GATT service
 * (FEA6, b5f9007x) takes the app's commands in GoPro packets (shutter 0x01, sleep 0x05, Wi-Fi
 * access point 0x17, HiLight 0x18, preset group 0x3E) and status queries (0x13), and tells its
 * Wi-Fi name and password (b5f90001 service). Its Wi-Fi side: the access point offered through
 * the connectivity shadow once turned on, and its HTTP server (the JDK's HttpServer on 127.0.0.1,
 * the setting goproHttp) with the media list (gopro/media/list), turbo transfer and the clip
 * files (videos/DCIM/100GOPRO/GX<chapter><number>.MP4). Each recording the shutter starts and
 * stops becomes a clip, in 8-minute chapters, created at the camera's clock (the phone's local
 * time, as the app sets it). Battery and card time go down with time and recording.
 */
public final class Host {
    public static final String ADDRESS = "D4:D9:19:2A:6C:31";
    public static final String NAME = "GoPro 6C31";
    private static final UUID SERVICE = UUID.fromString("0000fea6-0000-1000-8000-00805f9b34fb");
    private static final UUID AP_SERVICE = uuid("0001");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long CHAPTER_SECONDS = 480;
    private static final int BYTES_PER_SECOND = 2_000;

    private static HttpServer http;
    private static ScheduledExecutorService radio;
    private static Context app;
    private static long bornAt;

    // The camera's state.
    private static boolean recording, apOn;
    private static long recordingStart, recordedSeconds;
    private static int number = 99, presetGroup = 1000, hilights;
    private static final List<Clip> clips = new ArrayList<>();
    private static final Map<UUID, ByteArrayOutputStream> partial = new HashMap<>();
    private static final Map<UUID, Integer> partialLeft = new HashMap<>();
    private static volatile BluetoothGatt link;
    private static volatile BluetoothGattCallback appCallback;

    /** One chapter on the card: its name, creation (camera clock, epoch seconds), UTC start and length. */
    private static final class Clip {
        final String name;
        final long cre, startUtcMs, seconds;
        final int hilights;

        Clip(String name, long cre, long startUtcMs, long seconds, int hilights) {
            this.name = name; this.cre = cre; this.startUtcMs = startUtcMs; this.seconds = seconds; this.hilights = hilights;
        }

        /**
         * An 8-minute chapter comes to 256 + 480 × 2,000 = 960,256 bytes, far below what a real
         * camera's video of that length takes.
         */
        long bytes() { return 256 + seconds * BYTES_PER_SECOND; }
    }

    /** Starts the camera and the gallery, and points goproHttp at the camera's HTTP server. Returns its port. */
    public static synchronized int start(SharedPreferences settings) throws Exception {
        app = (Context) Class.forName("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        if (http == null) {
            bornAt = System.currentTimeMillis();
            radio = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "gopro-stand-in");
                t.setDaemon(true);
                return t;
            });
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.createContext("/", Host::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "gopro-stand-in-http");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        }
        bluetooth();
        gallery();
        hosts.AccessPoint.offer(app, 87, () -> apOn, Host::ssid, Host::password);
        settings.edit().putString("goproHttp", "http://127.0.0.1:" + http.getAddress().getPort()).commit();
        return http.getAddress().getPort();
    }

    private static UUID uuid(String code) {
        return UUID.fromString("b5f9" + code + "-aa8d-11e3-9046-0002a5d5c51b");
    }

    private static Object shadow(Object real) throws ReflectiveOperationException {
        return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, real);
    }

    private static Object call(Object target, String method, Class<?>[] types, Object... args) throws ReflectiveOperationException {
        return target.getClass().getMethod(method, types).invoke(target, args);
    }

    // ---------------------------------------------------------------- Bluetooth

    /** The camera in the phone's Bluetooth: found by a scan, bonding when asked, its GATT link answered here. */
    private static void bluetooth() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        call(shadow(adapter), "setEnabled", new Class<?>[] {boolean.class}, true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        Object camera = shadow(device);
        call(camera, "setName", new Class<?>[] {String.class}, NAME);
        call(camera, "setCreatedBond", new Class<?>[] {boolean.class}, true);
        Class<?> interceptor = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
        Object onConnect = Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] {interceptor}, (proxy, m, args) -> {
            if (m.getName().equals("onNewGattConnection")) connected((BluetoothGatt) args[0]);
            return null;
        });
        call(camera, "setGattConnectionInterceptor", new Class<?>[] {interceptor}, onConnect);
        Object scanner = shadow(adapter.getBluetoothLeScanner());
        call(scanner, "addScanResult", new Class<?>[] {ScanResult.class}, new ScanResult(device, null, -58, System.nanoTime()));
        // The bond the phone asks for (createBond) is told back by the system's broadcast.
        int[] told = {BluetoothDevice.BOND_NONE};
        Handler main = new Handler(Looper.getMainLooper());
        radio.scheduleWithFixedDelay(() -> {
            int state;
            try {
                state = device.getBondState();
            } catch (SecurityException notAllowedYet) {
                return;
            }
            if (state != told[0]) {
                Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, told[0]);
                told[0] = state;
                main.post(() -> app.sendBroadcast(intent));
            }
        }, 250, 250, TimeUnit.MILLISECONDS);
    }

    /** The phone opened a GATT link to the camera: its services, and the answers to what the app writes. */
    private static void connected(BluetoothGatt gatt) throws ReflectiveOperationException {
        Object shadow = shadow(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String code : new String[] {"0072", "0073", "0074", "0075", "0076", "0077"}) {
            boolean notify = code.endsWith("3") || code.endsWith("5") || code.endsWith("7");
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(code),
                    notify ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            if (notify) c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
        BluetoothGattService ap = new BluetoothGattService(AP_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ap.addCharacteristic(new BluetoothGattCharacteristic(uuid("0002"), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        ap.addCharacteristic(new BluetoothGattCharacteristic(uuid("0003"), BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        ap.getCharacteristic(uuid("0002")).setValue(ssid().getBytes(StandardCharsets.UTF_8));
        ap.getCharacteristic(uuid("0003")).setValue(password().getBytes(StandardCharsets.UTF_8));
        call(shadow, "addDiscoverableService", new Class<?>[] {BluetoothGattService.class}, service);
        call(shadow, "addDiscoverableService", new Class<?>[] {BluetoothGattService.class}, ap);
        BluetoothGattCallback app = (BluetoothGattCallback) call(shadow, "getGattCallback", new Class<?>[0]);
        appCallback = app;
        link = gatt;
        // What the phone writes reaches the camera; the rest of the callbacks go to the app as they are.
        call(shadow, "setGattCallback", new Class<?>[] {BluetoothGattCallback.class}, new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }
            @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { app.onCharacteristicRead(g, c, v, status); }
            @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { app.onCharacteristicRead(g, c, status); }
            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] packet = c.getValue().clone();
                UUID written = c.getUuid();
                app.onCharacteristicWrite(g, c, status);
                radio.schedule(() -> received(written, packet), 20, TimeUnit.MILLISECONDS);
            }
        });
        call(shadow, "notifyConnection", new Class<?>[] {String.class}, ADDRESS);
        radio.schedule(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED), 50, TimeUnit.MILLISECONDS);
    }

    private static String ssid() { return "GP" + ADDRESS.replace(":", "").substring(6); }

    private static String password() { return "mtb-" + ADDRESS.replace(":", "").substring(8).toLowerCase(Locale.ROOT) + "-fun"; }

    /** One packet written to a command characteristic; a whole message gets its answer. */
    private static synchronized void received(UUID characteristic, byte[] packet) {
        if (packet.length == 0) return;
        int head = packet[0] & 0xff;
        ByteArrayOutputStream message = partial.get(characteristic);
        int offset;
        if ((head & 0x80) != 0) {
            if (message == null) return;
            offset = 1;
        } else {
            message = new ByteArrayOutputStream();
            partial.put(characteristic, message);
            int type = head >> 5 & 3;
            int length = type == 0 ? head & 0x1f : type == 1 ? (head & 0x1f) << 8 | packet[1] & 0xff : (packet[1] & 0xff) << 8 | packet[2] & 0xff;
            offset = type == 0 ? 1 : type == 1 ? 2 : 3;
            partialLeft.put(characteristic, length);
        }
        message.write(packet, offset, packet.length - offset);
        int left = partialLeft.get(characteristic) - (packet.length - offset);
        partialLeft.put(characteristic, left);
        if (left > 0) return;
        partial.remove(characteristic);
        byte[] command = message.toByteArray();
        if (characteristic.equals(uuid("0076"))) {
            answer(uuid("0077"), status(command));
        } else {
            answer(characteristic.equals(uuid("0074")) ? uuid("0075") : uuid("0073"), command(command));
        }
    }

    /** A command (id, then length-value payloads): the camera acts and answers (id, result). */
    private static byte[] command(byte[] c) {
        int id = c[0] & 0xff;
        int value = c.length >= 3 ? c[2] & 0xff : -1;
        long now = System.currentTimeMillis();
        switch (id) {
            case 0x01: // shutter
                if (value == 1 && !recording) {
                    recording = true;
                    recordingStart = now;
                    number++;
                    hilights = 0;
                } else if (value == 0 && recording) {
                    stopRecording(now);
                }
                return new byte[] {0x01, 0};
            case 0x05: // sleep: the camera powers down and drops the link
                if (recording) stopRecording(now);
                apOn = false;
                // Only the app's callback hears of this disconnect after 100 ms. The BluetoothGatt
                // object and the Robolectric shadows stay as they were, unlike a real camera
                // powering down, whose link actually drops.
                radio.schedule(() -> appCallback.onConnectionStateChange(link, BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED), 100, TimeUnit.MILLISECONDS);
                return new byte[] {0x05, 0};
            case 0x17: // Wi-Fi access point
                apOn = value == 1;
                return new byte[] {0x17, 0};
            case 0x18: // HiLight
                if (recording) hilights++;
                return new byte[] {0x18, (byte) (recording ? 0 : 1)};
            case 0x3E: // preset group (mode)
                if (c.length >= 4) presetGroup = (c[2] & 0xff) << 8 | c[3] & 0xff;
                return new byte[] {0x3E, 0};
            default:
                return new byte[] {(byte) id, 2};
        }
    }

    /** The recording just stopped becomes the card's chapters. */
    private static void stopRecording(long now) {
        recording = false;
        long seconds = Math.max(1, (now - recordingStart) / 1000);
        recordedSeconds += seconds;
        long zone = TimeZone.getDefault().getOffset(recordingStart) / 1000;
        for (int chapter = 1; (chapter - 1) * CHAPTER_SECONDS < seconds; chapter++) {
            long from = (chapter - 1) * CHAPTER_SECONDS;
            clips.add(new Clip(String.format(Locale.ROOT, "GX%02d%04d.MP4", chapter, number), recordingStart / 1000 + from + zone,
                    recordingStart + from * 1000, Math.min(CHAPTER_SECONDS, seconds - from), hilights));
        }
    }

    /** A status query (0x13, ids): each id asked with its value (id, length, value). */
    private static byte[] status(byte[] query) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query[0]);
        out.write(0);
        long now = System.currentTimeMillis();
        long running = recording ? (now - recordingStart) / 1000 : 0;
        for (int i = 1; i < query.length; i++) {
            int id = query[i] & 0xff;
            long v;
            int size = 1;
            switch (id) {
                // Statuses 6, 8 and 33 are fixed at 0 and 82 at 1, so this camera never reports
                // overheating, being busy or a card error, and is always ready.
                case 6: v = 0; break; // too hot
                case 8: v = 0; break; // busy
                case 10: v = recording ? 1 : 0; break; // encoding
                case 33: v = 0; break; // SD card ok
                case 35: v = Math.max(0, 2 * 3600 - recordedSeconds - running); size = 4; break; // video seconds left
                // Battery falls one point per 90 s since start and one per recorded minute, never
                // below 5: after 30 idle minutes it reads 96 − 20 = 76.
                case 70: v = Math.max(5, 96 - (now - bornAt) / 90_000 - (recordedSeconds + running) / 60); break; // battery %
                case 82: v = 1; break; // ready
                default: continue;
            }
            out.write(id);
            out.write(size);
            for (int b = size - 1; b >= 0; b--) out.write((int) (v >> (8 * b)));
        }
        return out.toByteArray();
    }

    /** The answer as notifications of [characteristic], in GoPro packets of up to 20 bytes. */
    private static void answer(UUID characteristic, byte[] message) {
        BluetoothGatt gatt = link;
        if (gatt == null || gatt.getService(SERVICE) == null) return;
        BluetoothGattCharacteristic c = gatt.getService(SERVICE).getCharacteristic(characteristic);
        byte[] head = message.length < 32 ? new byte[] {(byte) message.length}
                : new byte[] {(byte) (0x20 | message.length >> 8), (byte) message.length};
        int at = 0, counter = 0;
        do {
            int n = Math.min(20 - head.length, message.length - at);
            byte[] packet = new byte[head.length + n];
            System.arraycopy(head, 0, packet, 0, head.length);
            System.arraycopy(message, at, packet, head.length, n);
            at += n;
            head = new byte[] {(byte) (0x80 | counter++ & 0xf)};
            appCallback.onCharacteristicChanged(gatt, c, packet);
        } while (at < message.length);
    }

    // ---------------------------------------------------------------- Wi-Fi

    /** The camera's HTTP API: the media list, turbo transfer and the clip files. */
    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int code = 200;
        String type = "application/json";
        synchronized (Host.class) {
            if (path.equals("/gopro/media/list")) {
                JSONArray files = new JSONArray();
                for (Clip clip : clips) {
                    files.put(new JSONObject(Map.of("n", clip.name, "cre", String.valueOf(clip.cre), "mod", String.valueOf(clip.cre + clip.seconds),
                            "s", String.valueOf(clip.bytes()))));
                }
                JSONArray media = new JSONArray();
                if (!clips.isEmpty()) media.put(new JSONObject(Map.of("d", "100GOPRO", "fs", files)));
                body = new JSONObject(Map.of("id", String.valueOf(bornAt), "media", media)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/gopro/media/turbo_transfer")) {
                body = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                Clip found = null;
                for (Clip clip : clips) if (path.equals("/videos/DCIM/100GOPRO/" + clip.name)) found = clip;
                if (found == null) {
                    code = 404;
                    body = "{}".getBytes(StandardCharsets.UTF_8);
                } else {
                    type = "video/mp4";
                    // The served file is not MP4 video, though it is labelled video/mp4: it is a
                    // text header followed by zero bytes up to bytes().
                    body = clipBytes(found);
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A clip's file: a header saying when it was recorded, how long and its HiLights, padded to its size. */
    private static byte[] clipBytes(Clip clip) {
        byte[] head = ("GOPRO-CLIP\nstart=" + clip.startUtcMs + "\nseconds=" + clip.seconds + "\nhilights=" + clip.hilights + "\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] body = new byte[(int) clip.bytes()];
        System.arraycopy(head, 0, body, 0, head.length);
        return body;
    }

    // ---------------------------------------------------------------- the phone's gallery

    /** The phone's media store (authority "media"), which Robolectric lacks, registered with its content resolver. */
    private static void gallery() throws ReflectiveOperationException {
        Class.forName("org.robolectric.shadows.ShadowContentResolver").getMethod("registerProviderInternal", String.class, ContentProvider.class)
                .invoke(null, "media", new Gallery());
    }

    /**
     * The gallery: each inserted item gets a file (written and read through the resolver), its
     * columns, and once it is no longer pending, the duration and date the phone's media reader
     * (MediaMetadataRetriever's shadow) gives of a camera clip.
     */
    static final class Gallery extends ContentProvider {
        private final Map<String, ContentValues> rows = new HashMap<>();
        private final Map<String, File> files = new HashMap<>();
        private int next;

        @Override public boolean onCreate() { return true; }

        /**
         * Every uri gets video/mp4 here. Android's media store answers by the item or collection
         * asked.
         */
        @Override public String getType(Uri uri) { return "video/mp4"; }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // The new item is a counter appended to whatever uri is passed in. Values are stored
            // exactly as given, and none of the columns the platform's media store fills in itself
            // (such as _id) are added.
            Uri item = Uri.withAppendedPath(uri, String.valueOf(++next));
            rows.put(item.toString(), new ContentValues(values));
            File file = new File(app.getCacheDir(), "gallery-" + next);
            files.put(item.toString(), file);
            try {
                Object resolver = shadow(app.getContentResolver());
                Host.call(resolver, "registerOutputStreamSupplier", new Class<?>[] {Uri.class, Supplier.class}, item, (Supplier<OutputStream>) () -> {
                    try {
                        return new FileOutputStream(file);
                    } catch (IOException e) {
                        return null;
                    }
                });
                Host.call(resolver, "registerInputStreamSupplier", new Class<?>[] {Uri.class, Supplier.class}, item, (Supplier<java.io.InputStream>) () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (IOException e) {
                        return null;
                    }
                });
            } catch (ReflectiveOperationException e) {
                return null;
            }
            return item;
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
            ContentValues row = rows.get(uri.toString());
            if (row == null) return 0;
            row.putAll(values);
            if (Integer.valueOf(0).equals(values.getAsInteger("is_pending"))) learn(uri, files.get(uri.toString()));
            return 1;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            File file = files.remove(uri.toString());
            if (file != null) file.delete();
            return rows.remove(uri.toString()) != null ? 1 : 0;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            ContentValues row = rows.get(uri.toString());
            String[] columns = projection != null ? projection : row != null ? row.keySet().toArray(new String[0]) : new String[0];
            MatrixCursor cursor = new MatrixCursor(columns);
            if (row != null) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        /** A camera clip's duration and date, as the media reader finds them in the file. */
        private static void learn(Uri uri, File file) {
            long start = -1, seconds = -1;
            try (FileInputStream in = new FileInputStream(file)) {
                String[] lines = new String(in.readNBytes(256), StandardCharsets.UTF_8).split("\n");
                if (!lines[0].equals("GOPRO-CLIP")) return;
                for (String line : lines) {
                    if (line.startsWith("start=")) start = Long.parseLong(line.substring(6));
                    if (line.startsWith("seconds=")) seconds = Long.parseLong(line.substring(8));
                }
                Class<?> source = Class.forName("org.robolectric.shadows.util.DataSource");
                Object key = source.getMethod("toDataSource", Context.class, Uri.class).invoke(null, app, uri);
                java.lang.reflect.Method add = Class.forName("org.robolectric.shadows.ShadowMediaMetadataRetriever").getMethod("addMetadata", source, int.class, String.class);
                SimpleDateFormat date = new SimpleDateFormat("yyyyMMdd'T'HHmmss'.000Z'", Locale.ROOT);
                date.setTimeZone(TimeZone.getTimeZone("UTC"));
                add.invoke(null, key, 9, String.valueOf(seconds * 1000));
                add.invoke(null, key, 5, date.format(new Date(start)));
            } catch (IOException | ReflectiveOperationException | RuntimeException notAClip) {
                // not a camera clip, or no media reader to tell
            }
        }
    }
}
