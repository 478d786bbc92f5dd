package android.support.v4.media.session

import A0.D1_2
import D0.X0_2
import D0.b0_2
import D0.l_2
import D0.r0_2
import I3.v_2
import P0.p_2
import android.content.Context
import android.media.MediaCodecInfo
import androidx.compose.foundation.border
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import app.account.GpsSource
import app.account.GpsStatus
import app.camera.CameraSession
import app.io.RowComparator
import app.session3.LapRecord as Lap
import app.lap.Track2
import app.lap.Vec2
import app.session3.LapRecord
import app.session3.SessionSummary
import app.session3.VideoCamera
import app.telemetry.AppController
import app.telemetry.LocationState
import app.telemetry.RaceState
import app.ui3.ActionHandler3
import app.ui3.SettingsIntents
import app.ui3.ExportActionHandler
import app.ui3.GpsScreens
import app.ui3.LapTimesAction
import app.ui3.LocationEffect
import app.ui3.PanelColors
import app.ui3.SessionFormSection
import app.ui3.RecomposeWithArgs
import app.ui3.UiComponents
import y2.w_2
import androidx.compose.ui.draw.alpha

object b_2 {

    // maior escala, de 2,4 para baixo em passos de 0,05 (até 0,45), cuja medida vezes baseFraction, com 6% de folga, cabe em targetPx
    @JvmStatic
    fun f0(baseFraction: Float, targetPx: Float, widthPx: (Float) -> Number,): Float {
        // Example with widthPx(f) = 100·f, baseFraction 0.5 and targetPx 100: 2.4 gives
        // 240·0.5·1.06 = 127.2, which is too wide. The loop steps down to about 1.85 (98.05). The
        // float steps build up rounding, so the stop values are approximate.
        var f = 2.4f
        // The loop ends once f is no longer above 0.45, so that floor is returned even when
        // widthPx at it still doesn't fit.
        while (f > 0.45f && widthPx(f).toFloat() * baseFraction * 1.06f > targetPx) f -= 0.05f
        return f
    }

    // borda (BorderKt.border): largura em dp, cor e forma dadas
    @JvmStatic
    fun V(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): p_2 =
        p_2.of(p_2.unwrap(modifier).border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape))

    // transparência (AlphaKt.alpha): EcuDetailContent esmaece o quadro desligado
    @JvmStatic
    fun Q(modifier: androidx.compose.ui.Modifier, alpha: Float): p_2 = p_2.of(p_2.unwrap(modifier).alpha(alpha))

    @JvmStatic
    fun g(index: Int, track: z1.t_2): z1.z_2 {
        return z1.z_2(index, track, z1.s_2())
    }

    // Nível de performance do decodificador AVC: 2 se algum ponto cobre 1280x720 a 60 fps, 1 se há pontos mas nenhum cobre,
    // 0 se nenhum decodificador informa pontos ou se a consulta falha.
    @JvmStatic
    fun g0(isHevc: Boolean): Int {
        try {
            // The query always asks for "video/avc" decoders. isHevc only goes through as a flag
            // to w_2.g.
            val intKey = l2.o_2()
            intKey.m = l2.J_2.l("video/avc")
            val child = l2.p_2(intKey)

            if (child.n != null) {
                val childResult = w_2.g(
                    y2.i_2.Q,
                    child,
                    isHevc,
                    false
                )

                // Only the first decoder that reports a non-empty list of points decides the
                // result. Later decoders are not looked at once one has returned 1 or 2.
                for (k in 0 until childResult.size) {
                    val caps = childResult.get(k) as y2.n_2

                    // Decoders without video capabilities are skipped and do not count as having
                    // points.
                    if (caps.d != null && caps.d.getVideoCapabilities() != null) {
                        val points: List<MediaCodecInfo.VideoCapabilities.PerformancePoint>? =
                            caps.d.getVideoCapabilities().getSupportedPerformancePoints()

                        if (points != null && points.isNotEmpty()) {
                            val highPoint = MediaCodecInfo.VideoCapabilities.PerformancePoint(
                                1280,
                                720,
                                60
                            )

                            for (ppIndex in points.indices) {
                                if (points.get(ppIndex).covers(highPoint)) return 2
                            }
                            // Reached when this decoder has points but none covers 1280x720 at 60
                            // fps.
                            return 1
                        }
                    }
                }
            }
        } catch (ignored: y2.t_2) {}
        return 0
    }

    // valor nos 32 bits altos; os baixos ficam zerados
    @JvmStatic
    fun h(id: Int): Long {
        return (id.toLong() shl 32) or (0L and 0xffffffffL)
    }

    @JvmStatic
    fun h0(summary: SessionSummary): ArrayList<CameraSession> {

        val rows = ArrayList<CameraSession>()

        // The phone row needs both video and videoStart; with either one null it is left out. Its
        // duration and lap are null.
        if (summary.video != null) {
            summary.videoStart?.let {
                rows.add(
                    CameraSession(
                        "celular",
                        "Celular",
                        it,
                        null,
                        null
                    )
                )
            }
        }

        // Camera rows follow the order of summary.cameras and always come after the phone row.
        for (cameraVideo: VideoCamera in summary.cameras) {
            rows.add(
                CameraSession(
                    cameraVideo.cameraId,
                    cameraVideo.label,
                    cameraVideo.startTime,
                    cameraVideo.totalDuration,
                    cameraVideo.lap
                )
            )
        }

        return rows
    }

    // fica a linha cujo vídeo cobre ao menos 80% da volta; sem duração, basta ter começado até 1 depois do início da volta
    @JvmStatic
    fun i0(summary: SessionSummary, lap: LapRecord): List<CameraSession> {

        val rowsArray = h0(summary)
        val out = ArrayList<CameraSession>()

        for (row: Any? in rowsArray) {

            val r = row as CameraSession

            val t0 = lap.startTime
            // lap.start is the same for every row, so a lap with no start always yields an empty
            // list.
            if (t0 == null) {
                continue
            }

            val start = r.inicio
            val duration = r.duracao

            if (duration == null) {
                // Example: a lap starting at 100 keeps a row starting at 101 but drops one
                // starting at 101.5.
                if (!(t0 >= start - 1)) {
                    continue
                }
            } else {
                val length = lap.time

                // Example: lap 100..160 (length 60) and video 90..140 give min(160, 140) −
                // max(100, 90) = 40. That is below 48 (80% of 60), so the row is dropped. With no
                // overlap the value goes negative and always fails.
                val overlap = Math.min(t0 + length, duration + start) - Math.max(t0, start)

                if (!(overlap >= length * 0.8)) {
                    continue
                }
            }

            out.add(r)
        }
        val formatted: String = k0(summary)

        // The kept rows are returned as a new sorted list. The source list from h0 is left
        // unsorted.
        return out.sortedWith(RowComparator(lap, 2, formatted))
    }

    // fonte principal do vídeo da sessão: a escolhida (videoSource) se ainda está entre as linhas de h0, senão a primeira; "celular" sem nenhuma
    @JvmStatic
    fun k0(summary: SessionSummary): String {
        val rows = h0(summary)
        val chosen = summary.videoSource
        if (chosen != null && rows.any { it.fonte == chosen }) return chosen
        return rows.firstOrNull()?.fonte ?: "celular"
    }

    // avisos de localização, nesta ordem: só aproximada, negada de vez, não concedida, desligada; senão, o estado do GPS
    @JvmStatic
    fun i(
        central: AppController,
        status: GpsStatus,
        composer: D0.p_2,
        liveData: Int
    ) {
        composer.X(101533667)

        // Bits 0–2 describe central. The caller's value is kept when it set any of them; otherwise
        // it becomes 4 when composer.i(central) is true, else 2.
        val _liveData: Int =
            if ((liveData and 6) == 0) {
                liveData or if (composer.i(central)) 4 else 2
            } else {
                liveData
            }

        // Bits 4–6 hold the same kind of flag for status, with 32 or 16.
        val __liveData: Int =
            if ((liveData and 48) == 0) {
                _liveData or if (composer.g(status)) 32 else 16
            } else {
                _liveData
            }

        // The body is skipped only when the masked bits equal exactly 18 (2 | 16, bit 0 clear) and
        // composer.C() is true. Any other mix runs the body.
        if ((__liveData and 19) != 18 || !composer.C()) {

            val loc: b0_2<*> =
                D0.d_2.w(central.sessionStateFlow, composer)

            val demo: X0_2<*> =
                D0.d_2.w(central.demoFlow, composer)

            val context: Context =
                composer.l(AndroidCompositionLocals_androidKt.b) as Context

            val enabled: Boolean =
                (loc.value as LocationState).ligada

            val permitted: Boolean =
                (loc.value as LocationState).permitida

            composer.V(-976152518)

            // A new LocationEffect is built and stored with f0 only when loc or central gives true
            // or the slot holds l_2.a. Otherwise the stored one is reused.
            var state = (composer.g(loc) or composer.i(central))

            var nextState = composer.L()

            if (state || nextState == l_2.a) {
                nextState = LocationEffect(
                    loc,
                    central,
                    null
                )

                composer.f0(nextState)
            }

            val block1: Function2<Any?, Any?, Any?> =
                nextState as Function2<Any?, Any?, Any?>

            composer.q(false)

            D0.d_2.g(
                enabled,
                permitted,
                block1,
                composer
            )

            // On every early return below, each V(...) opened on that path is matched by a
            // q(false) before u(). A new branch has to keep that count.
            composer.V(-976146988)

            // In demo mode none of the warnings below are shown; only the GPS status line at the
            // end appears.
            if (!(demo.value as Boolean)) {
                // Checked first, so an approximate-only grant shows this notice even if the other
                // conditions also hold.
                if ((loc.value as LocationState).aproximada) {
                    composer.V(-195789119)

                    UiComponents.StatusText(
                        "O app tem só a localização aproximada: para cronometrar, ele precisa da exata.",
                        PanelColors.warning,
                        composer,
                        6,
                        0
                    )

                    composer.V(-976142110)

                    state = composer.i(central)

                    nextState = composer.L()

                    if (state || nextState == l_2.a) {
                        // The numbers 7, 8, 9 and 13 passed to the handlers select which action
                        // runs. Each branch keeps its own value.
                        nextState = ActionHandler3(central, 7)
                        composer.f0(nextState)
                    }

                    val block2: () -> Unit = nextState as () -> Unit

                    composer.q(false)

                    UiComponents.ActionButton(
                        "Permitir a localização exata",
                        null,
                        false,
                        false,
                        false,
                        block2,
                        composer,
                        6,
                        30
                    )

                    composer.q(false)

                    composer.q(false)

                    val endRestartGroup: r0_2? = composer.u()

                    if (endRestartGroup != null) {
                        // Each exit registers SessionFormSection with its own last argument: 0–4
                        // for the warning branches and 5 for the normal end.
                        endRestartGroup.d = SessionFormSection(
                            central,
                            status,
                            liveData,
                            0
                        ) as Function2<*, *, *>
                    }

                    return
                }

                // blocked only matters while permission is still missing; a granted permission
                // skips this branch.
                if (
                    !(loc.value as LocationState).permitida &&
                    (loc.value as LocationState).bloqueada
                ) {
                    composer.V(-195525960)

                    UiComponents.StatusText(
                        "A localização foi negada e o Android não pergunta mais: libere em Permissões › Localização (com \"Usar local exato\").",
                        PanelColors.warning,
                        composer,
                        6,
                        0
                    )

                    composer.V(-976132350)

                    state = composer.i(central)

                    nextState = composer.L()

                    if (state || nextState == l_2.a) {
                        nextState = ActionHandler3(central, 8)
                        composer.f0(nextState)
                    }

                    val block3: () -> Unit = nextState as () -> Unit

                    composer.q(false)

                    UiComponents.ActionButton(
                        "Abrir as configurações do app",
                        null,
                        false,
                        false,
                        false,
                        block3,
                        composer,
                        6,
                        30
                    )

                    composer.q(false)

                    composer.q(false)

                    val endRestartGroup: r0_2? = composer.u()

                    if (endRestartGroup != null) {
                        endRestartGroup.d = SessionFormSection(
                            central,
                            status,
                            liveData,
                            1
                        ) as Function2<*, *, *>
                    }

                    return
                }

                if (!(loc.value as LocationState).permitida) {
                    composer.V(-195241566)

                    UiComponents.StatusText(
                        "O app precisa da localização para usar o GPS do celular: é ele que marca as voltas.",
                        PanelColors.warning,
                        composer,
                        6,
                        0
                    )

                    composer.V(-976124478)

                    state = composer.i(central)

                    nextState = composer.L()

                    if (state || nextState == l_2.a) {
                        nextState = ActionHandler3(central, 9)
                        composer.f0(nextState)
                    }

                    val block4: () -> Unit = nextState as () -> Unit

                    composer.q(false)

                    UiComponents.ActionButton(
                        "Permitir a localização",
                        null,
                        false,
                        false,
                        false,
                        block4,
                        composer,
                        6,
                        30
                    )

                    composer.q(false)

                    composer.q(false)

                    val endRestartGroup: r0_2? = composer.u()

                    if (endRestartGroup != null) {
                        endRestartGroup.d = SessionFormSection(
                            central,
                            status,
                            liveData,
                            2
                        ) as Function2<*, *, *>
                    }

                    return
                }

                if (!(loc.value as LocationState).ligada) {
                    composer.V(-194979461)

                    composer.V(-976116950)

                    // With an external receiver the receiver status is still shown, followed by
                    // the warning, and no button is offered.
                    if (status.origin == GpsSource.EXTERNO) {
                        val texts = GpsScreens.statusLine(status)

                        UiComponents.StatusText(
                            texts.first as String,
                            GpsScreens.statusColor(
                                status,
                                texts.second as Boolean
                            ),
                            composer,
                            0,
                            0
                        )

                        UiComponents.StatusText(
                            "A localização do celular está desligada: se o receptor cair, o cronômetro fica sem GPS.",
                            PanelColors.warning,
                            composer,
                            6,
                            0
                        )

                        composer.q(false)

                        composer.q(false)

                        composer.q(false)

                        val endRestartGroup: r0_2? = composer.u()

                        if (endRestartGroup != null) {
                            endRestartGroup.d = SessionFormSection(
                                central,
                                status,
                                liveData,
                                3
                            ) as Function2<*, *, *>
                        }

                        return
                    }

                    composer.q(false)

                    UiComponents.StatusText(
                        "A localização do celular está desligada.",
                        PanelColors.warning,
                        composer,
                        6,
                        0
                    )

                    composer.V(-976102941)

                    // This button depends on context, not central, so its handler is rebuilt when
                    // the context changes.
                    state = composer.i(context)

                    nextState = composer.L()

                    if (state || nextState == l_2.a) {
                        nextState = SettingsIntents(context, 13)
                        composer.f0(nextState)
                    }

                    val block5: () -> Unit = nextState as () -> Unit

                    composer.q(false)

                    UiComponents.ActionButton(
                        "Ligar a localização",
                        null,
                        false,
                        false,
                        false,
                        block5,
                        composer,
                        6,
                        30
                    )

                    composer.q(false)

                    composer.q(false)

                    val endRestartGroup: r0_2? = composer.u()

                    if (endRestartGroup != null) {
                        endRestartGroup.d = SessionFormSection(
                            central,
                            status,
                            liveData,
                            4
                        ) as Function2<*, *, *>
                    }

                    return
                }

                composer.V(-194110531)

                composer.q(false)
            }

            composer.q(false)

            val texts = GpsScreens.statusLine(status)

            UiComponents.StatusText(
                texts.first as String,
                GpsScreens.statusColor(
                    status,
                    texts.second as Boolean
                ),
                composer,
                0,
                0
            )

        } else {
            composer.P()
        }

        val endRestartGroup: r0_2? = composer.u()

        if (endRestartGroup != null) {
            endRestartGroup.d = SessionFormSection(
                central,
                status,
                liveData,
                5
            ) as Function2<*, *, *>
        }
    }

    // lista das voltas da sessão, com a volta válida de menor tempo em destaque; sem voltas, um texto de espera
    @JvmStatic
    fun j(
        raceState: RaceState,
        track: Track2,
        outerModifier: p_2,
        composer: D0.p_2,
        liveData: Int
    ) {

        composer.X(291671493)

        var __liveData = liveData

        // Bits 0–3 hold the flag for raceState and bits 4–7 the flag for track. Bit 8 or 64
        // chooses between composer.i and composer.g for the comparison.
        val _liveData =
            if ((__liveData and 6) == 0) {
                val changed =
                    if ((__liveData and 8) == 0)
                        composer.g(raceState)
                    else
                        composer.i(raceState)

                __liveData or if (changed) 4 else 2
            } else {
                __liveData
            }

        __liveData = _liveData

        val changed =
            if ((_liveData and 48) == 0) {
                val changed =
                    if ((_liveData and 64) == 0)
                        composer.g(track)
                    else
                        composer.i(track)

                __liveData or if (changed) 32 else 16
            } else {
                __liveData
            }

        __liveData = changed

        // Bits 7–9 hold the flag for outerModifier, with 256 or 128.
        val _liveData2 =
            if ((changed and 384) == 0) {
                __liveData or if (composer.g(outerModifier)) 256 else 128
            } else {
                __liveData
            }

        // 147 masks bit 0 plus the low two bits of each parameter group. The body is skipped only
        // when all three report 2/16/128 and composer.C() is true.
        if ((_liveData2 and 147) != 146 || !composer.C()) {

            composer.V(-1036998180)

            // With no laps the placeholder text is shown and the function returns here,
            // registering LapTimesAction with last argument 0 instead of 1.
            if (raceState.laps.isEmpty()) {

                val modifier =
                    androidx.compose.foundation.a_2.a(
                        outerModifier,
                        PanelColors.panel,
                        W0.G_2.a
                    )

                val intrinsicHeight =
                    n0.p_2.e(
                        P0.b_2.T,
                        false
                    )

                val currentCompositeKeyHashCode = composer.P

                val compositionLocalMap = composer.n()

                val materialized =
                    P0.a_2.c(
                        composer,
                        modifier
                    )

                val constructor2 = l1.j_2.b

                composer.Z()

                if (composer.O) {
                    composer.m(constructor2)
                } else {
                    composer.i0()
                }

                D0.d_2.X(
                    composer,
                    l1.j_2.f,
                    intrinsicHeight
                )

                D0.d_2.X(
                    composer,
                    l1.j_2.e,
                    compositionLocalMap
                )

                val setCompositeKeyHash =
                    l1.j_2.g

                // The hash is written when composer.O is true or the stored value differs from
                // currentCompositeKeyHashCode.
                if (composer.O || composer.L() != currentCompositeKeyHashCode) {
                    c.b_2.s(
                        currentCompositeKeyHashCode,
                        composer,
                        currentCompositeKeyHashCode,
                        setCompositeKeyHash
                    )
                }

                D0.d_2.X(
                    composer,
                    l1.j_2.d,
                    materialized
                )

                val ink2 = PanelColors.secondaryText

                val bodyMedium =
                    v_2.S(14)

                D1_2.b(
                    "Os tempos desta sessão aparecem aqui, a cada volta.",
                    androidx.compose.foundation.layout.a_2.g(
                        P0.m_2.a,
                        12f
                    ),
                    ink2,
                    bodyMedium,
                    null,
                    null,
                    0L,
                    F1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3126,
                    0,
                    130544
                )

                composer.q(true)

                composer.q(false)

                val endRestartGroup: r0_2? = composer.u()

                if (endRestartGroup != null) {
                    endRestartGroup.d =
                        LapTimesAction(
                            raceState,
                            track,
                            outerModifier,
                            liveData,
                            0
                        )
                }

                return
            }

            composer.q(false)

            val currentValues: List<*> = raceState.laps

            val valueMap = ArrayList<Any?>()

            // Only laps marked valid can be highlighted.
            for (raceValue: Any? in currentValues) {
                if ((raceValue as Lap).valid) {
                    valueMap.add(raceValue)
                }
            }

            // Despite its name, maxLap is the valid lap with the smallest time. It is null when no
            // lap is valid. Ties keep the earlier lap.
            val iterator = valueMap.iterator()

            val maxLap: Lap? =
                (if (!iterator.hasNext()) {
                    null
                } else {
                    var current = iterator.next()
                    if (!iterator.hasNext()) {
                        current
                    } else {
                        var max = (current as Lap).time
                        do {
                            val next = iterator.next()
                            val nextValue = (next as Lap).time

                            // Double.compare orders NaN above every number, so a NaN time is
                            // replaced by any later real time.
                            if (java.lang.Double.compare(max, nextValue) > 0) {
                                current = next
                                max = nextValue
                            }
                        } while (iterator.hasNext())

                        current
                    }
                }) as Lap?

            val modifier =
                androidx.compose.foundation.a_2.a(
                    outerModifier,
                    PanelColors.panel,
                    W0.G_2.a
                )

            val modifier2 =
                androidx.compose.foundation.layout.a_2.h(
                    modifier,
                    8f,
                    4f
                )

            composer.V(-1036981048)

            // True when raceState's bits equal 4, or when bit 8 is set and composer.i(raceState)
            // is true.
            val requestValue: Boolean =
                (_liveData2 and 14) == 4 ||
                        ((_liveData2 and 8) != 0 && composer.i(raceState))

            // The handler is rebuilt when maxLap, raceState or track reports a change, or when the
            // slot holds l_2.a.
            val block = composer.i(maxLap) or requestValue or
                    ((_liveData2 and 112) == 32 ||
                            ((_liveData2 and 64) != 0 && composer.i(track)))

            var commitAction = composer.L()

            if (block || commitAction == l_2.a) {
                commitAction = ExportActionHandler(
                    raceState,
                    maxLap,
                    track,
                    5
                )

                composer.f0(commitAction)
            }

            val onValueChange: (Any?) -> Unit =
                commitAction as (Any?) -> Unit

            composer.q(false)

            d1.c_2.j(
                0,
                254,
                composer,
                onValueChange,
                null,
                modifier2,
                null,
                null,
                null,
                null,
                false
            )

        } else {
            composer.P()
        }

        val endRestartGroup: r0_2? = composer.u()

        if (endRestartGroup != null) {
            endRestartGroup.d =
                LapTimesAction(
                    raceState,
                    track,
                    outerModifier,
                    liveData,
                    1
                )
        }
    }

    // cartão que desenha a pista sobre o fundo do painel
    @JvmStatic
    fun k(
        pista: Track2,
        position: Vec2,
        modifier: p_2,
        composer: D0.p_2,
        liveData: Int
    ) {

        composer.X(237956194)

        var __liveData = liveData

        val _liveData =
            if ((liveData and 6) == 0) {
                val changed =
                    if ((liveData and 8) == 0)
                        composer.g(pista)
                    else
                        composer.i(pista)

                __liveData or if (changed) 4 else 2
            } else {
                __liveData
            }

        __liveData = _liveData

        val changed =
            if ((_liveData and 48) == 0) {
                __liveData or
                        if (composer.g(position)) 32 else 16
            } else {
                __liveData
            }

        __liveData = changed

        val _liveData2 =
            if ((changed and 384) == 0) {
                __liveData or if (composer.g(modifier)) 256 else 128
            } else {
                __liveData
            }

        // Bits 1024 and 2048 are always set here, whatever the caller passed.
        val _liveData3 = _liveData2 or 3072
        // 1171 adds bit 1024 to bit 0 and the low bits of the three parameter groups. The body is
        // skipped only when the masked value is 1170 and composer.C() is true.
        if ((_liveData3 and 1171) != 1170 || !composer.C()) {

            // geometry() is called on every run of the body, before the change check.
            val pista2 = pista.path

            val modifier4 =
                androidx.compose.foundation.a_2.a(
                    modifier,
                    PanelColors.panel,
                    UiComponents.cardShape
                )

            composer.V(-287125962)

            // The stored handler is rebuilt when the geometry, pista or position reports a change,
            // or when the slot holds l_2.a.
            val changed2 =
                composer.i(pista2) or
                        ((_liveData3 and 14) == 4 ||
                                ((_liveData3 and 8) != 0 && composer.i(
                                    pista
                                ))) or
                        ((_liveData3 and 7168) == 2048) or
                        ((_liveData3 and 112) == 32)

            var commitAction = composer.L()

            if (changed2 || commitAction == l_2.a) {
                commitAction =
                    ExportActionHandler(
                        pista2,
                        pista,
                        position,
                        4
                    )

                composer.f0(commitAction)
            }

            val function1: (Any?) -> Unit =
                commitAction as (Any?) -> Unit

            composer.q(false)

            d1.c_2.c(
                modifier4,
                function1,
                composer,
                0
            )

        } else {
            composer.P()
        }

        val endRestartGroup: r0_2? = composer.u()

        if (endRestartGroup != null) {
            endRestartGroup.d =
                RecomposeWithArgs(
                    pista,
                    position,
                    modifier,
                    liveData,
                    0
                ) as Function2<*, *, *>
        }
    }

    // rótulo da fonte de vídeo da sessão: o da linha de h0 com essa fonte, "" se nenhuma tem
    @JvmStatic fun D0(summary: SessionSummary, fonte: String): String = h0(summary).firstOrNull { it.fonte == fonte }?.rotulo ?: ""

    /**
     * Runtime permissions the external GPS receiver needs to find and connect to a Bluetooth
     * device: BLUETOOTH_SCAN and BLUETOOTH_CONNECT from Android 12 (API 31), fine location before.
     */
    @JvmStatic fun A0(): Array<String> =
        if (android.os.Build.VERSION.SDK_INT >= 31) arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        else arrayOf("android.permission.ACCESS_FINE_LOCATION")

    /** The "GoPros" screen (GoProsTab): the pairing screen, GoProPairingScreen (SessionUiKt.3.kt). */
    @JvmStatic
    fun K(central: AppController, navigation: app.ui3.ConfirmCallback, composer: D0.p_2, changed: Int) =
        GoProPairingScreen(central, navigation as app.ui3.DialogQueue, composer, changed)

    /** A receiver's label: its name, or its address when the name is empty. */
    @JvmStatic fun z0(name: String, address: String): String = name.ifEmpty { address }

    /**
     * Text scales of the lap screen's two panels in a widthPx × heightPx box, either side by side
     * (sideBySide: 12 dp apart, half the width each, the full height each) or stacked (the lap panel
     * above the summary, sharing the height). The scale is the largest from [f0] at which the delta
     * text fits the panel width and the panels' heights fit: PositionMapper for the lap panel,
     * ClampedMapper (R) for the summary with its extra lines when showAll. The title takes
     * that scale; captions follow ScaleClamp's gentler curve of it.
     */
    @JvmStatic
    fun e0(widthPx: Float, heightPx: Float, density: Float, sideBySide: Boolean, showAll: Boolean): app.ui3.TextScale {
        val curve = app.ui3.ScaleClamp(1.4f)
        val lapPanel = app.ui3.PositionMapper(2.4f, curve)
        val summary = app.ui3.ClampedMapper(1.6f, 1.4f, curve, showAll)
        val panelWidthPx = if (sideBySide) (widthPx - 12f * density) / 2f else widthPx
        // The delta ("+0,00" at 84 sp) with the panel's padding is about 260 dp wide at scale 1.
        val widthFit = f0(density, panelWidthPx) { f -> 260f * f }
        val heightFit = if (sideBySide) {
            minOf(f0(density, heightPx) { f -> lapPanel.c(f) as Number }, f0(density, heightPx) { f -> summary.invoke(f) as Number })
        } else {
            val both = app.ui.ActionLambda(lapPanel, 13, summary)
            f0(density, heightPx) { f -> both.invoke(f) as Number }
        }
        val scale = minOf(widthFit, heightFit)
        return app.ui3.TextScale(scale, curve.invoke(scale) as Float)
    }

    // Altura (dp) do painel de resumo ao lado/abaixo do painel da volta (ClampedMapper, e0): a linha
    // da melhor volta (bestScale), a da última (lastScale), as legendas (labelScale) e, com showAll,
    // as linhas de ideal e parciais. With every scale at 1 and showAll off this is 100.
    @JvmStatic
    fun R(bestScale: Float, lastScale: Float, labelScale: Float, showAll: Boolean): Float =
        44f * bestScale + 36f * lastScale + 20f * labelScale + (if (showAll) 64f else 0f)

    /**
     * An auto start/stop condition as AutoCondition.toJson stores it ("canal", "cmp", "limite");
     * null when the text is empty or unreadable, so the caller falls back to its default.
     */
    @JvmStatic
    fun Z(json: String): app.telemetry.AutoCondition? = try {
        val o = org.json.JSONObject(json)
        app.telemetry.AutoCondition(o.getDouble("limite"), o.getInt("cmp"), o.getString("canal"))
    } catch (e: org.json.JSONException) {
        null
    }

    // The video of one source of the session as parts on the session clock ("celular" is the
    // phone's single file, any other source a camera of summary.cameras); null when the session
    // has no video of that source. The phone file's length is not stored: durationOf reads it from
    // the file (null from it means the file can't be read); without durationOf it counts as 0.
    @JvmStatic
    fun K0(summary: SessionSummary, fonte: String, durationOf: ((String) -> Double?)?): app.camera.ClipExporter? {
        if (fonte == "celular") {
            val video = summary.video ?: return null
            val start = summary.videoStart ?: return null
            val length = if (durationOf != null) durationOf(video) ?: return null else 0.0
            return app.camera.ClipExporter(listOf(app.camera.VideoPart(length, video)), start)
        }
        val camera = summary.cameras.firstOrNull { it.cameraId == fonte } ?: return null
        return app.camera.ClipExporter(camera.parts.map { app.camera.VideoPart(it.duracao, it.uri) }, camera.startTime, "camera", fonte)
    }

    /**
     * The label a camera of the session gets when the driver renames it to [name] (ResultHandler):
     * the name trimmed, and, when another video source of the session (h0) already shows that
     * label, followed by " 2", " 3"... up to the first free one, so the sources stay told apart.
     */
    @JvmStatic
    fun E0(summary: SessionSummary, name: String, cameraId: String?): String {
        val base = name.trim()
        val taken = h0(summary).filter { it.fonte != cameraId }.map { it.rotulo }.toSet()
        var label = base
        var n = 2
        while (label in taken) label = base + " " + n++
        return label
    }

    /**
     * Colour of a time difference to the reference (the session screen's delta, its border and the
     * predicted-lap notice): green while ahead (negative), red while behind, white when even or
     * when there is none.
     */
    @JvmStatic
    fun Y(delta: Double?): Long = when {
        delta == null || delta == 0.0 -> PanelColors.pureWhite
        delta < 0.0 -> PanelColors.forestGreen
        else -> PanelColors.softRed
    }

    /**
     * A distance in metres as the screens show it: whole metres below 1 km, km with one decimal
     * below 100 km, whole km beyond ("850 m", "12,3 km", "150 km").
     */
    @JvmStatic
    fun v0(meters: Double): String = when {
        meters < 1000.0 -> UiComponents.formatDecimal(meters, 0) + " m"
        meters < 100000.0 -> UiComponents.formatDecimal(meters / 1000.0, 1) + " km"
        else -> UiComponents.formatDecimal(meters / 1000.0, 0) + " km"
    }

    /**
     * The bar under the session screen's delta: from the middle, it grows left in green while
     * ahead and right in red while behind, full at 2 s; empty without a delta.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(delta: Double?) {
        val fraction = ((delta ?: 0.0) / 2.0).coerceIn(-1.0, 1.0).toFloat()
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(top = 6.dp).height(6.dp)
                .background(androidx.compose.ui.graphics.Color(PanelColors.blackTint.toULong())),
        ) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f).fillMaxHeight()) {
                if (fraction < 0f) {
                    androidx.compose.foundation.layout.Box(
                        androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.CenterEnd).fillMaxHeight()
                            .fillMaxWidth(-fraction).background(androidx.compose.ui.graphics.Color(Y(delta).toULong())),
                    )
                }
            }
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f).fillMaxHeight()) {
                if (fraction > 0f) {
                    androidx.compose.foundation.layout.Box(
                        androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.CenterStart).fillMaxHeight()
                            .fillMaxWidth(fraction).background(androidx.compose.ui.graphics.Color(Y(delta).toULong())),
                    )
                }
            }
        }
    }

    /**
     * The area of the running session's screen (UpdateScreenContent, ScreenLambda; the drag
     * screen with no areas): a row with the choice among [areas] (picking one goes to [onArea]) and
     * the button that ends the session ([onStop]), then what [area] shows: the track with the
     * car's place on it (MAPA), the live session's times (AO_VIVO), the engine readings chosen for
     * the lap (MOTOR) or the video's state (VIDEO).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun G(
        controller: AppController,
        race: RaceState,
        areas: List<*>,
        area: app.ui3.AreaOption?,
        onArea: (app.ui3.AreaOption) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        onStop: () -> Any?,
    ) {
        androidx.compose.foundation.layout.Column(modifier) {
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) {
                    if (areas.isNotEmpty()) M(areas, area, onArea)
                }
                androidx.compose.material3.TextButton(onClick = { onStop() }) {
                    androidx.compose.material3.Text("Encerrar", color = androidx.compose.ui.graphics.Color(PanelColors.softRed.toULong()))
                }
            }
            val content = androidx.compose.ui.Modifier.fillMaxWidth().weight(1f, fill = false)
            when (area) {
                app.ui3.AreaOption.MAPA -> {
                    val track = race.track
                    if (track != null) {
                        val reading = race.reading
                        val marker = if (reading != null && reading.inLap) track.path.pointAt(reading.distance) else null
                        app.race.ui.TrackCanvas(track, marker, content.height(220.dp))
                    }
                }
                app.ui3.AreaOption.AO_VIVO -> {
                    val times = controller.liveSession.timesFlow.collectAsState().value
                    @Suppress("UNCHECKED_CAST")
                    val pilots = (times?.pilotos as List<app.race.PilotSession>?).orEmpty()
                    androidx.compose.foundation.layout.Column(content) {
                        if (times == null) androidx.compose.material3.Text("Sem tempos da sessão ao vivo ainda.")
                        pilots.sortedBy { it.bestLap ?: Double.MAX_VALUE }.forEachIndexed { i, pilot ->
                            val best = pilot.bestLap?.let { app.text.TimeFormat.formatLapTime(it, 2) } ?: "—"
                            androidx.compose.material3.Text("${i + 1}. ${pilot.displayName()} · $best")
                        }
                    }
                }
                app.ui3.AreaOption.MOTOR -> {
                    @Suppress("UNCHECKED_CAST")
                    val items = (controller.motorItems as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value as List<app.telemetry.MotorItem>?
                    androidx.compose.foundation.layout.Column(content) {
                        if (items.isNullOrEmpty()) androidx.compose.material3.Text("Nenhum dado do motor escolhido para a volta.")
                        for (item in items.orEmpty()) {
                            androidx.compose.material3.Text(if (item.unidade.isEmpty()) item.nome else "${item.nome} (${item.unidade})")
                        }
                    }
                }
                app.ui3.AreaOption.VIDEO -> {
                    val error = race.videoError
                    androidx.compose.material3.Text(
                        when {
                            error != null -> "Vídeo: $error"
                            race.video -> "Gravando o vídeo da sessão."
                            else -> "Sem vídeo nesta sessão."
                        },
                        content,
                    )
                }
                null -> {}
            }
        }
    }

    /**
     * The panel of a finished lap on the session screen (LapStatusContent, when a lap is picked):
     * its number (a pass on an open track) and whether it counts, its time in the big type, and
     * its difference to the best complete lap of [laps]. A tap calls [onClick].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun N(
        lap: app.lap.Lap,
        laps: List<*>,
        closedLoop: Boolean,
        scale: app.ui3.TextScale,
        modifier: androidx.compose.ui.Modifier,
        onClick: () -> Any?,
    ) {
        val best = laps.filterIsInstance<app.lap.Lap>().filter { it.complete }.minByOrNull { it.lapTime }
        val title = (if (closedLoop) "Volta " else "Passada ") + lap.lapNumber +
            (if (lap.complete) "" else " · não vale: " + lap.description)
        androidx.compose.foundation.layout.Column(
            modifier.background(androidx.compose.ui.graphics.Color(app.ui3.AppColors.panelBackground.toULong()))
                .clickable { onClick() }.padding(horizontal = 18.dp, vertical = 8.dp),
        ) {
            androidx.compose.material3.Text(
                title.uppercase(java.util.Locale.ROOT),
                color = androidx.compose.ui.graphics.Color(app.ui3.AppColors.secondary.toULong()),
                fontSize = (14f * scale.caption).sp,
            )
            androidx.compose.material3.Text(
                app.text.TimeFormat.formatLapTime(lap.lapTime, 2),
                color = androidx.compose.ui.graphics.Color(app.ui3.AppColors.primary.toULong()),
                fontSize = (84f * scale.title).sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            )
            if (best != null && lap.complete) {
                val delta = lap.lapTime - best.lapTime
                androidx.compose.material3.Text(
                    if (best === lap || delta == 0.0) "MELHOR DA SESSÃO" else "CONTRA A MELHOR " + app.text.TimeFormat.formatSignedDelta(delta),
                    color = androidx.compose.ui.graphics.Color(Y(delta).toULong()),
                    fontSize = (14f * scale.caption).sp,
                )
            }
        }
    }

    /**
     * The session's numbers beside its area (LapStatusContent, with an area): the speed of the
     * latest fix (only when under 3 s old), the last lap, the best of the session and the ideal lap.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun b(
        controller: AppController,
        race: RaceState,
        area: app.ui3.AreaOption?,
        fix: app.lap.FixedSample?,
        modifier: androidx.compose.ui.Modifier,
    ) {
        val speed = fix?.takeIf { app.account.AccountEditor.elapsedSeconds() - it.time < 3.0 }?.speed
        @Suppress("UNCHECKED_CAST")
        val last = (race.laps as List<Any?>?)?.filterIsInstance<app.lap.Lap>()?.lastOrNull()
        val rows = listOf(
            "VELOCIDADE" to (speed?.let { UiComponents.formatDecimal(it * 3.6, 0) + " km/h" } ?: "—"),
            "ÚLTIMA" to app.text.TimeFormat.formatLapTime(last?.lapTime, 2),
            "MELHOR" to app.text.TimeFormat.formatLapTime(race.bestSession, 2),
            "IDEAL" to app.text.TimeFormat.formatLapTime(race.ideal, 2),
        )
        androidx.compose.foundation.layout.Column(
            modifier.background(androidx.compose.ui.graphics.Color(app.ui3.AppColors.panelBackground.toULong()))
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            for ((label, value) in rows) {
                androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.fillMaxWidth()) {
                    androidx.compose.material3.Text(
                        label, androidx.compose.ui.Modifier.weight(1f),
                        color = androidx.compose.ui.graphics.Color(app.ui3.AppColors.secondary.toULong()), fontSize = 13.sp,
                    )
                    androidx.compose.material3.Text(
                        value, color = androidx.compose.ui.graphics.Color(app.ui3.AppColors.primary.toULong()), fontSize = 20.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    )
                }
            }
        }
    }

    /**
     * The notice the session raises after a lap, a split or a launch (RaceState.warning), at the
     * bottom of its screen for 4 s from when it was raised, with its difference in that colour;
     * nothing without a recent one.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(controller: AppController, modifier: androidx.compose.ui.Modifier) {
        @Suppress("UNCHECKED_CAST")
        val race = (controller.sessionManager.uiState as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState().value as RaceState
        val notice = race.warning ?: return
        val shown = androidx.compose.runtime.remember(notice) { androidx.compose.runtime.mutableStateOf(true) }
        androidx.compose.runtime.LaunchedEffect(notice) {
            val left = 4.0 - (app.account.AccountEditor.elapsedSeconds() - notice.timestamp)
            if (left > 0) kotlinx.coroutines.delay((left * 1000).toLong())
            shown.value = false
        }
        if (!shown.value) return
        androidx.compose.foundation.layout.Row(
            modifier.padding(8.dp).background(androidx.compose.ui.graphics.Color(app.ui3.AppColors.panelBackground.toULong()))
                .padding(horizontal = 14.dp, vertical = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Text(notice.text, color = androidx.compose.ui.graphics.Color(app.ui3.AppColors.primary.toULong()), fontSize = 18.sp)
            val delta = notice.delta
            if (delta != null) {
                androidx.compose.material3.Text(
                    "  " + app.text.TimeFormat.formatSignedDelta(delta),
                    color = androidx.compose.ui.graphics.Color(Y(delta).toULong()), fontSize = 18.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                )
            }
        }
    }

    /**
     * A track's summary line as the track cards print it: its length, closed or open circuit, the
     * number of splits and, when one is known, the best lap time.
     */
    @JvmStatic fun P(track: Track2, melhor: Double?): String =
        listOfNotNull(
            app.ui3.UiComponents.formatNumber(track.path.length, 0) + " m",
            if (track.closed) "circuito fechado" else "circuito aberto",
            app.ui3.UiComponents.plural(track.splits.size, "parcial", "parciais"),
            melhor?.let { "melhor volta " + app.text.TimeFormat.formatLapTime(it, 2) },
        ).joinToString(" · ")

    /**
     * The GoPros card of a session's settings (GoProSessionCard); [drag] (default false, bit 4 of
     * [defaults]) words it for drag launches. Restarted by ContentWrapper kind 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(central: AppController, navigation: app.ui3.ConfirmCallback, drag: Boolean, composer: D0.p_2, changed: Int, defaults: Int) {
        val withDrag = if (defaults and 4 != 0) false else drag
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.ui3.GoProSessionCard(central, navigation, withDrag) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A track point (metres, y to the north) on the track drawing of ExportActionHandler kind 4:
     * shifted by the track's minimum, scaled and centred by the offsets, with y turned so north is
     * up on the canvas. Returns the packed Offset.
     */
    @JvmStatic
    fun l(offsetX: Float, minX: kotlin.jvm.internal.Ref.DoubleRef, scale: Float, canvas: Y0.d_2, offsetY: Float,
          minY: kotlin.jvm.internal.Ref.DoubleRef, point: Vec2): Long {
        val x = offsetX + (point.x - minX.element).toFloat() * scale
        val y = canvas.size.height - (offsetY + (point.y - minY.element).toFloat() * scale)
        return androidx.compose.ui.geometry.Offset(x, y).packedValue
    }

    /**
     * The choice of what the session screen's area shows (b_2.G, RecomposeWithArgs): the chosen
     * [area] with a ▾, opening the list of [areas]; picking one goes to [onArea].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun M(areas: List<*>, area: app.ui3.AreaOption?, onArea: (app.ui3.AreaOption) -> Any?) {
        val open = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        androidx.compose.foundation.layout.Box {
            androidx.compose.material3.TextButton(onClick = { open.value = true }) {
                androidx.compose.material3.Text((area?.label ?: "Área") + " ▾")
            }
            androidx.compose.material3.DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
                for (option in areas.filterIsInstance<app.ui3.AreaOption>()) {
                    androidx.compose.material3.DropdownMenuItem(
                        text = { androidx.compose.material3.Text(option.label) },
                        onClick = {
                            open.value = false
                            onArea(option)
                        },
                    )
                }
            }
        }
    }

    /**
     * Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout = false,
     * orientation) of the app's inlined LazyGrid (CaptureHelpers.lazyColumnContent); the layout
     * direction and enabled flag it passes are not taken by the library's one.
     */
    @JvmStatic
    fun u0(
        modifier: androidx.compose.ui.Modifier, state: Any, info: Any, layoutDirection: G1.k_2, orientation: k0.W_2,
        enabled: Boolean, composer: D0.p_2, changed: Int,
    ): P0.p_2 = p0.d_2.beyondBounds(modifier, state, info, orientation)

    /**
     * Option picker (the sort of "Minhas voltas", the options of an ECU parameter): one button per
     * option, [columns] to a row (0: all in one row), the chosen one ([selected]) in the accent
     * colour; touching another hands its index to [onSelect].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun m(options: List<*>, selected: Int, columns: Int = 0, onSelect: (Int) -> Any?) {
        val perRow = if (columns > 0) columns else maxOf(options.size, 1)
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            options.chunked(perRow).forEachIndexed { row, chunk ->
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.fillMaxWidth().padding(top = if (row > 0) 6.dp else 0.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp),
                ) {
                    chunk.forEachIndexed { column, option ->
                        val index = row * perRow + column
                        val chosen = index == selected
                        val shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
                        androidx.compose.foundation.layout.Box(
                            androidx.compose.ui.Modifier.weight(1f)
                                .background(W0.r_2.real(if (chosen) PanelColors.accent else PanelColors.surface), shape)
                                .border(1.dp, W0.r_2.real(PanelColors.outline), shape)
                                .clickable { if (!chosen) onSelect(index) }
                                .padding(vertical = 8.dp),
                            contentAlignment = androidx.compose.ui.Alignment.Center,
                        ) {
                            androidx.compose.material3.Text(
                                option.toString(), fontSize = 13.sp,
                                color = W0.r_2.real(if (chosen) PanelColors.onAccent else PanelColors.textSecondary),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The card of the session that just ended (drag screen, Painel): its summary as SessionContent
     * kind 8 draws it, with the upload line read from the telemetry queue and the signed-in
     * account.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun F(central: AppController, navigation: app.ui3.ConfirmCallback, summary: app.telemetry.SessionEnd) {
        val composer = D0.p_2.wrap(androidx.compose.runtime.currentComposer) as D0.p_2
        val submissions = D0.d_2.w(central.telemetryQueue.queueView, composer)
        @Suppress("UNCHECKED_CAST")
        val account = D0.d_2.w(central.sessionRepository.extra as kotlinx.coroutines.flow.StateFlow<Any?>, composer)
        UiComponents.card(
            null, null, null,
            L0.f_2.b(-1201749323, app.ui3.SessionContent(summary, central, navigation, submissions, account, 8), composer),
            composer, 3072, 7,
        )
    }

    /** A lap time card (LapSummaryScreen, CardLambda): SessionUiKt's lapTimeCard. */
    @JvmStatic
    fun C(title: String, value: String, modifier: p_2, color: Long, background: Long, scale: app.ui3.TextScale, composer: D0.p_2, changed: Int) =
        lapTimeCard(title, value, modifier, color, background, scale, composer, changed)

    /** The ranking-lap row of a track (PointDrawAction kinds 2 and 3): SessionUiKt's showSessionCard. */
    @JvmStatic
    fun D(controller: AppController, owner: app.ui3.DialogQueue, track: Track2?, composer: D0.p_2, changed: Int) =
        showSessionCard(controller, owner, track, composer, changed)

    /** The own-lap choice of a track (PointDrawAction kinds 0 and 1): SessionUiKt's showLapChoice. */
    @JvmStatic
    fun E(controller: AppController, owner: app.ui3.DialogQueue, track: Track2?, composer: D0.p_2, changed: Int) =
        showLapChoice(controller, owner, track, composer, changed)

    /** The session's status line (MediaSessionContent restarts it): SessionUiKt's TelemetryStatus. */
    @JvmStatic
    fun o(app: AppController, race: RaceState, sample: app.lap.FixedSample?, modifier: p_2, composer: D0.p_2, changed: Int) =
        TelemetryStatus(app, race, sample, modifier, composer, changed)

    /**
     * The section SessionEffect kind 0 restarts (controller, navigation, a flag), beside the two
     * settings sections of its kinds 1 and 2. No file holds it and nothing draws it, so nothing
     * tells what it shows: it draws nothing.
     */
    @JvmStatic
    fun q(central: AppController, navigation: app.ui3.ConfirmCallback, flag: Boolean, composer: D0.p_2, changed: Int) {
    }

    /** i for Kotlin callers (recordingPanel in app.race.ui.Dialogs.kt), with the current composer. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun i(central: AppController, status: GpsStatus) =
        i(central, status, D0.p_2.of(androidx.compose.runtime.currentComposer), 0)
}
