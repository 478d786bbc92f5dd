package app.capture

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import app.device.DeviceConnector
import app.gopro.ActionLambda
import app.gopro.GattUuids
import app.gopro.GoProHttpClient
import app.gopro.PendingTask
import app.gopro.Target
import app.gopro.UnitActionWrapper
import app.session3.AppPreferences
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Finds the media of the connected action cameras for the import (GoProImport): [context] is the
 * app, [source] the DeviceConnector that knows the cameras.
 */
class VideoFinder {
    @JvmField var context: Any? = null
    @JvmField var source: Any? = null

    /**
     * Joins the paired camera [target] over its Wi-Fi for the clip import: over Bluetooth (its
     * GoProBleClient) the camera's access point is turned on and its name and password read, the
     * phone joins that network, and the camera's HTTP client on it is returned. [progress] is
     * told each step (ProgressMessageCallback kind 1). Closing the client leaves the camera's
     * network and its Bluetooth link (ActionLambda kind 0), as does a failure on the way.
     */
    suspend fun connectToCamera(target: Target, progress: E4.ValueCallback<Any?, Any?>): GoProHttpClient {
        val app = context as Application
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val connector = source as DeviceConnector
        val camera = connector.findClient(target.address)
            ?: connector.syncClients().let { connector.findClient(target.address) }
            ?: throw IOException("a ${target.displayName()} não está pareada")
        val callbackHolder = F4.v_2()
        val release = ActionLambda(callbackHolder, camera, this, connectivity)
        try {
            progress.invoke("Ligando o Wi-Fi da ${target.displayName()}…")
            camera.connect("Não conectei na ${target.displayName()}")
            withTimeoutOrNull(30_000) { camera.awaitConnection() }
                ?: throw IOException("a ${target.displayName()} não respondeu pelo Bluetooth")
            // AP control (command 0x17, 1 = on): the camera's own Wi-Fi network.
            val answer = camera.send(GattUuids.buildPacket(0x17, byteArrayOf(1)), 5_000)
            if (answer == null || answer.size < 2 || answer[1].toInt() != 0) {
                throw IOException("a ${target.displayName()} não ligou o Wi-Fi")
            }
            val apService = GattUuids.buildUuid("0001")
            val ssid = camera.readServiceCharacteristic(apService, GattUuids.apSsidUuid)
            val password = camera.readServiceCharacteristic(apService, GattUuids.apPasswordUuid)
            if (ssid == null || password == null) throw IOException("a ${target.displayName()} não disse o nome do Wi-Fi")
            progress.invoke("Entrando no Wi-Fi da ${target.displayName()}…")
            val network = joinWifi(connectivity, String(ssid, Charsets.UTF_8), String(password, Charsets.UTF_8), callbackHolder)
                ?: throw IOException("o celular não entrou no Wi-Fi da ${target.displayName()}")
            // The camera's address is the setting goproHttp (GoProHttpClient). The import copies
            // in its own coroutine, so nothing is left pending when the client closes.
            return GoProHttpClient(network, object : PendingTask {
                override suspend fun run() {}
            }, UnitActionWrapper(release, 0), AppPreferences(app).prefs)
        } catch (e: Throwable) {
            release.a()
            throw e
        }
    }

    /** Joins the camera's Wi-Fi (Android 10 and up); null when the phone did not get on it in 60 s. */
    private suspend fun joinWifi(connectivity: ConnectivityManager, ssid: String, password: String, callbackHolder: F4.v_2): Network? {
        if (Build.VERSION.SDK_INT < 29) throw IOException("trazer da GoPro pelo Wi-Fi precisa do Android 10")
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password).build())
            .build()
        return withTimeoutOrNull(60_000) {
            suspendCancellableCoroutine<Network?> { continuation ->
                val cb = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        if (continuation.isActive) continuation.resumeWith(Result.success(network))
                    }

                    override fun onUnavailable() {
                        if (continuation.isActive) continuation.resumeWith(Result.success(null))
                    }
                }
                callbackHolder.P = cb
                connectivity.requestNetwork(request, cb)
            }
        }
    }
}
