package androidx.core.content

import android.content.Context
import android.os.Process

/** Stand-in for androidx.core.content.ContextCompat (the members the code calls). */
object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
