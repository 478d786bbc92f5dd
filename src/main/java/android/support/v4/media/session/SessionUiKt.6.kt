/*
 * Gathers small standalone helpers: flag-to-position mapping, a distance label, two lazily built
 * process-wide instances, a check that a chain of transformations adds up to a whole quarter turn,
 * moving database files into the no-backup directory, and matching a receiver name against known
 * patterns. The two lazy getters hold the cross-call state, in static fields guarded by class
 * locks.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import util.formatDecimals
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.io.File
import java.nio.BufferUnderflowException
import java.util.Locale

// This file is one part of a larger set of session helpers. This part holds
// small functions that check camera flash support, compute video rotation,
// migrate the work database and pick a device name.

fun Int.indexOfType() = when (this) {
    // Each power of two from 1 to 256 maps to its bit position, e.g. 8 gives 3; zero, combined
    // flags such as 3, and values above 256 throw.
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$this")
}

/** True when the value is neither infinite nor NaN. */
fun isFinite(value: Double): Boolean = Math.getExponent(value) <= 1023

/**
 * When recording is false the receiver comes back untouched and nothing is remembered.
 */
@Composable
fun P0.p_2.rememberCallback(
    onEvent: q0.p_2?,
    pixelPort: f1.g_2?,
    request: G1.k_2?,
    bitmap: k0.W_2?,
    recording: Boolean
): P0.p_2 =
    if (!recording) {
        this
    } else {
        // The built object survives recomposition and is rebuilt only when one of the keys
        // changes; the false key is constant.
        val capture = remember(onEvent, pixelPort, false, request, bitmap) {
            q0.o_2(onEvent, pixelPort, request, bitmap)
        }

        this.e(capture)
    }

/** Texto da distância em km, com uma casa decimal abaixo de 10 km. */
fun distanceFromHere(meters: Double): String =
    "a ${formatDecimals(meters / 1000, if (meters < 10000.0) 1 else 0)} km daqui"

/**
 * Double-checked creation: the unlocked read returns an existing instance, and the repeated read
 * inside the lock stops two racing threads from each storing their own.
 */
fun getMainThreadExecutor(): E.g_2 {
    return E.i_2.a_3?.let { return@getMainThreadExecutor it } ?: synchronized(E.i_2::class.java) {
        E.i_2.a_3 ?: E.g_2(Handler(Looper.getMainLooper())).also { E.i_2.a_3 = it }
    }
}

/**
 * Same double-checked pattern, locking on E.h_2's class and caching in its R field.
 */
fun getInstance(): E.h_2 {
    return E.h_2.R?.let { return@getInstance it } ?: synchronized(E.h_2::class.java) {
        E.h_2.R ?: E.h_2().also { E.h_2.R = it }
    }
}

/** Total rotation of the effects in degrees, or -1 when it can't be determined. */
fun computeRotation(effects: k4.N_2<s2.D_2>, format: l2.p_2): Float {
    // Only whether the format rotation is a half-turn multiple matters: at 90 or 270 the sides
    // swap, so 1920x1080 is checked as 1080x1920.
    val rotation = format.x % 180
    val height = format.v
    val width = format.u
    var validatedWidth = if (rotation == 0) width else height
    var validatedHeight = if (rotation == 0) height else width
    var degrees = 0f

    for (index in 0 until effects.size) {
        // A null effect makes the rotation undeterminable.
        val currentTransformation = effects[index] ?: return -1f

        if (currentTransformation is s2.Y_2) {
            val transformationDegrees = currentTransformation.a
            // A step such as 45 degrees cannot land on a quarter turn, so the whole chain fails.
            if (transformationDegrees % 90f != 0f) {
                return -1f
            }
            degrees += transformationDegrees
            // Update width and height for rotation applied.
            val halfTurn = degrees % 180f
            validatedWidth = if (halfTurn == 0f) width else height
            validatedHeight = if (halfTurn == 0f) height else width
        } else if (!currentTransformation.c(validatedWidth, validatedHeight)) {
            return -1f
        }
    }

    // Degrees wrap into one turn, e.g. 90+180+180 = 450 gives 90; negatives stay negative, as -90
    // % 360 is -90.
    val result = degrees % 360f
    if (result % 90f == 0f) {
        return result
    }
    return -1f
}

/** Moves the WorkManager database files into the no-backup folder. */
fun Context.migrateWorkDatabase() {
    // Nothing happens unless the database still exists in the default directory.
    if (getDatabasePath("androidx.work.workdb").exists()) {
        H3.w_2.d().a(
            I3.s_2.a,
            "Migrating WorkDatabase to the no-backup directory"
        )
        val oldDb = getDatabasePath("androidx.work.workdb")
        val newDb = File(
            noBackupFilesDir,
            "androidx.work.workdb",
        )
        // Each suffix in I3.s_2.b is appended to both paths to pair the companion files, and the
        // main database pair is added last.
        I3.s_2.b
            .associate { File(oldDb.path + it) to File(newDb.path + it) }
            .plus(oldDb to newDb)
            .forEach { (oldFile, newFile) ->
                if (oldFile.exists()) {
                    // An existing destination is only logged before the rename replaces or fails
                    // on it.
                    if (newFile.exists()) {
                        H3.w_2.d().g(
                            I3.s_2.a,
                            "Over-writing contents of $newFile",
                        )
                    }
                    // A failed rename is logged, not thrown, so the old file stays where it was.
                    val renamed = oldFile.renameTo(newFile)
                    val message = if (renamed) {
                        "Migrated ${oldFile}to $newFile"
                    } else {
                        "Renaming $oldFile to $newFile failed"
                    }
                    H3.w_2.d().a(I3.s_2.a, message)
                }
            }
    }
}

/** Nome legível do receptor GPS a partir do nome do dispositivo e do protocolo. */
fun deviceDisplayName(nome: String, protocolo: String): String {
    // Matching uses the lowercased name, so case in the device name never changes the result.
    val n = nome.lowercase(Locale.ROOT)
    when {
        // Order matters: 'racebox mini s' also contains 'mini', so Mini S is tested first; the
        // word boundary keeps 'mini sx' out.
        n.contains("racebox") && Regex("mini\\s*s\\b").containsMatchIn(n) -> return "RaceBox Mini S"
        n.contains("racebox") && n.contains("mini") -> return "RaceBox Mini"
        n.contains("racebox") && n.contains("micro") -> return "RaceBox Micro"
        // The protocol alone identifies a RaceBox when the name does not.
        n.contains("racebox") || protocolo == "RACEBOX" -> return "RaceBox"
        n.contains("q818xt") || n.contains("818xt") -> return "Qstarz BT-Q818XT"
        n.contains("qstarz") || Regex("bt-?q\\d").containsMatchIn(n) -> return "Qstarz"
        // GLO 2 is tested before the plain GLO pattern, which would also match 'garmin glo 2'.
        Regex("glo\\s*2").containsMatchIn(n) -> return "Garmin GLO 2"
        Regex("garmin\\s*glo|^glo\\b").containsMatchIn(n) -> return "Garmin GLO"
        Regex("xgps\\s*160").containsMatchIn(n) -> return "Dual XGPS160"
        Regex("xgps\\s*150").containsMatchIn(n) -> return "Dual XGPS150"
        n.contains("xgps") -> return "Dual XGPS"
        Regex("bad\\s*elf").containsMatchIn(n) -> return "Bad Elf"
        Regex("u-?blox").containsMatchIn(n) -> return "u-blox"
    }
    // Names matching no pattern get the generic NMEA label.
    return "Receptor NMEA"
}
