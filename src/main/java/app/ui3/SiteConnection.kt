package app.ui3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.telemetry.AppController
import kotlinx.coroutines.delay

/** The phone's internet link, as ConnectionWaiter waits for it before it syncs with the site. */
class SiteConnection(private val context: Context) {
    /** Returns once the active network reaches the internet, looking again every two seconds. */
    suspend fun awaitConnection() {
        while (!isConnected()) delay(2_000)
    }

    fun isConnected(): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** The site connection of [AppController]'s application. */
val AppController.connection: SiteConnection get() = SiteConnection(app)
