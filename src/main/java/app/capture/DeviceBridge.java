package app.capture;

import app.race.AppVersion;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder merged from several small app classes. Built with one argument it carries a
 * {@code source} (AppPreferences for the version check, the site-account SessionRepository for
 * the published tracks) and the flows those fill: {@code tracks} (tracks published on the site)
 * and {@code availableUpdate}/{@code _versionFlow} (a newer app version, or null).
 * Built with three it is the client of the Wi-Fi logger board: {@code source} supplies the
 * board's address (setting "endereco"), {@code secondary} the Wi-Fi Network it is reached through
 * (or null for the default route), {@code primary} the board's data definitions (Cache), which
 * EventStreamReader and {@link #fetch} apply to the readings.
 */
public final class DeviceBridge implements app.diagnostics.ResponseHandler {
    /** Version code of this build (version name 0.46). */
    public static final int APP_VERSION_CODE = 46;

    public Object source;
    public Object primary;
    public Object secondary;
    public final MutableStateFlow<java.util.List> tracks;
    public final MutableStateFlow<AppVersion> availableUpdate;
    public final MutableStateFlow<AppVersion> _versionFlow;

    public DeviceBridge(Object address, Object network, Object definitions) {
        this(address);
        this.primary = definitions;
        this.secondary = network;
    }

    public DeviceBridge(Object source) {
        this.source = source;
        // An R4.W_2, as SaveTrackSuspend casts it.
        this.tracks = (MutableStateFlow) R4.I_2.b(CollectionsKt.emptyList());
        MutableStateFlow<AppVersion> update = StateFlowKt.MutableStateFlow(null);
        this.availableUpdate = update;
        this._versionFlow = update;
    }

    /**
     * Reads the site's version file: {"versao": name, "codigo": code, "apk": address,
     * "novidades": [text...], "reinstalar": bool}. Gives the version when it is newer than this
     * build and not the one the user dismissed ("versaoDispensada"), else null. Empty or broken
     * text gives null.
     */
    public final AppVersion parseUpdateInfo(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        try {
            JSONObject json = new JSONObject(text);
            int code = json.optInt("codigo", 0);
            if (code <= APP_VERSION_CODE) return null;
            if (source instanceof app.session3.AppPreferences
                    && ((app.session3.AppPreferences) source).prefs.getInt("versaoDispensada", 0) == code) {
                return null;
            }
            ArrayList changes = new ArrayList();
            JSONArray list = json.optJSONArray("novidades");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) changes.add(list.optString(i));
            }
            return new AppVersion(json.optString("versao"), code, json.optString("apk"), changes,
                    json.optBoolean("reinstalar", false));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Opens an HTTP connection to {@code path} on the logger board, with {@code timeoutMs} for
     * connecting and reading; {@code port} (the board's 81 beside its 80) replaces the port of the
     * stored address when given, and keeps the same distance from a port the address names.
     * The connection goes through the board's Wi-Fi network when one is known.
     */
    public final java.net.HttpURLConnection openConnection(int timeoutMs, Integer port, String path) throws java.io.IOException {
        String base = String.valueOf(((E4.a_2) this.source).a()).trim();
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        if (!base.contains("://")) base = "http://" + base;
        java.net.URL address = new java.net.URL(base);
        java.net.URL url = new java.net.URL(address.getProtocol(), address.getHost(),
                port == null ? address.getPort() : address.getPort() < 0 ? port.intValue() : address.getPort() + port.intValue() - 80, path.startsWith("/") ? path : "/" + path);
        Object network = this.secondary != null ? ((E4.a_2) this.secondary).a() : null;
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) (network instanceof android.net.Network
                ? ((android.net.Network) network).openConnection(url)
                : url.openConnection());
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        return connection;
    }

    // ---------------------------------------------------------------- flag alerts (source = the Application)

    /** Notification id of the race-flag notice (the live-session code cancels it by this id). */
    public static final int FLAG_NOTIFICATION_ID = 3;
    private Thread alertThread;

    public final android.app.Application getApplication() {
        return (android.app.Application) this.source;
    }

    /**
     * Sounds the alert of a flag colour on the alarm stream, replacing any alert still playing:
     * red ("vermelha") three long tones, yellow ("amarela") two, green ("verde") one, and a
     * notice ("aviso") one short beep. The tones play off the caller's thread.
     */
    public final synchronized void playFlag(Object scope, String color) {
        stopAlert();
        final int count;
        final int toneType;
        final int length;
        if ("vermelha".equals(color)) {
            count = 3; toneType = android.media.ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD; length = 700;
        } else if ("amarela".equals(color)) {
            count = 2; toneType = android.media.ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD; length = 500;
        } else if ("verde".equals(color)) {
            count = 1; toneType = android.media.ToneGenerator.TONE_PROP_ACK; length = 400;
        } else {
            count = 1; toneType = android.media.ToneGenerator.TONE_PROP_BEEP; length = 200;
        }
        Thread thread = new Thread(() -> {
            android.media.ToneGenerator tone = null;
            try {
                tone = new android.media.ToneGenerator(android.media.AudioManager.STREAM_ALARM, 100);
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    tone.startTone(toneType, length);
                    Thread.sleep(length + 250L);
                }
            } catch (InterruptedException ignored) {
                // stopped by stopAlert
            } catch (RuntimeException ignored) {
                // no audio on this device: the flag still shows
            } finally {
                if (tone != null) {
                    tone.stopTone();
                    tone.release();
                }
            }
        }, "alerta-bandeira");
        thread.setDaemon(true);
        this.alertThread = thread;
        thread.start();
    }

    /** Stops the flag alert that is playing, if any. */
    public final synchronized void stopAlert() {
        Thread thread = this.alertThread;
        this.alertThread = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /** Shows the flag (or notice) of the live session as a notification over other apps. */
    public final void showFlag(app.race.Flag flag, String sessionName) {
        showNotification(flag, sessionName);
    }

    public final void showNotification(app.race.Flag flag, String sessionName) {
        android.app.Application app = getApplication();
        String title;
        if ("vermelha".equals(flag.color)) {
            title = "Bandeira vermelha";
        } else if ("amarela".equals(flag.color)) {
            title = "Bandeira amarela";
        } else if ("verde".equals(flag.color)) {
            title = "Bandeira verde";
        } else {
            title = "Aviso da organiza\u00e7\u00e3o";
        }
        String text = flag.note == null || flag.note.isEmpty() ? sessionName : flag.note;
        try {
            android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
            manager.createNotificationChannel(new android.app.NotificationChannel("bandeiras", "Bandeiras da sess\u00e3o ao vivo",
                    android.app.NotificationManager.IMPORTANCE_HIGH));
            android.content.Intent open = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            android.app.Notification.Builder builder = new android.app.Notification.Builder(app, "bandeiras")
                    .setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(new android.app.Notification.BigTextStyle().bigText(text))
                    .setOngoing(true);
            if (open != null) {
                builder.setContentIntent(android.app.PendingIntent.getActivity(app, FLAG_NOTIFICATION_ID, open,
                        android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT));
            }
            manager.notify(FLAG_NOTIFICATION_ID, builder.build());
        } catch (Exception ignored) {
            // notifications blocked: the flag still shows on the screen
        }
    }

    // ---------------------------------------------------------------- board client (built with three arguments)

    private app.capture.BoardClient board;

    /** The board's HTTP API, reached through {@link #openConnection}. */
    public final synchronized app.capture.BoardClient board() {
        if (board == null) board = new app.capture.BoardClient(this);
        return board;
    }

    /** The board offers every feature: connection captures, logs, module scan and saved reports. */
    @Override
    public final app.diagnostics.Features currentSink() {
        return new app.diagnostics.Features(true, true, true, true);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow openScheduler() {
        return board().readings();
    }

    @Override
    public final Object pingServer(kotlin.coroutines.Continuation c) {
        return board().pingServer(c);
    }

    @Override
    public final Object resetState(kotlin.coroutines.Continuation c) {
        return board().resetState(c);
    }

    @Override
    public final Object sendHandshake(kotlin.coroutines.Continuation c) {
        return board().sendHandshake(c);
    }

    @Override
    public final Object login(kotlin.coroutines.Continuation c) {
        return board().login(c);
    }

    @Override
    public final Object logout(kotlin.coroutines.Continuation c) {
        return board().logout(c);
    }

    @Override
    public final Object createEntry(kotlin.coroutines.Continuation c) {
        return board().createEntry(c);
    }

    @Override
    public final Object listEntries(kotlin.coroutines.Continuation c) {
        return board().listEntries(c);
    }

    @Override
    public final Object updateEntry(kotlin.coroutines.Continuation c) {
        return board().updateEntry(c);
    }

    @Override
    public final Object deleteEntry(kotlin.coroutines.Continuation c) {
        return board().deleteEntry(c);
    }

    @Override
    public final Object queryRecords(int index, String text, app.race.ValueFormatter valueFormatter, kotlin.coroutines.Continuation c) {
        return board().queryRecords(index, text, valueFormatter, c);
    }

    @Override
    public final Object saveSamples(long time, ArrayList first, ArrayList second, kotlin.coroutines.Continuation c) {
        return board().saveSamples(time, first, second, c);
    }

    @Override
    public final Object sendCommand(kotlin.coroutines.Continuation c) {
        return board().sendCommand(c);
    }

    @Override
    public final Object findByName(String name, Integer number, kotlin.coroutines.Continuation c) {
        return board().findByName(name, number, c);
    }

    @Override
    public final Object fetchStatus(kotlin.coroutines.Continuation c) {
        return board().fetchStatus(c);
    }

    @Override
    public final Object scaleValue(double factor, kotlin.coroutines.Continuation c) {
        return board().scaleValue(factor, c);
    }

    @Override
    public final Object fetchHistory(int moduleId, kotlin.coroutines.Continuation c) {
        return board().fetchHistory(moduleId, c);
    }

    @Override
    public final Object syncPayload(kotlin.coroutines.Continuation c) {
        return board().syncPayload(c);
    }

    @Override
    public final Object cancelRequest(kotlin.coroutines.Continuation c) {
        return board().cancelRequest(c);
    }

    @Override
    public final Object fetchMapped(java.util.Map arrayField, kotlin.coroutines.Continuation c) {
        return board().fetchMapped(arrayField, c);
    }

    @Override
    public final Object toggleFlag(boolean enabled, kotlin.coroutines.Continuation c) {
        return board().toggleFlag(enabled, c);
    }

    @Override
    public final Object fetchCount(boolean enabled, kotlin.coroutines.Continuation c) {
        return board().fetchCount(enabled, c);
    }

    @Override
    public final Object fetchSettings(int index, kotlin.coroutines.Continuation c) {
        return board().fetchSettings(index, c);
    }

    @Override
    public final Object writeBlock(int index, byte[] data, ArrayList requests, int size, boolean enabled, kotlin.coroutines.Continuation c) {
        return board().writeBlock(index, data, requests, size, enabled, c);
    }

    @Override
    public final Object fetchById(Integer number, kotlin.coroutines.Continuation c) {
        return board().fetchById(number, c);
    }

    @Override
    public final Object scheduleTask(long time, int index, kotlin.coroutines.Continuation c) {
        return board().scheduleTask(time, index, c);
    }

    @Override
    public final Object fetchVersion(kotlin.coroutines.Continuation c) {
        return board().fetchVersion(c);
    }

    @Override
    public final Object submitReport(String reportPayload, kotlin.coroutines.Continuation c) {
        return board().submitReport(reportPayload, c);
    }

    @Override
    public final Object fetchFiltered(int index, kotlin.jvm.functions.Function1 valueCallback, kotlin.coroutines.Continuation c) {
        return board().fetchFiltered(index, valueCallback, c);
    }

    @Override
    public final Object uploadBatch(kotlin.coroutines.Continuation c) {
        return board().uploadBatch(c);
    }

    @Override
    public final Object fetchItem(int index, kotlin.coroutines.Continuation c) {
        return board().fetchItem(index, c);
    }

    // ---------------------------------------------------------------- the board calls under the names the continuations re-enter

    /** One request to the board (HttpPostTask on the IO dispatcher): a null body makes a GET. */
    public final Object requestWithRetry(String path, int timeoutMs, String body, E4.c_2 listener, kotlin.coroutines.Continuation c) {
        return board().requestWithRetry(path, timeoutMs, body, listener, c);
    }

    public final Object requestBytes(String path, int timeoutMs, kotlin.coroutines.Continuation c) {
        return board().requestWithRetry(path, timeoutMs, null, null, c);
    }

    public final Object connect(String path, java.util.Map form, int timeoutMs, kotlin.coroutines.Continuation c) {
        return board().request(path, form, timeoutMs, null, c);
    }

    public final Object getJsonFromApi(String path, kotlin.coroutines.Continuation c) {
        return board().json(path, null, c);
    }

    /** The current readings (GET /leitura) with the data definitions applied. */
    public final Object fetch(kotlin.coroutines.Continuation c) {
        return board().sendCommand(c);
    }

    public final Object sync(kotlin.coroutines.Continuation c) {
        return board().syncPayload(c);
    }

    public final Object update(kotlin.coroutines.Continuation c) {
        return board().createEntry(c);
    }

    public final Object waitFor(double factor, kotlin.coroutines.Continuation c) {
        return board().scaleValue(factor, c);
    }

    public final Object transferBytes(int index, byte[] data, ArrayList requests, int size, boolean enabled, kotlin.coroutines.Continuation c) {
        return board().writeBlock(index, data, requests, size, enabled, c);
    }

    public final Object list(kotlin.coroutines.Continuation c) {
        return board().pingServer(c);
    }

    public final Object read(kotlin.coroutines.Continuation c) {
        return board().resetState(c);
    }

    public final Object write(kotlin.coroutines.Continuation c) {
        return board().updateEntry(c);
    }

    public final Object close(kotlin.coroutines.Continuation c) {
        return board().listEntries(c);
    }

    public final Object loadJson(kotlin.coroutines.Continuation c) {
        return board().sendHandshake(c);
    }

    public final Object refreshJson(kotlin.coroutines.Continuation c) {
        return board().logout(c);
    }

    public final Object readJson(kotlin.coroutines.Continuation c) {
        return board().fetchVersion(c);
    }

    public final Object pollJson(kotlin.coroutines.Continuation c) {
        return board().deleteEntry(c);
    }

    public final Object syncJson(kotlin.coroutines.Continuation c) {
        return board().login(c);
    }
}
