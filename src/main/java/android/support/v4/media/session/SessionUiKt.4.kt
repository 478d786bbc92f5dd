/*
 * Holds top-level helpers for a session screen: choosing the video-source label, projecting track
 * points onto a canvas, resolving a MIME type, decoding a double's significand, caching a database
 * wrapper, and several composable UI blocks. Each composable follows one pattern. It first builds
 * a `dirty` mask from `changed` and per-parameter checks on the composer. When every slot holds
 * its low value and `composer.C()` is true, it calls `composer.P()` and draws nothing new.
 * Otherwise it emits its content. In both cases it ends by storing a restart object, built from
 * all of its arguments, on the scope returned by `composer.u()`.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import app.account.AccountEditor
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.lap.FixedSample
import app.lap.Lap
import app.lap.Vec2
import app.telemetry.AppController
import app.telemetry.RaceState
import app.session3.SessionSummary
import app.camera.CameraSession
import app.ui3.BoxConstraintsContent
import ui.ChipGroupsRestart
import app.ui3.ComposeScreenBlock
import ui.EditFieldRestart
import app.ui3.IndexSelectAction
import app.ui3.InfoTextContent
import app.ui3.PanelColors
import app.ui3.ScreenTextLambda
import ui.StatusCardRestart
import app.ui3.TelemetryContent
import app.ui3.MediaSessionContent
import app.ui3.TitledContent
import app.ui3.UiComponents

// ── Linha de status da sessão ────────────────────────────────────────────────

/**
 * Nome da fonte de vídeo selecionada (a que casa com a da sessão; senão a primeira
 * fora do celular e sem volta; senão a do celular; senão a da lista).
 */
fun statusLabel(summary: SessionSummary): String? {
    // Candidates are tried in order. First, a row whose `fonte` equals `videoSource`, checked only
    // when `videoSource` is non-empty. Next, the first non-"celular" row with no `volta`. Then,
    // the first "celular" row. Last, whatever `r4.l_2.D0` yields. For example, with `videoSource`
    // "" and rows [celular, externa with `volta` null], the result is "externa". The function
    // returns null only when the final fallback is null.
    val rows = b_2.h0(summary)
    return rows.firstOrNull { it.fonte == summary.videoSource && summary.videoSource.isNotEmpty() }
        ?.fonte
        ?: (rows.firstOrNull { it.fonte != "celular" && it.volta == null }
            ?: rows.firstOrNull { it.fonte == "celular" }
            ?: r4.l_2.D0(rows) as CameraSession?)
            ?.fonte
}

// Coordenadas → tela (Canvas em px, y para baixo).
fun toCanvasPoint(
    originX: Float, minLon: F4.r_2, scale: Float, drawScope: Y0.d_2,
    padding: Float, minLat: F4.r_2, p: Vec2
): Long {
    // x grows with longitude offset times scale. For example, originX 10, `p.x - minLon.P` = 0.5
    // and scale 100 give x = 60.
    val dx = p.x - minLon.P
    val s = scale.toDouble()
    // The bottom edge minus padding is the baseline. Subtracting the scaled latitude offset makes
    // larger `p.y` values land higher on screen.
    val bottom = V0.f_2.b(drawScope.e()) - padding
    val lat0 = minLat.P
    // The two screen coordinates are handed to `I3.v_2.t`, and its Long is returned unchanged.
    return I3.v_2.t(originX + (dx * s).toFloat(), bottom - ((p.y - lat0) * s).toFloat())
}

/**
 * MIME type do item: o informado; senão, para content://, consulta o provider;
 * senão infere pela extensão do caminho.
 */
fun resolveMimeType(context: Context, uri: android.net.Uri, mimeType: String?): String? {
    // Any non-null `mimeType` is returned as given, including an empty string, and no lookup is
    // done.
    mimeType?.let { return it }
    // A null scheme, such as a relative URI, falls to the path-extension branch. `getType` may
    // itself return null.
    return when (uri.scheme) {
        "content" -> context.contentResolver.getType(uri)
        else -> {
            val path = uri.path ?: return null
            // The last dot is searched across the whole path, not just the file name. For example,
            // "/a.b/file" yields the extension "b/file", which matches no entry and gives null.
            val i = path.lastIndexOf('.')
            // No dot, or a dot as the final character (as in "/x/file."), gives null. Otherwise
            // the text after the dot goes through `H4.a_2.m0` before matching, so "/x/img.png"
            // gives "png" and then "image/png".
            if (i < 0 || i >= path.length - 1) null else when (H4.a_2.m0(path.substring(i + 1))) {
                "jpg", "jpeg", "jpe", "jfif", "jfi", "jif" -> "image/jpeg"
                "png" -> "image/png"
                "webp" -> "image/webp"
                "gif" -> "image/gif"
                "bmp", "dib" -> "image/bmp"
                "heic" -> "image/heic"
                "heif" -> "image/heif"
                "avif" -> "image/avif"
                "tif", "tiff" -> "image/tiff"
                "svg", "svgz" -> "image/svg+xml"
                "ico" -> "image/x-icon"
                "arw", "cr2", "k25", "raw" -> "image/raw"
                else -> null
            }
        }
    }
}

// Grade de opções em linhas de `columns` itens; o bit 4 de `defaults` usa 2 colunas.
fun LapChipGroups(
    list: List<String>,
    selected: Int,
    columns: Int,
    aoEscolher: E4.c_2<*, *>,
    composer: D0.p_2,
    changed: Int,
    defaults: Int
) {
    composer.X(-578455103)
    // Two columns is the fallback. It is replaced by `columns` only when bit 4 of `defaults` is
    // clear.
    var columnCount = 2
    val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.i(list)) 4 else 2) else changed) or
        (if (composer.e(selected)) 32 else 16)
    val columnsDefaulted = defaults and 4
    // When `columns` is defaulted, its slot is forced to 0x180, with both bits set, instead of
    // being checked against the composer.
    val dirtyColumns = if (columnsDefaulted != 0) {
        dirtyBase or 0x180
    } else {
        dirtyBase or (if (composer.e(columns)) 256 else 128)
    }
    val dirty = dirtyColumns or (if (composer.i(aoEscolher)) 2048 else 1024)
    var usedColumns = columns
    // 0x493 covers bit 0 and the upper bit of each slot, and 1170 is 2+16+128+1024. The match
    // requires every slot to hold its low value, meaning each check returned false, with bit 0
    // clear.
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.P()
    } else {
        if (columnsDefaulted == 0) {
            columnCount = columns
        }
        val modifier = b_2.V(androidx.compose.foundation.layout.c_2.a, 1f, PanelColors.outline, UiComponents.defaultColors)
        val columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = P0.a_2.c(composer, modifier)
        val constructor = l1.j_2.b
        composer.Z()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        D0.d_2.X(composer, l1.j_2.f, columnPolicy)
        D0.d_2.X(composer, l1.j_2.e, localMap)
        val setKeyHash = l1.j_2.g
        if (composer.O || composer.L() != keyHash) {
            c.b_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        D0.d_2.X(composer, l1.j_2.d, materialized)
        composer.V(1074164902)
        // Each row is treated as a list of Numbers used as indices into `list`. The label is
        // uppercased, and only the index equal to `selected` gets the selected colours.
        val rows = r4.l_2.v0(r4.m_2.h0(list), columnCount)
        for (row in rows) {
            val rowIndexes = row as List<*>
            val rowModifier = androidx.compose.foundation.layout.c_2.a
            val rowPolicy = n0.a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowMaterialized = P0.a_2.c(composer, rowModifier)
            val rowConstructor = l1.j_2.b
            composer.Z()
            if (composer.O) {
                composer.m(rowConstructor)
            } else {
                composer.i0()
            }
            D0.d_2.X(composer, l1.j_2.f, rowPolicy)
            D0.d_2.X(composer, l1.j_2.e, rowLocalMap)
            val rowSetKeyHash = l1.j_2.g
            if (composer.O || composer.L() != rowKeyHash) {
                c.b_2.s(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            D0.d_2.X(composer, l1.j_2.d, rowMaterialized)
            val rowScope = n0.e0_2.a
            composer.V(-539509620)
            val base = P0.m_2.a
            for (item in rowIndexes) {
                val index = (item as Number).toInt()
                val label = list[index].uppercase()
                val isSel = index == selected
                val textColor = if (isSel) PanelColors.selectedText else PanelColors.text
                val fontSize = I3.v_2.S(14)
                val weight = z1.t_2.W
                val spacing = I3.v_2.R(0.6)
                val background = androidx.compose.foundation.a_2.a(
                    rowScope.a(base, 1.0f, true),
                    if (isSel) PanelColors.selectedFill else W0.r_2.f,
                    UiComponents.defaultColors
                )
                composer.V(-539496273)
                // The click handler is rebuilt only in three cases: the `aoEscolher` slot holds
                // 2048, `composer.e(index)` is true, or the stored value is `D0.l_2.a`. Otherwise
                // the previously stored `IndexSelectAction` is reused.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.e(index)
                var onClick = composer.L()
                if (invalid || onClick === D0.l_2.a) {
                    onClick = IndexSelectAction(aoEscolher, index)
                    composer.f0(onClick)
                }
                composer.q(false)
                A0.D1_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.e(background, false, null, onClick as Function0<*>, 7),
                        0.0f, 10f, 1
                    ),
                    textColor, fontSize, weight, null, spacing, F1.i_2(3), 0L, 0, false, 1, 0, null, composer,
                    12782592, 3072, 122192
                )
            }
            composer.q(false)
            composer.V(-539491429)
            // Completa a última linha com espaços vazios.
            val missing = columnCount - rowIndexes.size
            // For example, with `columnCount` 3 and a row of 1 index, two fillers of equal weight
            // are emitted. A row at least as long as `columnCount` gives a zero or negative count,
            // and no filler is added.
            for (i in 0 until missing) {
                n0.c_2.b(composer, rowScope.a(base, 1.0f, true))
            }
            composer.q(false)
            composer.q(true)
        }
        composer.q(false)
        composer.q(true)
        // On the skip path `usedColumns` stays the passed `columns`. Here it becomes the count
        // actually used, so the restart receives 2 when defaulted.
        usedColumns = columnCount
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ChipGroupsRestart(list, selected, usedColumns, aoEscolher, changed, defaults)
    }
}

fun styleIndex(s: String): Int {
    val type = l2.J_2.g(s)
    // Every result of `l2.J_2.g` passes through unchanged except 4, which is mapped to 2.
    return if (type == 4) 2 else type
}

/**
 * Cartão da volta; sem pista, não desenha nada.
 */
fun LapStatusCard(
    race: RaceState, lap: Lap?,
    showLaps: Boolean, enabled: Boolean, onAction: E4.a_2<*>, modifier: P0.p_2,
    composer: D0.p_2, changed: Int
) {
    composer.X(-821504136)
    // Bit 8 of `changed` decides whether `race` is checked with `composer.g` or `composer.i`. Bit
    // 0x40 does the same for `lap`.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.g(race) else composer.i(race)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(lap) else composer.i(lap)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(showLaps)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
    }
    // 74898 is 2+16+128+1024+8192+65536, the low value of all six slots, and 0x12493 adds bit 0 to
    // the mask.
    if ((0x12493 and dirty) == 74898 && composer.C()) {
        composer.P()
    } else {
        val t = race.track
        // With no track, the function stores a restart carrying 0 as its last argument and returns
        // at once, skipping the registration below that passes 1.
        if (t == null) {
            val scope = composer.u()
            if (scope != null) {
                scope.d = StatusCardRestart(race, lap, showLaps, enabled, onAction, modifier, changed, 0)
            }
            return
        }
        // Shifting right by 15 and masking with 0xe moves the `modifier` slot (bits 16–17) into
        // bits 1–2 for the callee.
        n0.c_2.a(
            modifier, null,
            L0.f_2.b(2127330274, BoxConstraintsContent(showLaps, race.reading, t, lap, race, onAction as Function0<*>, enabled), composer),
            composer, ((dirty shr 15) and 0xe) or 0xc00
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = StatusCardRestart(race, lap, showLaps, enabled, onAction, modifier, changed, 1)
    }
}

/**
 * A velocidade da amostra só vale se ela tiver menos de 3 s.
 */
fun TelemetryStatus(
    app: AppController, race: RaceState, sample: FixedSample?, modifier: P0.p_2,
    composer: D0.p_2, changed: Int
) {
    composer.X(-594480134)
    var dirty = if ((changed and 6) == 0) (if (composer.i(app)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(race) else composer.i(race)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(sample)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.C()) {
        composer.P()
    } else {
        // The speed is kept only when present and under 3 s old. For example, a sample at time
        // 100.0 keeps its speed at 102.5 but loses it at 103.0. A time ahead of the clock gives a
        // negative age, and the speed is kept.
        val speed = sample?.let { if (it.speed != null && AccountEditor.elapsedSeconds() - it.time < 3.0) it.speed else null }
        val c = D0.d_2.w(app.canSession.sessionState, composer)
        // Shifting right by 9 and masking with 0xe moves the `modifier` slot (bits 10–11) down to
        // bits 1–2.
        n0.c_2.a(
            modifier, null,
            L0.f_2.b(1316339428, TelemetryContent(race, app, c, speed, 5), composer),
            composer, ((dirty shr 9) and 0xe) or 0xc00
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = MediaSessionContent(app, race, sample, modifier, changed) as Any as Function2<*, *, *>
    }
}

fun doubleMantissaBits(value: Double): Long {
    // Only finite values reach the bit work below; anything else throws
    // IllegalArgumentException.
    require(value.isFinite()) { "not a normal value" }
    // `Math.getExponent` returns -1023 for both subnormals and zero, so zero takes the shift
    // branch and yields 0.
    val exponent = Math.getExponent(value)
    var bits = java.lang.Double.doubleToRawLongBits(value)
    // The mask keeps only the 52 fraction bits and drops sign and exponent, so -1.0 and 1.0 give
    // the same result. For 1.0 the fraction is 0, and OR-ing in the implicit bit returns 2^52.
    bits = bits and 0x000f_ffff_ffff_ffffL
    // Subnormal: sem o bit implícito.
    return if (exponent == -1023) bits shl 1 else bits or 0x0010_0000_0000_0000L
}

// Reaproveita o wrapper guardado se ele ainda for do mesmo banco.
fun cachedHelper(refHolder: B3.d_2, database: SQLiteDatabase): B3.c_2 {
    val existing = refHolder.a
    // The match uses `==` between the stored wrapper's `P` and `database`. On a miss, the old
    // wrapper in the holder is replaced.
    if (existing != null && existing.P == database) return existing
    val new = B3.c_2(database)
    refHolder.a = new
    return new
}

fun EditFieldScreen(
    title: String?, atual: String, info: String?,
    fecha: E4.a_2<*>, salva: E4.c_2<*, *>,
    composer: D0.p_2, changed: Int
) {
    composer.X(2067116598)
    // The `atual` slot is always computed. The `info` slot is computed only when bits 0x180 of
    // `changed` are clear.
    val dirtyAtual = (if (composer.g(atual)) 32 else 16) or changed
    val dirtyInfo = if ((changed and 0x180) == 0) dirtyAtual or (if (composer.g(info)) 256 else 128) else dirtyAtual
    val dirty = dirtyInfo or (if (composer.i(salva)) 131072 else 65536)
    if ((dirty and 0x12493) == 74898 && composer.C()) {
        composer.P()
    } else {
        composer.V(882058576)
        var remembered = composer.L()
        // The state is built from `atual` only when nothing is stored yet. A later, different
        // `atual` leaves the stored state as it was.
        if (remembered === D0.l_2.a) {
            remembered = D0.d_2.M(atual, D0.V_2.U)
            composer.f0(remembered)
        }
        val b0 = remembered as D0.b0_2<*>
        composer.q(false)
        val container = PanelColors.container
        // The same state `b0` is passed to both `ComposeScreenBlock` and `InfoTextContent`. A null
        // `title` is shown as "".
        A0.N0_2.a(
            fecha as Function0<*>,
            L0.f_2.b(-389572482, ComposeScreenBlock(salva, fecha, b0, 0), composer),
            null,
            L0.f_2.b(-319924608, TitledContent(object : E4.Function0<Any?> { override fun invoke() = fecha.a() }, 0), composer),
            L0.f_2.b(-250276734, ScreenTextLambda(5, title ?: ""), composer),
            L0.f_2.b(-215452797, InfoTextContent(info, b0, 0), composer),
            null, container, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16020
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = EditFieldRestart(title, atual, info, fecha, salva, changed)
    }
}

/**
 * The high 32 bits are folded into the low ones before truncation. For example, `1L shl 32` gives
 * 1, and -1L gives 0.
 */
fun hashLong(l: Long): Int = (l xor (l ushr 32)).toInt()
