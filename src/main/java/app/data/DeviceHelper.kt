/*
 * Gathers unrelated helpers behind one class whose integer kind, fixed by the constructor used,
 * switches how its interface overrides behave. The companion holds stateless helpers: building a
 * Track2 from lat/lon points by projecting, filtering, closing, smoothing and resampling them in a
 * plane, formatting times, checking Bluetooth permissions and opening the control store file.
 * reload reads that store and publishes it into DataDefinitions.NULL_VALUE, which getInstance then
 * serves as a cache. bondDevice pairs a Bluetooth device and suspends until a bond-state broadcast
 * arrives or 45 seconds pass.
 */
package app.data

import app.text.TimeFormat
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.core.content.ContextCompat
import app.cache.FloatCache
import app.errors.ImportException
import app.gesture.TouchGestureListener
import app.gopro.BondStateReceiver
import app.lap.LatLon
import app.lap.Track2
import app.lap.TrackProjection
import app.lap.Vec2
import app.store.ControlStoreFile
import app.touch.TouchConfig
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * kind is fixed by whichever constructor runs, or passed directly, and later overrides branch on
 * it: 13 enables the MIME-type methods a, b and h, while 27 silences the two logging callbacks p
 * and n.
 */
class DeviceHelper(val kind: Int) : X.m_2, c3.g_2, e3.h_2, l.o_2, t3.c_2 {

constructor(manager: s.j_2, characteristics: t.b_2, quirks: B.A0_2, executor: E.j_2, timeouts: E.g_2) : this(22) {
    val level = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    level?.toInt()
    quirks.g(UseTorchAsFlashQuirk::class.java)
    android.support.v4.media.session.isFlashAvailable(A.e_2(24, characteristics))
}

constructor() : this(18) {
    k4.N_2.Q
    k4.j0_2.T
}

constructor(context: Context, config: TouchConfig) : this(4) {
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    GestureDetector(context, TouchGestureListener(this))
}

constructor(context: Context) : this(26) {
    val application = context.applicationContext
}

    private fun reset() {
    }

    private fun onEvent(i: Int, serializable: Serializable) {
    }

    companion object {

    var instance: DeviceHelper? = null

    /**
     * Built on System.nanoTime, a monotonic clock with an arbitrary origin, so results only make
     * sense as differences within one process run.
     */
    fun nowMicros(): Long = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())

    /**
     * Returns the array already in FloatCache.shared; only when that is null is a 91-element array
     * created and stored, so every later caller gets that same instance and sees the others'
     * writes.
     */
    fun getSharedFloats(): FloatArray =
        FloatCache.shared ?: FloatArray(5 * 18 + 1).also { FloatCache.shared = it }

    /**
     * Every distance threshold below (0.05, closureMeters, 2, 0.6, 1.0) is measured in the local
     * plane of the projection, and the final points are converted back to lat/lon through that
     * same projection.
     */
    fun buildCurve(
        id: String,
        name: String?,
        linha: List<LatLon>,
        parciais: List<LatLon> = emptyList(),
        origin: LatLon? = null,
        closureMeters: Double = 60.0,
        smoothRadius: Int = 0,
        closedOverride: Boolean? = null,
    ): Track2 {
        // Fewer than two input points throws IllegalArgumentException before any projection is
        // made.
        require(linha.size >= 2) { "a linha precisa de pelo menos 2 pontos" }
        val projection = TrackProjection(linha.first())
        // 1) Projeta no plano local e descarta os pontos a até 0,05 do
        //    ponto anterior da linha projetada.
        val projected = linha.map { projection.toPlane(it) }
        val vertices = mutableListOf<Vec2>()
        projected.forEachIndexed { index, atual ->
            if (index == 0 || atual.minus(projected[index - 1]).length() > 0.05) vertices.add(atual)
        }
        // 2) Fechamento: forçado (closedOverride) ou auto-detecção pela
        //    distância entre o último e o primeiro ponto.
        val isClosed =
            closedOverride
                ?: (vertices.size > 10 &&
                        vertices.last().minus(vertices.first()).length() < closureMeters)
        // 3) Em traçado fechado, corta o último ponto enquanto o penúltimo
        //    estiver mais perto da largada do que o último (mínimo de 10 pontos).
        var closed: List<Vec2> = vertices
        // Example: 40 vertices whose last lies 12 from the first, with the default closureMeters
        // of 60, auto-close; 10 or fewer vertices never auto-close, whatever the gap. A
        // closedOverride of false also turns off this trim and the wraparound smoothing.
        if (isClosed) {
            // Example: if the last three points lie 5, 3 and 4 from the first, the 4 is dropped
            // because 3 < 4; the new last pair is 5 then 3, so the loop stops.
            while (
                closed.size > 10 &&
                    closed[closed.size - 2].minus(closed.first()).length() <
                        closed.last().minus(closed.first()).length()
            ) {
                closed = closed.dropLast(1)
            }
        }
        // 4) Suaviza (média móvel) se pedido; em traçado fechado os índices
        //    dão a volta (módulo), senão ficam presos às pontas.
        val smoothed =
            if (smoothRadius > 0 && closed.size >= 2 * smoothRadius + 1)
                // Smoothing needs at least 2*smoothRadius+1 points, so on a closed track each
                // window covers distinct indices.
                closed.indices.map { i ->
                    var sx = 0.0; var sy = 0.0; var n = 0
                    for (k in -smoothRadius..smoothRadius) {
                        // Kotlin's % keeps the dividend's sign, so with 20 points -2 % 20 is -2,
                        // and adding 20 before the second % gives 18. Open tracks clamp instead:
                        // with radius 2 at i=0 the window is 0,0,0,1,2, so the end point counts
                        // three times.
                        val idx =
                            if (isClosed)
                                ((i + k) % closed.size + closed.size) % closed.size
                            else
                                (i + k).coerceIn(0, closed.size - 1)
                        sx += closed[idx].x; sy += closed[idx].y; n++
                    }
                    Vec2(sx / n, sy / n)
                }
            else closed
        // 5) Reamostra com espaçamento regular de 2; o último ponto entra
        //    se ficar a mais de 0,6 do último reamostrado.
        val resampled =
            if (smoothed.size >= 2) {
                val step = 2.0
                val out = mutableListOf(smoothed[0])
                // carry is the path distance still needed before the next sample; it starts at one
                // full step and stays positive, so t = carry / d never divides by zero.
                var carry = step
                for (i in 1 until smoothed.size) {
                    var prev = smoothed[i - 1]
                    val cur = smoothed[i]
                    var d = cur.minus(prev).length()
                    // Worked example: with carry 2 and a segment of length 5, samples land 2 and 4
                    // along it, leaving d = 1. carry then becomes 2 - 1 = 1, so the next segment's
                    // first sample falls 1 into it, keeping the spacing at 2 across the vertex.
                    while (d >= carry) {
                        val t = carry / d
                        // Each sample starts from the previous sample, or from the vertex, so d
                        // shrinks by exactly carry on each pass.
                        val p = prev.plus(cur.minus(prev).times(t))
                        out.add(p)
                        prev = p
                        d -= carry
                        carry = step
                    }
                    carry += -d // Resta o remanescente do comprimento do segmento
                }
                // The true end point is added only when it lies more than 0.6 past the last
                // regular sample, so a gap of 0.6 or less adds no near-duplicate point.
                if (out.last().minus(smoothed.last()).length() > 0.6) out.add(smoothed.last())
                out
            } else smoothed
        val closedFinal =
            if (isClosed && resampled.size > 2 &&
                resampled.last().minus(resampled.first()).length() < 1.0)
                // On a closed track, a last sample within 1.0 of the first is dropped so the loop
                // does not repeat its start; the size > 2 check leaves at least two points.
                resampled.dropLast(1) else resampled
        // The points are converted back through the projection built from the first input point;
        // the other constructor arguments are fixed values.
        var track = Track2(
            id,
            name,
            closedFinal.map { projection.toLatLon(it) },
            isClosed,
            emptyList<Double>(),
            30.0, null, 0, null, 0L,
        )
        // 6) Coloca largada/chegada sobre o ponto do traçado mais perto dela.
        if (origin != null && isClosed) {
            // An origin given for an open track is ignored, and the start stays at the first
            // point.
            val spot =
                track.path.findNearest(track.projection.toPlane(origin), null, null)
            track = track.rotateStart(spot.position)
        }
        // Linhas parciais (setores): mesmo mapeamento para o eixo do traçado.
        for (ponto in parciais) {
            val parcial =
                track.path.findNearest(track.projection.toPlane(ponto), null, null)
            // Splits are searched on the track after any rotation, so their positions refer to the
            // rotated start; each returned track is reassigned and the next split builds on it.
            track = track.addSplit(parcial.position)
        }
        return track
    }

    @JvmStatic
    fun formatSignedTime(v: Double?, decimals: Int): String = TimeFormat.formatSignedTime(v, decimals)

    @JvmStatic
    fun formatSignedDelta(v: Double?): String = TimeFormat.formatSignedDelta(v)

    @JvmStatic
    fun formatElapsed(seconds: Double): String {
        // toLong truncates toward zero and negative input becomes 0: 3725.9 gives "1:02:05", and
        // 125.0 gives "2:05" with unpadded minutes; from 3600 seconds up, minutes wrap at 60 under
        // an hours field.
        val s = seconds.toLong().coerceAtLeast(0)
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, (s % 3600) / 60, s % 60)
        else "%d:%02d".format(s / 60, s % 60)
    }

    @JvmStatic
    fun getControlStore(context: Context): ControlStoreFile {
        val appContext = context.applicationContext
        // Each call creates a new ControlStoreFile over "ecu_control" in the app's files
        // directory; the application context is used so no Activity context is kept.
        return ControlStoreFile(25, File(appContext.filesDir, "ecu_control"))
    }

    @JvmStatic
    fun hasBluetoothPermissions(c: Context): Boolean {
        // From API 31 both BLUETOOTH_CONNECT and BLUETOOTH_SCAN are required; older versions gate
        // Bluetooth scanning behind fine location. all is true only when every listed permission
        // is granted.
        val perms =
            if (Build.VERSION.SDK_INT >= 31)
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        return perms.all {
            ContextCompat.checkSelfPermission(c, it) == PackageManager.PERMISSION_GRANTED
        }
    }

}

    @Synchronized
    fun clearCachedKey(contexto: Context, chave: String) {
        val seguro = getControlStore(contexto)

        seguro.select(chave)

        // Reloading publishes the store with this key in use into DataDefinitions.NULL_VALUE.
        reload(contexto)
    }

    @Synchronized
    fun reload(context: Context): DataDefinitions {
        val store = getControlStore(context)

        val cs = store.load()

        DataDefinitions.NULL_VALUE.value = cs

        return cs
    }

    /** The store as SessionActionSource asks for it: the cached one, else read from the files. */
    fun load(context: Context): DataDefinitions = getInstance(context)

    fun getInstance(contexto: Context): DataDefinitions {
        // The published value is cast to a nullable DataDefinitions; while it is null the files
        // are read through reload, and afterwards the cached object is returned without touching
        // disk.
        val cachedStore = DataDefinitions.NULL_VALUE.value as DataDefinitions?

        return cachedStore ?: reload(contexto)
    }

    override fun K(value: A.e_2) {
    }

    override fun L(value: X.h_2) {
    }

    override fun M(value: X.i_2) {
    }

    override fun j() {
    }

    override fun p() {
        // Kind 27 returns before logging; every other kind logs this one fixed message.
        if (kind == 27) return
        
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun getCamcorderProfile(i: Int, i2: Int): android.media.CamcorderProfile {
        return android.media.CamcorderProfile.get(i, i2)
    }

    fun hasCamcorderProfile(i: Int, i2: Int): Boolean {
        return android.media.CamcorderProfile.hasProfile(i, i2)
    }

    override fun n(i: Int, serializable: Serializable?) {
        if (kind == 27) return
        
        // Codes 1 to 8, 10 and 11 get names; 9 and any other code map to an empty string but are
        // still logged.
        val code: String = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // These three codes log at error level after casting serializable to Throwable, so for
        // them it must be a Throwable or null, or the cast throws ClassCastException.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", code, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", code)
        }
    }

    override fun a(format: l2.p_2): Boolean {
        return when (kind) {
            // a, b and h must list the same eight MIME types. b and h throw
            // IllegalArgumentException for any type a rejects, so callers should check a first.
            13 -> format.n == "text/x-ssa" || format.n == "text/vtt" || format.n == "application/x-mp4-vtt" || format.n == "application/x-subrip" || format.n == "application/x-quicktime-tx3g" || format.n == "application/pgs" || format.n == "application/dvbsubs" || format.n == "application/ttml+xml"

            else -> false
        }
    }

    override fun b(format: l2.p_2): Int {
        return when (kind) {
            // Each supported type maps to 1 or 2; kinds other than 13 return 1 without reading the
            // format.
            13 -> {
                val mimeType = format.n
                when (mimeType) {
                    "text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> 1
                    "application/dvbsubs", "application/pgs", "application/x-mp4-vtt", "application/x-quicktime-tx3g" -> 2
                    else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
                }
            }

            else -> 1
        }
    }

    override fun h(format: l2.p_2): e3.j_2 {
        // Only kind 13 builds parsers; any other kind throws IllegalStateException, consistent
        // with a returning false for those kinds.
        return when (kind) {
            13 -> {
                val mimeType = format.n
                // The format's initialization data is passed only to the dvbsubs, tx3g and ssa
                // parsers; the others are built without it.
                val initializationData = format.q
                when (mimeType) {
                    "application/dvbsubs" -> g3.h_2(initializationData)
                    "application/pgs" -> Q3.PgsParser().also {
                        it.P = o2.q_2()
                        it.Q = o2.q_2()
                        it.R = h3.a_2()
                    }
                    "application/x-mp4-vtt" -> H2.x(1)
                    "text/vtt" -> Q3.WebvttParser(9)
                    "application/x-quicktime-tx3g" -> l3.a_2(initializationData)
                    "text/x-ssa" -> i3.b_2(initializationData)
                    "application/x-subrip" -> j3.a_2()
                    "application/ttml+xml" -> k3.e_2()
                    else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
                }
            }

            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    override fun d(): H2.B_2 {
        return H2.s_2(-9223372036854775807L)
    }

    override fun e(menu: l.t_2): Boolean {
        return false
    }

    override fun f(input: H2.k_2): Long {
        return -1L
    }

    override fun g(position: Long) {
    }

    override fun c(menu: l.j_2, closing: Boolean) {
    }

    /**
     * Failures surface as ImportException with code 0; a device that is already bonded returns at
     * once, before any receiver is registered.
     */
    suspend fun bondDevice(application: Application, bd: String) {
        
        if (!hasBluetoothPermissions(application)) throw ImportException("falta a permissão do Bluetooth", 0)
        
        val adapter = application.getSystemService(BluetoothManager::class.java)?.adapter ?: throw ImportException("o celular não tem Bluetooth", 0)
        
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and that
        // exception is not wrapped in ImportException.
        val device = adapter.getRemoteDevice(bd)
        
        if (device.bondState == BluetoothDevice.BOND_BONDED) return
        
        // done holds the first state the sink reports; later complete calls have no effect, so
        // that first report decides the outcome.
        val done = CompletableDeferred<Int?>()
        
        val receiver = BondStateReceiver(device, object : O4.Sink { override fun onBondStateChanged(state: Int) { done.complete(state) } })
        
        val filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        
        // The receiver is registered before createBond so an early state change is not missed;
        // from API 33 an explicit export flag is passed, and earlier versions pass 0.
        if (Build.VERSION.SDK_INT >= 33) {
            application.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED)
        } else {
            application.registerReceiver(receiver, filter, null, null, 0)
        }
        
        try {
            
            if (!device.createBond()) throw ImportException("o Android não começou o pareamento", 0)
            
            // Waits at most 45,000 ms: a timeout yields null and fails, and any reported state
            // other than BOND_BONDED is treated as a refusal.
            when (withTimeoutOrNull(45_000) { done.await() }) {
                BluetoothDevice.BOND_BONDED -> Unit
                
                null -> throw ImportException("o pareamento não terminou em 45 s", 0)
                else -> throw ImportException("a GoPro recusou o pareamento: ela está no modo de pareamento?", 0)
            }
        } finally {
            
            // Unregistering runs in finally on success, failure and cancellation; any exception it
            // throws is swallowed so it cannot replace the error already being thrown.
            try {
                application.unregisterReceiver(receiver)
            } catch (_: Exception) {
            }
        }
    }

}
