package app.race

import app.race.ui.cameraQuery
import app.race.ui.resolveSourceLabel
import app.session3.SessionSummary
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Soma [novoOffset] ao ajuste dos vídeos de [source] nesta sessão, nos registros locais e no servidor.
 * Devolve os números dos vídeos cujo ajuste somado passou do limite.
 */
internal class AdjustTelemetry(
    private val novoOffset: Double,
    private val controller: VideoUploader,
    private val session: SessionSummary,
    private val source: String,
) {
    suspend fun run(): List<Int> {
        // Offsets under 0.0005 in magnitude count as zero, and nothing local or remote is touched.
        if (kotlin.math.abs(novoOffset) < 0.0005) return emptyList() // nada mudou
        val s = session.sessionId
        // Atualiza os vídeos locais desta sessão e fonte que têm arquivo e não estão marcados NO_SITE.
        controller.videos.value.values
            .filter { it.sessao == s && it.fonte == source }
            .forEach { v ->
                if (v.estado != UploadState.NO_SITE && v.arquivo.isNotEmpty()) {
                    // Local records are updated before any server ids are looked up, so they
                    // change even when a lookup below returns early.
                    controller.updateVideo(v.buildFilePath(), OffsetAdjuster(novoOffset))
                }
            }
        val idTelemetria = controller.siteSessionId(s) ?: return emptyList()
        controller.refreshOnAir()
        val idFonte = controller.currentCamera(session, source) ?: return emptyList()
        val voltas = resolveSourceLabel(session, source) == "voltas"
        val alfa = session.cameras.firstOrNull { it.cameraId == source }?.lap
        val fugidos = ArrayList<Int>()
        val partes = controller.onAir.value.filter {
            // For lap-based sources only the camera's own lap matches. If that lap is null, no
            // part is sent.
            it.sessao == idTelemetria && it.camera == idFonte && (!voltas || (alfa != null && it.volta == alfa))
        }
        for (part in partes) {
            // Lap 0 is limited to ±600, and every other lap to ±10.
            val limite = if (part.volta == 0) 600.0 else 10.0
            val ajuste = part.ajuste + novoOffset
            // Example: lap 3 with ajuste 8.0 plus an offset of 2.5 gives 10.5 > 10.0005, so lap 3
            // is reported and 10.0 is sent.
            val fugiu = kotlin.math.abs(ajuste) > limite + 0.0005
            if (fugiu) fugidos.add(part.volta)
            val corpo = JSONObject().put("ajuste", ajuste.coerceIn(-limite, limite))
            val r = controller.api.sendRequest(
                "PATCH", "telemetria/${idTelemetria}/video/${part.volta}${cameraQuery(idFonte)}", corpo,
            ).json()
            // Usa o ajuste devolvido pelo servidor, se houver.
            var ajuste2 = ajuste.coerceIn(-limite, limite)
            // The clamped value is kept when the reply is not JSON or lacks ajuste.
            if (r != null) ajuste2 = r.optDouble("ajuste", ajuste2)
            // Records are matched by equality with the snapshot. A record changed since the filter
            // no longer matches and keeps its value.
            controller.onAir.update { lista ->
                lista.map { registro ->
                    if (registro == part) registro.copy(ajuste = ajuste2) else registro
                }
            }
        }
        return fugidos
    }
}
