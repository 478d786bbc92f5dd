/*
 * Builds the session screen's Compose panel and the status texts it shows. SessionPanel collects
 * the GPS, camera and GoPro state flows from the Controlador. From them it derives a recording
 * count, the lowest battery and a GPS alarm flag. It then lays out a header, an optional video
 * line, an optional GoPro message, a one-line status row and an end-session button. describeGps
 * produces the GPS text at the start of that row, and describeCamera joins one GoPro's details
 * with " · ". ModeSelector filters the Modo entries and maps the picked index back into that same
 * filtered list.
 */
@file:JvmName("SessionUiKt")
@file:JvmMultifileClass
package android.support.v4.media.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import componentes.AcaoControlador
import componentes.IndicadorControlador
import formato.formatarDuracao
import gopro.EstadoGoPro
import gps.EstadoGps
import gps.OrigemGps
import modo.Modo
import sessao.Controlador
import sessao.Sessao
import ui.Botao
import ui.CabecalhoSessao
import ui.Cores
import ui.Fonte
import ui.formatarInteiro
import ui.formatarNumero

@Composable
fun SessionPanel(
    app: Controlador,
    e: Sessao,
    gopros: List<Fonte>,
    fonte: Fonte?,
    aoEscolher: (Fonte) -> Unit,
    modifier: Modifier,
    aoEncerrar: () -> Unit
) {
    // collectAsState subscribes during composition, so every new value from any of these three
    // flows recomposes the panel.
    val sched = app.gps.estado.collectAsState().value
    val cam = app.camera.estado.collectAsState().value
    val gopList = app.goPros.estados.collectAsState().value
    // GoPro items appear only when at least one GoPro state exists and the preference to use
    // GoPros is on.
    val gopAtivo = gopList.isNotEmpty() && app.preferencias.usarGoPro()
    // GoPros conectadas e gravando.
    val gravando = gopList.count { it.conectada() && it.recording }
    // Primeira GoPro parada que tem mensagem a exibir.
    val gravandoNome = gopList.firstOrNull { !it.recording && it.mensagem.isNotEmpty() }
    // Bateria mais baixa dentre as GoPros ativas (sem leitura conta como 100; null se nenhuma ativa).
    val gopBateria = gopList.filter { it.ativa() }.minOfOrNull { it.bateria ?: 100 }

    Column(modifier = modifier.padding(top = 6.dp)) {
        CabecalhoSessao(app)
        // Vídeo da sessão
        if (e.video.isNotEmpty()) {
            Text("Vídeo: ${e.video}", color = Cores.destaque, fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        // With several GoPros the message is prefixed with the first stopped GoPro's name, or an
        // empty name if there is none. With one GoPro or none, the fixed label "GoPro" is used.
        val rigNome = if (gopList.size > 1) (gravandoNome?.nome ?: "") else "GoPro"
        if (gopAtivo && gravandoNome != null) {
            Text("$rigNome: ${gravandoNome.mensagem}", color = Cores.secundaria, fontSize = 14.sp,
                fontWeight = z1.t_2.W, overflow = TextOverflow.Ellipsis, maxLines = 2)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // GPS + telemetria em uma linha só
            val gps = describeGps(sched)
            // A null hdop counts as bad, so hdopBom is true only for a known value below 3.0.
            val hdopBom = sched.hdop.let { it != null && it < 3.0 }
            // A missing accuracy defaults to 99.0, so no reading counts as no fix. For example,
            // 12.0 gives true and 4.0 gives false.
            val semFix = !((sched.precisao ?: 99.0) < 10.0)
            // True whenever a receptor is set but the origin is anything other than EXTERNO.
            val gpsAtrasadoPorDrift = (sched.receptor != null && sched.origem != OrigemGps.EXTERNO)
            // The GPS text keeps the primary colour only when GPS is on, hdop is good, there is a
            // fix and the receptor check above is false.
            val alarme = !(sched.ligado && hdopBom && !semFix && !gpsAtrasadoPorDrift)
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = if (alarme) Cores.secundaria else Cores.primaria)) { append(gps) }
                    if (e.comCamera) withStyle(SpanStyle(color = if (cam.gravando) Cores.destaque else Cores.primaria,
                        fontWeight = z1.t_2.W)) {
                        append(if (cam.gravando) "  ● REC ${formatarDuracao(cam.duracao)}" else "  câmera abrindo…")
                    }
                    if (gopAtivo) withStyle(SpanStyle(
                        color = if (gravando == gopList.size) Cores.destaque else Cores.secundaria,
                        fontWeight = z1.t_2.W
                    )) { append(
                        if (gravando > 0) "  ● GOPRO" +
                                (if (gopList.size > 1) " ${gravando}/${gopList.size}" else "")
                        else if (gopList.any { it.conectada() }) "  GOPRO PARADA"
                        else "  GOPRO…"
                    ) }
                    // gopBateria is null when no GoPro is active, so the percentage is left out.
                    if (gopAtivo && gopBateria != null) withStyle(
                        SpanStyle(color = Cores.secundaria, fontWeight = z1.t_2.W)
                    ) { append(" $gopBateria%") }
                    if (e.linhas > 0) withStyle(SpanStyle(color = Cores.primaria)) {
                        append("  · ${formatarInteiro(e.linhas)} linhas")
                    }
                },
                modifier = Modifier.weight(1f),
                fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            // The selector only appears when there is more than one source to choose from and one
            // is already selected.
            if (gopros.size > 1 && fonte != null) {
                LapSelector(gopros, fonte, aoEscolher)
            }
            IndicadorControlador(app, null)
            AcaoControlador(app, null)
        }
        Botao("Encerrar sessão", Modifier.fillMaxWidth().padding(top = 4.dp), true) { aoEncerrar() }
    }
}

fun describeCamera(e: EstadoGoPro): String {
    val nome = e.nome.ifEmpty { "GoPro" }
    // Estado pela posição no enum: 2 = conectando, 3 = conectada.
    val estado = when (e.estado.ordinal) {
        2 -> "conectando…"
        3 -> if (e.recording) "gravando" else "conectada"
        else -> "desconectada"
    }
    // Battery is shown only for a connected camera that has a reading.
    val bat = if (e.conectada()) e.bateria?.let { "$it%" } else null
    // Vídeo livre restante no cartão, só para GoPro conectada.
    val autonomia = if (!e.conectada()) {
        null
    } else {
        // For example, 5400 s gives "1h30 de vídeo livre" and 1800 s gives "30 min de vídeo
        // livre". Minutes after the hours are zero-padded to two digits.
        e.segundosLivres?.let { seg ->
            "${if (seg >= 3600) "${seg / 3600}h" + "%02d".format((seg % 3600) / 60) else "${seg / 60} min"} de vídeo livre"
        }
    }
    // Card codes 1, 2 and 3 each add a label. Any other code, or a disconnected camera, adds
    // nothing.
    val cartao = if (e.conectada()) when (e.statusCartao) { 1 -> "cartão cheio"; 2 -> "sem cartão"; 3 -> "cartão com erro"; else -> null } else null
    val calor = if (e.conectada() && e.quente) "quente" else null
    // listOfNotNull drops the absent parts, so the name and state are always present, as in "GoPro
    // · conectada · 80%".
    return listOfNotNull(nome, estado, bat, autonomia, cartao, calor).joinToString(" · ")
}

@Composable
fun ModeSelector(
    modo: Modo,
    armazenarVideo: Boolean,
    aoMudar: (Modo) -> Unit
) {
    // O modo piloto só aparece com armazenarVideo ou quando já é o modo atual.
    val Opcoes = Modo.entries.filter {
        // The current mode is kept even when PILOTO is hidden, so indexOf(modo) below always finds
        // it.
        it != Modo.PILOTO || armazenarVideo || it == modo
    }
    SeletorOpcoes(
        Opcoes.map { it.rotulo },
        Opcoes.indexOf(modo),
        aoEscolher = remember(aoMudar, Opcoes) {
            { i: Int -> aoMudar(Opcoes[i]) }
        }
    )
}

fun describeGps(g: EstadoGps): String {
    // A null accuracy shows a dash. Values under 1 m keep one decimal, and larger values are
    // rounded, so 0.6 gives "0.6" and 4.3 gives "4" in the number format of formatarNumero.
    val precisao = when {
        g.precisao == null -> "—"
        g.precisao!! < 1.0 -> formatarNumero(g.precisao!!, 1)
        else -> formatarNumero(g.precisao!!, 0)
    }
    val info = "${formatarNumero(g.taxa, 0)}/s · ${g.satelites} sat. · ±$precisao m"
    // Order matters, and a null hdop counts as 99.0. With a receptor, external origin and hdop ≤
    // 3.0 the text is "GPS ext.". Any other receptor case reports "RECEPTOR FORA", with the phone
    // data when hdop ≤ 3.0.
    return when {
        !g.ligado -> "GPS desligado"
        g.receptor != null && g.origem == OrigemGps.EXTERNO && (g.hdop ?: 99.0) <= 3.0 -> "GPS ext. $info"
        g.receptor != null -> {
            val qualidadeCelular = (g.hdop ?: 99.0) <= 3.0
            "RECEPTOR FORA · ${if (qualidadeCelular) "celular $info" else "procurando satélites…"}"
        }
        (g.hdop ?: 99.0) <= 3.0 -> "GPS $info"
        else -> "GPS procurando satélites…"
    }
}
