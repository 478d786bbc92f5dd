/*
 * The two-argument form uses service type 0.
 */
package androidx.work

import android.app.Notification

/** Stand-in for androidx.work.ForegroundInfo. */
class ForegroundInfo(val notificationId: Int, val notification: Notification, val foregroundServiceType: Int) {
    constructor(notificationId: Int, notification: Notification) : this(notificationId, notification, 0)
}
