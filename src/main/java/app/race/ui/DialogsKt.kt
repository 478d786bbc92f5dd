/*
 * Top-level helpers for the race app, grouped loosely by purpose. One group writes KML text for a
 * track and checks whether a track is too short. Another picks cameras, source labels and colors,
 * and converts upload sessions to and from JSON. Others parse column and byte-range specs into
 * `FieldReader`s, check permissions and app-ops, enforce the WorkManager content-URI trigger
 * limit, and adjust contexts and coroutine continuations. The functions keep no shared state.
 * `parseByteRange` depends on `parseColumnIndex`. `parseSessions` reads the keys that
 * `sessionsToJson` writes.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import B.H_2
import D.f_2
import E.i_2
import E4.e_2
import I3.q_2
import I3.v_2
import V0.c_2
import W0.G_2
import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Binder
import android.os.Build
import android.os.Process
import androidx.work.impl.WorkDatabase
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import app.race.UploadState
import app.race.VideoSubmission
import k0.W_2
import kotlin.math.abs
import app.data.FieldReader
import layout.FieldFormatException
import org.json.JSONException
import org.json.JSONObject
import app.session3.SessionSummary
import app.lap.LatLon
import app.lap.Track2
import u1.I_2
import v4.d_2
import w4.b_2
import z1.y_2

/**
 * Writes one point placemark with longitude first, as KML expects. It uses seven decimals and
 * `Locale.US`, so the decimal separator is a dot whatever the device locale is.
 */
fun appendPlacemark(b: StringBuilder, nome: String, p: LatLon) {
    b.append(String.format(Locale.US, "<Placemark><name>$nome</name><Point><coordinates>%.7f,%.7f,0</coordinates></Point></Placemark>\n", p.longitude, p.latitude))
}

/**
 * Builds a KML document with the track outline as a `LineString`, a finish placemark for closed
 * tracks and one placemark per split, in that order.
 */
fun buildKml(track: Track2): String {
    val sb = StringBuilder()
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
    sb.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name>")
    // Ampersands are escaped first so the "&lt;" added next is not escaped again.
    sb.append(track.name.replace("&", "&amp;").replace("<", "&lt;"))
    sb.append("</name>\n")
    sb.append("<Placemark><name>Traçado</name><LineString><coordinates>\n")
    // A closed track repeats its first point at the end so the line returns to the start, so A,B,C
    // becomes A,B,C,A. A closed track needs at least one point, or `first()` throws
    // `NoSuchElementException`.
    val saida = if (track.closed) track.points + track.points.first() else track.points
    // Coordinate tuples are separated by a trailing space, which KML accepts inside `coordinates`.
    for (p in saida) sb.append(String.format(Locale.US, "%.7f,%.7f,0 ", p.longitude, p.latitude))
    sb.append("\n</coordinates></LineString></Placemark>\n")
    if (track.closed) appendPlacemark(sb, "Chegada", track.points.first())
    // Each split value is passed to `path.pointAt` and projected back to latitude/longitude.
    // Labels are numbered from 1, so the first split is "Parcial 1".
    track.splits.forEachIndexed { i, s -> appendPlacemark(sb, "Parcial ${i + 1}", track.projection.toLatLon(track.path.pointAt(s.toDouble()))) }
    sb.append("</Document></kml>\n")
    return sb.toString()
}

// Verdadeiro com menos de dois pontos ou quando o deslocamento horizontal somado supera o vertical.
fun isTrackTooShort(points: ArrayList<s1.l_2>): Boolean {
    if (points.size >= 2) {
        // `zipWithNext` yields one value per pair of consecutive points, so n points give n-1
        // values.
        val segs = points.zipWithNext { a, b ->
            c_2(v_2.t(abs(c_2.e(a.e().b()) - c_2.e(b.e().b())), abs(c_2.f(a.e().b()) - c_2.f(b.e().b()))))
        }
        // With at least two points the list is never empty, so `reduce` cannot throw.
        val total = segs.reduce { acc, seg -> c_2((acc.real() + seg.real()).packedValue) }.a
        // Only the strict comparison returns false. Equal totals fall through and count as too
        // short.
        if (!(c_2.f(total) < c_2.e(total))) return false
    }
    return true
}

/**
 * Resolve qual câmera grava a sessão.
 *
 * Vale o `camera` informado; sem ele, casa pelo rótulo do assento sem
 * diferenciar maiúsculas e, por último, cai na câmera principal (0, sem
 * rótulo) quando ela está disponível.
 */
fun resolveCameraId(campoCamera: Int?, campoAssento: String, camPrincipalDisponivel: Boolean, cameras: ArrayList<Pair<Int, String>>): Int? {
    if (campoCamera != null) return campoCamera
    // For example, with cameras [(0,""),(2,"Piloto")] and no `camera`, seat "piloto" gives 2. Seat
    // "x" gives 0 when the main camera is available and null otherwise.
    if (campoAssento.isNotEmpty()) {
        val porRotulo = cameras.firstOrNull { it.second.equals(campoAssento, ignoreCase = true) }
        if (porRotulo != null) return porRotulo.first
    }
    // The fallback needs an entry whose id is 0 and whose label is empty. An entry (0,"Frente")
    // does not qualify.
    return if (camPrincipalDisponivel && cameras.any { it.first == 0 && it.second.isEmpty() }) 0 else null
}

/**
 * Resolve o `fonte` de uma sessão para o rótulo mostrado.
 *
 * Fica como está quando é uma fonte conhecida; senão, se a primeira entrada
 * com esse nome tem volta, vira "voltas".
 */
fun resolveSourceLabel(summary: SessionSummary, fonte: String): String = when {
    fonte in summary.siteCameras.keys -> fonte
    // Only the first camera with a matching `cameraId` is checked. A later match that has a lap
    // does not change the result.
    summary.cameras.firstOrNull { it.cameraId == fonte }?.lap != null -> "voltas"
    else -> fonte
}

/**
 * Returns 0 when granted, -1 when the runtime permission is denied or no package can be found for
 * the uid, and -2 when the app-op check fails.
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.getPackageName()
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    // Permissions that have no app-op are granted as soon as the runtime check passes.
    val op = AppOpsManager.permissionToOp(permission) ?: return 0
    // Without a package name from the context, the first package registered for this uid is used.
    // An empty list counts as denied.
    if (packageName == null) {
        val packagesForUid = context.getPackageManager().getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.size <= 0) {
            return -1
        }
        packageName = packagesForUid[0]
    }
    val myuid = Process.myUid()
    val packageName3 = context.getPackageName()
    val i: Int
    // `uid` and `myuid` both come from `Process.myUid()`, so this branch depends on whether
    // `packageName` still equals the context's package name.
    if (myuid == uid && Objects.equals(packageName3, packageName)) {
        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
        val myuid2 = Binder.getCallingUid()
        // The op is checked first for the Binder calling uid. Only if that gives 0 is it checked
        // again for this uid with `opPackageName`. A missing `AppOpsManager` yields mode 1, which
        // ends as -2.
        var result = appOpsManager?.checkOpNoThrow(op, myuid2, packageName) ?: 1
        if (result == 0) {
            val opPackageName = context.opPackageName
            result = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: 1
        }
        i = result
    } else {
        // Goes through the proxy-op path instead. The `!!` throws if the service is unavailable.
        i = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
    }
    return if (i != 0) -2 else 0
}

/**
 * Throws `IllegalArgumentException` when this enqueue would push the number of
 * content-URI-triggered work specs past the configured limit.
 */
fun checkContentUriTriggerLimit(workDatabase: WorkDatabase, configuration: H3.a_2, continuation: q_2) {
    val pending = mutableListOf(continuation)
    var enqueued = 0
    var requested = 0
    // Items are only popped and never pushed back, so the loop visits just the initial
    // continuation.
    while (!pending.isEmpty()) {
        val current = pending.removeLast()
        requested += current.d.count { it.b.j.a() }
    }
    // When the request adds no matching items, the database is not queried at all.
    if (requested != 0) {
        val dao = workDatabase.t()
        val query = w3.p_2.d("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0)
        val db = dao.a
        db.b()
        val cursor = y_2.a(db, query, false)
        // The cursor and the query are both released in `finally`, even if reading the count
        // throws. An empty cursor leaves the count at 0.
        try {
            if (cursor.moveToFirst()) {
                enqueued = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.f()
        }
        val limit = configuration.j
        // For example, with a limit of 8, 6 already enqueued and 3 requested, 9 > 8 throws. A
        // total of exactly 8 passes.
        if (enqueued + requested > limit) {
            throw IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: $enqueued;\ncurrent enqueue operation count: $requested.\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.")
        }
    }
}

/**
 * Starts from the application context. On API 34+ it re-wraps it when `H_2.g` differs from the
 * base context. On API 30+ it re-wraps again when the `f_2.b` values differ, building on the first
 * step's result.
 */
fun resolveAppContext(baseContext: Context): Context {
    var context = baseContext.applicationContext
    val architecture = Build.VERSION.SDK_INT
    if (architecture >= 34) {
        val i = H_2.g(baseContext)
        if (i != H_2.g(context)) {
            context = H_2.a(context, i)
        }
    }
    if (architecture >= 30) {
        val tag = f_2.b(baseContext)
        if (!Objects.equals(tag, f_2.b(context))) {
            return f_2.a(context, tag)
        }
    }
    return context
}

/** Limita as duas metades do valor empacotado (x em cima, y embaixo) a 0..maxIndex. */
fun clampPackedPoint(packed: Long, maxIndex: Int): Long {
    I_2.c_3
    // `toInt()` keeps the upper 32 bits. The lower half is masked first and may become negative,
    // which the clamp then raises to 0.
    val x = (packed shr 32).toInt()
    val clampedX = i_2.y(x, 0, maxIndex)
    val y = (packed and 0xFFFFFFFFL).toInt()
    val clampedY = i_2.y(y, 0, maxIndex)
    return when {
        // Returns the original value untouched when both halves are in range. For example, x=5,
        // y=-2 with maxIndex 3 is repacked as (3,0).
        clampedX == x && clampedY == y -> packed
        else -> packInts(clampedX, clampedY)
    }
}

/**
 * Reads a future that must already be done. An `InterruptedException` is swallowed and `get()` is
 * retried, and the thread's interrupt flag is restored before the method returns or rethrows.
 */
@Throws(ExecutionException::class)
fun getUninterruptibly(future: o4.t_2<*>): Any? {
    if (!future.isDone) {
        // Calling it on an unfinished future throws `IllegalStateException` instead of blocking.
        throw IllegalStateException(a.a_2.O("Future was expected to be done: %s", future))
    } else {
        var s = 0
        while (true) {
            val futureFuture = try {
                future.get()
            } catch (e: InterruptedException) {
                // Remembers the interrupt so it can be re-raised once the value or failure is
                // obtained.
                s = 1
                continue
            } catch (e: Throwable) {
                if (s != 0) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
            if (s != 0) {
                Thread.currentThread().interrupt()
            }
            return futureFuture
        }
    }
}

/** Conjunto de consistência de emojis da plataforma; vazio quando não existe ou não traz só `IntArray`. */
fun getEmojiConsistencySet(): Set<*> {
    try {
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // A single element that is not an `IntArray` makes the whole result empty.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

fun hasPermission(context: ContextWrapper, permission: String): Boolean {
    return i_2.s(context, permission) == 0
}

/**
 * Any name other than "vermelha" or "amarela", including an empty one, gets the last color.
 */
fun colorForName(name: String): Long = when (name) {
    "vermelha" -> G_2.c(0xFFDC2626)
    "amarela" -> G_2.c(0xFFFACC15)
    else -> G_2.c(0xFF16A34A)
}

@Throws(JSONException::class)
fun sessionsToJson(sessions: LinkedHashMap<String, VideoSubmission>): String {
    val obj = JSONObject()
    for ((key, s) in sessions) {
        obj.put(
            key,
            JSONObject()
                .put("sessao", s.sessao).put("volta", s.volta).put("estado", s.estado.name)
                .put("progresso", s.progresso.toDouble()).put("erro", s.erro).put("motor", s.motor)
                .put("som", s.som).put("confirmado", s.confirmado).put("substitui", s.substitui)
                .put("arquivo", s.arquivo).put("inicio", s.inicio).put("duracao", s.duracao)
                .put("largura", s.largura).put("altura", s.altura)
                .put("login", s.login).put("quando", s.quando).put("fonte", s.fonte)
                .put("camera", s.camera).put("rotulo", s.rotulo).put("wifi", s.wifi)
        )
    }
    return obj.toString()
}

fun v4.c_2.getCachedInterceptor(): v4.c_2 {
    if (this is x4.c_2) {
        val continuation = this
        // The intercepted continuation is cached in `R`, so repeated calls return the same object.
        // When the context has no dispatcher, the continuation itself is cached.
        return continuation.R ?: run {
            // The cast is nullable but unchecked in type. A non-null element of another type
            // throws `ClassCastException`.
            val interceptor = continuation.o()[d_2.P] as kotlinx.coroutines.CoroutineDispatcher?
            val intercepted: v4.c_2 = if (interceptor != null) T4.f_2(interceptor, continuation) else continuation
            continuation.R = intercepted
            intercepted
        }
    }
    return this
}

/**
 * Only positive ids produce a query string. Both 0 and the -1 default from `parseSessions` give an
 * empty string.
 */
fun cameraQuery(camera: Int) = if (camera > 0) "?camera=$camera" else ""

fun getSizeForOrientation(packedSize: p0.o_2, orientation: W_2): Int {
    // Uses the same packing as `clampPackedPoint`. Vertical reads the lower 32 bits, and any other
    // orientation reads the upper 32.
    return if (orientation == W_2.Vertical) {
        (packedSize.o and 0xFFFFFFFFL).toInt()
    } else {
        (packedSize.o shr 32).toInt()
    }
}

fun equalsIgnoreAsciiCase(a: String, b: String): Boolean {
    val len = a.length
    return if (a === b) {
        true
    } else if (len != b.length) {
        false
    } else {
        for (i in 0 until len) {
            val ca = a[i]
            val cb = b[i]
            if (ca != cb) {
                // ORing with 0x20 lowercases ASCII letters, so 'A' (65) becomes 97 ('a'). The
                // range check then limits this to letters. '@' (64) becomes 96 ('`'), which lies
                // outside 97..122, so "@" and "`" compare as different.
                val lca = ca.toInt() or 0x20
                val lcb = cb.toInt() or 0x20
                if (lca >= 97 && lca <= 122 && lca == lcb) continue
                return false
            }
        }
        true
    }
}

@Throws(FieldFormatException::class)
fun parseColumnIndex(s: String, col: String): Int {
    return if (col.length == 1 && col[0] in 'A'..'Z') {
        col[0] - 'A'
    } else {
        throw FieldFormatException("campo \"$s\" (use A, B... ou um par como D-E)")
    }
}

@Throws(JSONException::class)
fun parseSessions(blob: String): LinkedHashMap<String, VideoSubmission> {
    val json = JSONObject(blob)
    val map = LinkedHashMap<String, VideoSubmission>()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        runCatching {
            val obj = json.getJSONObject(key)
            val s = VideoSubmission(
                obj.getString("sessao"),
                obj.getInt("volta"),
                UploadState.valueOf(obj.getString("estado")),
                obj.optDouble("progresso", 0.0).toFloat(),
                obj.optString("erro"),
                obj.optBoolean("motor", true),
                obj.optBoolean("som", true),
                obj.optBoolean("confirmado"),
                obj.optString("substitui"),
                obj.optString("arquivo"),
                obj.optDouble("inicio", 0.0),
                obj.optDouble("duracao", 0.0),
                obj.optInt("largura"),
                obj.optInt("altura"),
                obj.optString("login"),
                obj.optLong("quando"),
                obj.optString("fonte"),
                obj.optInt("camera", -1),
                obj.optString("rotulo"),
                obj.optBoolean("wifi")
            )
            // Entries are re-keyed by `buildFilePath()` and the stored key is ignored. Two entries
            // with the same path keep only the later one.
            map[s.buildFilePath()] = s
        }
    }
    return map
}

@Throws(FieldFormatException::class)
fun parseByteRange(col: String): FieldReader {
    val s = col.trim().uppercase(Locale.ROOT)
    // Splitting on '-' turns "A-B-C" into three parts, which hits the size check below. An empty
    // field gives one empty part, which `parseColumnIndex` rejects.
    val raw = s.split('-').map { it.trim() }
    if (raw.size == 1) {
        return FieldReader(parseColumnIndex(col, raw[0]), 1, 0)
    }
    if (raw.size != 2) {
        throw FieldFormatException("campo \"$col\" (use A, B... ou um par como D-E)")
    }
    val start = parseColumnIndex(col, raw[0])
    val end = parseColumnIndex(col, raw[1])
    if (end <= start) {
        throw FieldFormatException("campo \"$col\" (de 2 a 4 bytes seguidos, o primeiro antes)")
    }
    val diff = end - start
    // A difference of at most 3 limits a range to 2–4 bytes.
    if (diff > 3) {
        throw FieldFormatException("campo \"$col\" (de 2 a 4 bytes seguidos, o primeiro antes)")
    }
    return FieldReader(start, diff + 1, 0)
}

/** Nomes das sessões de exemplo nos assets, sem as cópias `.tracos.json`. */
fun listSessionNames(context: Context): ArrayList<String> {
    // A null listing is treated as an empty folder.
    val list = context.assets.list("exemplo/sessoes") ?: arrayOf<String>()
    val sessions = ArrayList<String>()
    for (value in list) {
        if (value.endsWith(".json") && !value.endsWith(".tracos.json")) {
            sessions.add(value)
        }
    }
    val names = ArrayList<String>(sessions.size)
    for (name in sessions) {
        names.add(
            if (name.endsWith(".json")) name.substring(0, name.length - 5) else name
        )
    }
    return names
}

fun Function2<Any?, Any?, Any?>.interceptContinuation(receiver: v4.c_2, completion: v4.c_2): v4.c_2 {
    // A lambda of type `x4.a_2` builds the continuation itself through `h`. Otherwise the wrapper
    // depends on whether the completion's context is exactly `v4.i_2.P`.
    if (this is x4.a_2) return h(receiver, completion)
    val context = completion.o()
    return when {
        context === v4.i_2.P -> b_2(this, completion, receiver)
        else -> w4.c_2(completion, context, this, receiver)
    }
}
