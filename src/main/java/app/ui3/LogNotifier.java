/*
 * Keeps log-related screen state in static fields and provides helpers that set it, start
 * background log work and post a notification when work ends. readLog uses statusText as a busy
 * marker, and loadSessionOnce uses loadedSessions as a guard for each session. Both pass their
 * task to O4.y_2.u on the controller's scope. Three static fields are aliases of existing states,
 * two setters write errorText, and notifyWithDefaults forwards to notifyDone$default.
 */
package app.ui3;

import android.content.Context;

import java.util.List;

import app.telemetry.AppController;
import app.race.NotificationHelper;
import app.session3.SessionSummary;

public final class LogNotifier {
    /**
     * When true, notifyDone returns before posting; it is volatile, so a value written on one
     * thread is seen on the others.
     */
    public static volatile boolean suppressNotifications;
    public static final LogNotifier INSTANCE = new LogNotifier();
    public static final N0.w_2 entries = new N0.w_2();
    public static final N0.w_2 results = new N0.w_2();
    public static final N0.w_2 loadedSessions = new N0.w_2();
    public static final D0.i0_2 logName;
    public static final D0.i0_2 resultText;
    public static final D0.i0_2 errorText;
    public static final D0.e0_2 offset;
    public static final D0.i0_2 statusText;
    public static final D0.i0_2 progress;
    public static final D0.i0_2 detailText;

    static {
        D0.V_2 policy = D0.V_2.U;
        logName = D0.d_2.M(null, policy);
        resultText = D0.d_2.M(null, policy);
        errorText = D0.d_2.M(null, policy);
        offset = D0.d_2.K(0.0f);
        statusText = D0.d_2.M(null, policy);
        progress = D0.d_2.M(null, policy);
        detailText = D0.d_2.M(null, policy);
    }

    public static void notifyDone(Context context, String title, String text, boolean isError, String sessionId) {
        if (suppressNotifications) {
            return;
        }
        Object state = NotificationHelper.pendingLogs;
        // Posts with the value 10, the text passed through A.m_2.e with " Toque para ver.", an
        // error or download-done icon, and sessionId.
        NotificationHelper.showNotification(context, 10, title, A.m_2.e(text, " Toque para ver."), isError ? android.R.drawable.stat_notify_error : android.R.drawable.stat_sys_download_done, sessionId);
    }

    /**
     * Bit 8 clear means error. For example, i2 = 0 gives an error with str3 kept; i2 = 8 gives no
     * error; i2 = 24 gives no error and no session to open.
     */
    public static void notifyDone$default(Context context, String str, String str2, String str3, int i2) {
        boolean z = (i2 & 8) == 0;
        // Only bits 8 and 16 are read, so i2 = 1 acts like 0 and i2 = 9 like 8.
        if ((i2 & 16) != 0) {
            str3 = null;
        }
        notifyDone(context, str, str2, z, str3);
    }

    public static void loadSessionOnce(AppController controller, SessionSummary summary, E4.c_2 screens) {
        N0.w_2 workCache = loadedSessions;
        String id = summary.sessionId;
        Object obj = workCache.get(id);
        Boolean bool = Boolean.TRUE;
        if (F4.j_2.a(obj, bool)) {
            return;
        }
        // The id is marked before the task starts, so a second call for it returns even while the
        // first load runs; nothing in this class removes the mark.
        workCache.put(id, bool);
        SessionContentTask task = new SessionContentTask(screens, controller, summary, null);
        O4.y_2.u(controller.scope, null, null, task, 3);
    }

    public static void readLog(AppController controller, Context contexto, String nome, List eventos, E4.e_2 carrega) {
        F4.j_2.e(contexto, "contexto");
        F4.j_2.e(nome, "nome");
        F4.j_2.e(eventos, "eventos");
        F4.j_2.e(carrega, "carrega");
        // A log is already being read
        if (((String) statusText.getValue()) != null) {
            return;
        }
        // Set before the task starts, so a second readLog stops at the guard above; progress is
        // reset to null for the new read.
        setStatus("Lendo o log");
        setProgress(null);
        Context applicationContext = contexto.getApplicationContext();
        // The task gets the application context, not the context that was passed in.
        LogReaderTask task = new LogReaderTask(controller, nome, eventos, applicationContext, carrega, null);
        O4.y_2.u(controller.scope, null, null, task, 3);
    }

    public static void setResultText(String str) {
        resultText.setValue(str);
    }

    public static void setProgress(Float value) {
        progress.setValue(value);
    }

    public static void setStatus(String str) {
        statusText.setValue(str);
    }

    /** The names the log jobs (BuildLogFileJob, sendLogCoroutine) give these states. */
    public static final D0.i0_2 activeRequestId = logName;
    public static final D0.i0_2 lastResult = resultText;
    public static final N0.w_2 activityLog = loadedSessions;

    /** What went wrong building a session's file (BuildLogFileJob), shown as errorText. */
    public static void setLogName(String text) {
        errorText.setValue(text);
    }

    /** What went wrong sending a log (sendLogCoroutine), shown as errorText. */
    public static void requestPermission(String text) {
        errorText.setValue(text);
    }

    /** notifyDone$default under the name sendLogCoroutine calls it. */
    public static void notifyWithDefaults(Context context, String title, String text, String msg, int mask) {
        notifyDone$default(context, title, text, msg, mask);
    }
}
