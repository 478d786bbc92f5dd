/*
 * Shows user notifications that reopen the app on its logs screen, and carries that request back
 * into the app through two static state flows. createLogsIntent builds the launch intent with an
 * abrir=logs extra and an optional session id. showNotification attaches that intent to a
 * notification on the fim channel. When the activity later receives the intent, handleOpenIntent
 * copies both extras into the flows for the UI to observe.
 */
package app.race;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class NotificationHelper {
    /**
     * Holds the abrir extra from the last handled intent; it is null until an intent carrying that
     * extra arrives.
     */
    public static final MutableStateFlow pendingLogs = StateFlowKt.MutableStateFlow(null);
    /**
     * Holds the session id from the last handled intent, which may be null even when pendingLogs
     * is set.
     */
    public static final MutableStateFlow pendingSessions = StateFlowKt.MutableStateFlow(null);

    public static PendingIntent createLogsIntent(Context context, String sessaoId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // If the package has no launch intent, a bare intent targeted at this package is used
        // instead.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intentPutExtra = (launchIntent == null ? new Intent().setPackage(context.getPackageName()) : launchIntent).addFlags(872415232).putExtra("abrir", "logs");
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        if (sessaoId != null) {
            intentPutExtra.putExtra("sessao", sessaoId);
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, sessaoId != null ? sessaoId.hashCode() : 1, intentPutExtra, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntentActivity, "getActivity(...)");
        return pendingIntentActivity;
    }

    public static void handleOpenIntent(Intent intent) {
        String stringExtra;
        // Intents without the abrir extra leave both flows untouched.
        if (intent == null || (stringExtra = intent.getStringExtra("abrir")) == null) {
            return;
        }
        // The session is written before pendingLogs, so a collector reacting to pendingLogs
        // already finds the matching session.
        pendingSessions.setValue(intent.getStringExtra("sessao"));
        pendingLogs.setValue(stringExtra);
    }

    public static void showNotification(Context context, int id, String titulo, String texto, int icone, String sessao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(texto, "texto");
        try {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // The channel is created on every call with importance 3; creating a channel whose id
            // already exists does not reset the user's settings for it.
            notificationManager.createNotificationChannel(new NotificationChannel("fim", "Vídeos prontos e envios que falharam", 3));
            Notification notificationBuild = new Notification.Builder(context, "fim").setSmallIcon(icone).setContentTitle(titulo).setContentText(texto).setStyle(new Notification.BigTextStyle().bigText(texto)).setContentIntent(createLogsIntent(context, sessao)).setAutoCancel(true).build();
            Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
            notificationManager.notify(id, notificationBuild);
        } catch (Exception unused) {
        }
    }
}
