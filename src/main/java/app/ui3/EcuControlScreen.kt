package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.data.ChecksumEntry
import app.data.DataDefinitions
import app.data.ParameterMapper
import app.data.ValueOption
import app.data.ValueReader
import app.data.ValueReader2
import app.ecu.helpers.EcuHelpers
import app.telemetry.AppController

/**
 * "ECU Control" (ScreenRouter mode 1, ActionDispatcher kind 13, through EcuHelpers.ecuControlScreen):
 * the car file in use from the ECU Control store (DataDefinitions, published again whenever a car is
 * chosen), its name and version, and its ECUs in a box (ObdScreenLambda kind 6); then the store's
 * other car files, each a card that makes it the one in use (ChannelConfig, as "Usar"
 * in the car files does); under them the actions row (ScreenContentLambda2 kind 5): "Escolher a
 * fonte" and the car files ("Trocar de carro" when there is more than one). With no car file in
 * the app, a note and the same row. The ECUs of the car in use are read while the screen shows
 * (ClueSync's Indicator with a ValueReader2 over the active source of [app]): each ECU shows what
 * it answered ("procurando..." until then; "—" with no source, or when the source doesn't offer it).
 * Under them, each option the ECUs hold, as Indicator last read it (drawEcuOptionGroup); choosing a
 * value, or writing it again, asks first (EcuWriteList mode 1; nothing when every ECU holds it
 * already), then writes it through the source and reads it back (SessionTask,
 * EcuHelpers.loadEcuStates), the readings waiting meanwhile.
 */
@Composable
fun EcuControlScreen(app: AppController, navigation: ConfirmCallback) {
    val context = LocalContext.current
    val publicado = DataDefinitions.NULL_VALUE.collectAsState().value as DataDefinitions?
    val carros = publicado ?: remember { DataDefinitions.DEFAULT_ITEM.load(context) }
    // The ECUs' status read (Indicator): the reader, the ECUs' answers (the mapper), the last error,
    // and whether the source gave up (then the rows show "—" rather than "procurando...").
    val leitor = remember { mutableStateOf<ValueReader2?>(null) }
    val mapa = remember { mutableStateOf<ParameterMapper?>(null) }
    val erro = remember { mutableStateOf<String?>(null) }
    val semLeitura = remember { D0.i0_2(mutableStateOf(false)) }
    val semFonte = remember { D0.i0_2(mutableStateOf(true)) }
    // ChannelConfig's word on the car just chosen ("... é o carro em uso agora."), shown under the title.
    val escolhido = remember { D0.i0_2(mutableStateOf<Any?>(null)) }
    // The options' readings and last writes by option name, and the write under way (its name and option).
    val leituras = remember { N0.w_2<String, Any?>() }
    val gravacoes = remember { N0.w_2<String, Any?>() }
    val gravando = remember { mutableStateOf<Any?>(null) }
    val escopo = rememberCoroutineScope().let { remember(it) { T4.c_2(it.coroutineContext) } }
    val composer = currentComposer
    val perguntas = UiComponents.rememberConfirmDialog(D0.p_2.of(composer))
    val demo = D0.d_2.w(app.demoFlow, composer)
    val grupo = carros.selected?.config
    LaunchedEffect(grupo) {
        Indicator(
            leituras, gravacoes, grupo, null, app, leitor, mapa, erro, semLeitura,
            mutableStateOf(false), gravando,
        )
    }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        val emUso = carros.selected
        if (emUso == null) {
            InfoText("Nenhum arquivo de carro no celular. Baixe um do site ou importe em Arquivos de carro.")
        } else {
            val config = emUso.config
            UiComponents.TitleText(config.displayName(), 0L, D0.p_2.of(composer), 0, 2)
            if (config.version.isNotEmpty()) InfoText("Versão " + config.version)
            (escolhido.value as Pair<*, *>?)?.let { InfoText(it.first as String) }
            UiComponents.card(
                null, null, null,
                L0.f_2.b(-61179916, ObdScreenLambda(config, mapa.value, if (app.isNoSource()) semFonte else semLeitura, 6), composer),
                D0.p_2.of(composer), 3072, 7,
            )
            erro.value?.let { InfoText(it) }
            val ecus = mapa.value
            for (opcao in ecus?.itemsWithMatches().orEmpty()) {
                val gravar = remember(opcao, ecus) {
                    val starter = EcuWriteList(leituras, opcao, ecus, perguntas, D0.i0_2(mapa), demo, gravacoes, escopo, D0.i0_2(gravando), D0.i0_2(erro), app)
                    object : callbacks.ValueCallback<Any?, Any?> {
                        override fun invoke(p1: Any?): Any? = starter.c(p1)
                    }
                }
                val emCurso = (gravando.value as Pair<*, *>?)?.takeIf { it.first == opcao.name }?.second as ValueOption?
                EcuHelpers.drawEcuOptionGroup(
                    config, opcao, ecus!!.matchingItems(opcao), leituras[opcao.name] as ValueReader?, gravacoes[opcao.name] as Acceptance?,
                    emCurso, !app.isNoSource() && gravando.value == null, gravar, gravar,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        val outros = (carros.entries as List<ChecksumEntry>).filter { it != emUso }
        if (outros.isNotEmpty()) SectionTitle("Outros carros no celular")
        for (outro in outros) {
            val nome: @Composable ColumnScope.() -> Unit = { Text(outro.config.displayName(), color = PanelText) }
            UiComponents.card(
                null, ChannelConfig(context, outro, escolhido, 0), null,
                L0.f_2.b(outro.digest.hashCode(), nome, composer), D0.p_2.of(composer), 3072, 5,
            )
        }
        UiComponents.actions(
            L0.f_2.b(-462628180, ScreenContentLambda2(navigation, 5, carros), composer), D0.p_2.of(composer), 6,
        )
    }
}
