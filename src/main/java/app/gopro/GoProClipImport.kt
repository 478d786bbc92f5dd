@file:JvmName("GoProClipImportKt")

package app.gopro

import android.app.Application
import android.content.ContentValues
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.device.DeviceConnector
import app.session3.AppPreferences
import app.session3.SessionSummary
import app.telemetry.GoProImport
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The clip import of a recorded session from one of its paired GoPros (GoProImport.connect): over
 * Bluetooth (the camera's GoProBleClient, DeviceConnector) the camera's access point is turned on
 * and its name and password read; the phone joins it and, over HTTP (GoProHttpClient, at the
 * address in the setting "goproEndereco"), lists the card, picks the recording made during the session (ClipNames), downloads its parts
 * into the app's files and hands them to VideoSyncJob, which files them with the session as one
 * camera and works out the sync. The import's state (GoProImport.state) follows each step.
 */
fun startClipImport(importer: GoProImport, session: SessionSummary, target: Target): Job =
    (importer.scope as CoroutineScope).launch(Dispatchers.IO) { importClips(importer, session, target) }

private fun update(importer: GoProImport, stage: Stage, text: String, progress: Float = 0f) =
    GoProImport.`updateState$default`(importer, stage, text, progress, null, 8)

private suspend fun importClips(importer: GoProImport, session: SessionSummary, target: Target) {
    val app = importer.application as Application
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val callback = arrayOfNulls<ConnectivityManager.NetworkCallback>(1)
    var gopro: GoProHttpClient? = null
    try {
        val connector = importer.finder.source as DeviceConnector
        val camera = connector.findClient(target.address)
            ?: connector.syncClients().let { connector.findClient(target.address) }
            ?: throw IOException("a ${target.displayName()} não está pareada")
        update(importer, Stage.CONECTANDO, "Ligando o Wi-Fi da ${target.displayName()}…")
        camera.connect("Não conectei na ${target.displayName()}")
        withTimeoutOrNull(30_000) { camera.awaitConnection() }
            ?: throw IOException("a ${target.displayName()} não respondeu pelo Bluetooth")
        // AP control (command 0x17, 1 = on): the camera's own Wi-Fi network.
        val answer = camera.send(GattUuids.buildPacket(0x17, byteArrayOf(1)), 5_000)
        if (answer == null || answer.size < 2 || answer[1].toInt() != 0) {
            throw IOException("a ${target.displayName()} não ligou o Wi-Fi")
        }
        val apService = GattUuids.buildUuid("0001")
        val ssid = camera.readServiceCharacteristic(apService, GattUuids.controlUuid)
        val password = camera.readServiceCharacteristic(apService, GattUuids.responseUuid)
        if (ssid == null || password == null) throw IOException("a ${target.displayName()} não disse o nome do Wi-Fi")
        val network = joinWifi(connectivity, String(ssid, Charsets.UTF_8), String(password, Charsets.UTF_8), callback)
            ?: throw IOException("o celular não entrou no Wi-Fi da ${target.displayName()}")
        // HTTP through the first-commit client: the camera's address is the setting goproEndereco
        // (default http://10.5.5.9:8080); closing it leaves the camera's network. The parts are
        // copied in this coroutine, so nothing is left pending when it closes.
        gopro = GoProHttpClient(network, object : PendingTask {
            override suspend fun run() {}
        }, UnitActionWrapper(E4.a_2 { callback[0]?.let { connectivity.unregisterNetworkCallback(it) }; callback[0] = null }, 0),
            AppPreferences(app).prefs)

        update(importer, Stage.PROCURANDO, "Procurando o vídeo da sessão no cartão da ${target.displayName()}…")
        // Turbo transfer before the list; a camera that refuses it is listed anyway.
        try {
            val turbo = gopro.openGoProConnection("gopro/media/turbo_transfer?p=1")
            try {
                turbo.responseCode
            } finally {
                turbo.disconnect()
            }
        } catch (ignored: IOException) {
        }
        val media = ClipNames.parseMediaList(gopro.fetchJson("gopro/media/list")) as ArrayList<MediaFile>
        // The camera's clock is local time: the session's window in the same terms, up to 60 s
        // after its last lap.
        val timing = GoProImport.sessionTiming(importer, session)
        val start = timing.startEpoch + timing.offsetMinutes * 60L
        val end = start + (session.laps.maxOfOrNull { (it.startTime ?: 0.0) + it.time } ?: 0.0).toLong()
        val pick = ClipNames.findNearestMedia(ClipNames.groupByNumber(media), null, start, end + 60, 0)
            ?: throw IOException(
                if (media.isEmpty()) "o cartão da ${target.displayName()} não tem vídeos"
                else "não achei no cartão da ${target.displayName()} um vídeo gravado durante esta sessão"
            )
        val parts = (pick.P as Recording).parts

        // The originals go to the gallery (collectClipUris), the progress (ProgressUpdater) in bytes
        // over the parts' sizes, which the Finding sums.
        val finding = Finding(parts, ArrayList<Double>(), 0, 0, 0.0, true)
        val uris = collectClipUris(importer, gopro, finding)
        val message = attach(importer, session, uris)
        update(importer, Stage.PRONTO, message, 1f)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("ImportaGoPro", "trazendo o vídeo da GoPro", e)
        update(importer, Stage.ERRO, "Não deu: ${e.message ?: e.javaClass.simpleName}.")
    } finally {
        // Leaving the camera's network hands the phone back to its usual one.
        gopro?.close() ?: callback[0]?.let { connectivity.unregisterNetworkCallback(it) }
    }
}

/** Joins the camera's Wi-Fi (Android 10 and up); null when the phone did not get on it in 60 s. */
private suspend fun joinWifi(
    connectivity: ConnectivityManager,
    ssid: String,
    password: String,
    callback: Array<ConnectivityManager.NetworkCallback?>,
): Network? {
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
            callback[0] = cb
            connectivity.requestNetwork(request, cb)
        }
    }
}

/**
 * The parts of [finding] copied from the camera into the gallery one after the other
 * ([downloadToMediaStore], GoProImport.collectClipUris), the import's progress over their total
 * size: their addresses, in order.
 */
suspend fun collectClipUris(importer: GoProImport, gopro: GoProHttpClient, finding: Finding): ArrayList<Uri> {
    val copied = F4.ThrottleState()
    val uris = ArrayList<Uri>()
    for ((i, part) in (finding.parts as List<MediaFile>).withIndex()) {
        uris.add(downloadToMediaStore(importer, gopro, part, ProgressUpdater(copied, finding, importer, i)))
    }
    return uris
}

/**
 * Copies [file] from the camera into the gallery (Movies), telling [progress] each block's byte
 * count (GoProImport.downloadToMediaStore): the new video's address. A failed copy leaves no entry.
 */
suspend fun downloadToMediaStore(importer: GoProImport, gopro: GoProHttpClient, file: MediaFile, progress: E4.ValueCallback<Any?, Any?>): Uri =
    withContext(Dispatchers.IO) {
        val resolver = (importer.application as Application).contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.nome)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("a galeria não aceitou ${file.nome}")
        val http = gopro.openGoProConnection(file.path())
        try {
            if (http.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("a GoPro respondeu ${http.responseCode} a ${file.nome}")
            }
            http.inputStream.use { input ->
                (resolver.openOutputStream(uri) ?: throw IOException("a galeria não abriu ${file.nome}")).use { output ->
                    val buffer = ByteArray(256 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        progress.invoke(n.toLong())
                    }
                }
            }
            // Done: the video shows in the gallery.
            resolver.update(uri, ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }, null, null)
            uri
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        } finally {
            http.disconnect()
        }
    }

/** The downloaded parts filed with [session] as one camera (VideoSyncJob): the message it gives. */
private suspend fun attach(importer: GoProImport, session: SessionSummary, uris: List<Uri>): String = coroutineScope {
    val scope = T4.c_2.of(this)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        VideoSyncJob(importer, session, uris, null).invoke(scope, v4.c_2.of(c))
    } as String
}
