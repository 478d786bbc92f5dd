package N1

import android.app.NotificationManager
import android.content.Context

/** Stand-in for androidx.core.app.NotificationManagerCompat (minified N1.a_2): a = the NotificationManager. */
class a_2(context: Context) {
    @JvmField
    val a: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
