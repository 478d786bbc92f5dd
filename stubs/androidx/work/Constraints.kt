package androidx.work

import android.content.Context
import android.net.ConnectivityManager

/** Stand-in for androidx.work.Constraints (the network constraint is the one the code sets). */
class Constraints private constructor(val requiredNetworkType: NetworkType) {

    /** Whether the device meets these constraints now (what WorkManager's constraint trackers report). */
    @Suppress("DEPRECATION")
    internal fun areMet(context: Context): Boolean {
        if (requiredNetworkType == NetworkType.NOT_REQUIRED) return true
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo ?: return false
        if (!info.isConnected) return false
        return when (requiredNetworkType) {
            NetworkType.UNMETERED, NetworkType.TEMPORARILY_UNMETERED -> !cm.isActiveNetworkMetered
            NetworkType.METERED -> cm.isActiveNetworkMetered
            NetworkType.NOT_ROAMING -> !info.isRoaming
            else -> true
        }
    }

    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { requiredNetworkType = networkType }

        fun build(): Constraints = Constraints(requiredNetworkType)
    }

    companion object {
        @JvmField
        val NONE = Constraints(NetworkType.NOT_REQUIRED)
    }

    /** hasContentUriTriggers(): never, as these constraints carry no content-URI triggers. */
    fun a(): Boolean = false
}
