package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import app.data.EcuConfig;
import app.data.ParameterInfo;
import app.data.ParameterMapper;
import app.data.ValueOption;
import app.data.ValueReader;
import app.telemetry.AppController;
import com.prilelor.r8logger.App;
import app.store.ControlStoreFile;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ECU Control: an option of a car file, read by the screen's Indicator and chosen on its box
 * (EcuWriteList mode 1, as EcuControlScreen hands it to drawEcuOptionGroup), asks first; "Cancelar"
 * writes nothing, "Gravar" writes it through the board stand-in (SessionTask,
 * EcuHelpers.loadEcuStates) and reads it back as saved; the value the ECU holds already is neither
 * asked for nor written.
 */
@RunWith(RobolectricTestRunner.class)
public class EcuOptionWriteTest {
    @After
    public void stopBoard() {
        hosts.board.Host.stop();
    }

    @Test
    public void aChosenOptionIsAskedForThenWrittenAndReadBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        hosts.board.Host.start(app.getSharedPreferences("config", 0));
        AppController controller = app.getCentral();
        controller.startSource("R8", false);
        // The board answers the status read 08 C0 with 48 C0 00 03: bits 14 and 15 of a two-byte map, past maxSize (C0 + 1): 207, 208.
        EcuConfig car = ControlStoreFile.parse(("{\"nome\":\"Teste\",\"versao\":\"1\",\"codigo\":2015,\"bytes\":100,"
                + "\"cabecalho\":\"08 C0\",\"rodape\":\"48 C0 {mapa:2}\",\"ecus\":{\"2024\":{\"nome\":\"Motor\"}},"
                + "\"parametros\":[{\"nome\":\"launch\",\"titulo\":\"Launch control\",\"indice\":207,\"tipo\":\"LIGA_DESLIGA\","
                + "\"opcoes\":[{\"valor\":0,\"nome\":\"Desligado\"},{\"valor\":1,\"nome\":\"Ligado\"}],\"leitura\":\"08 C2\","
                + "\"resposta\":\"48 C2 {valor:1} {status:1}\",\"escrita\":\"08 C2 {valor:1} {complemento:1}\","
                + "\"confirmacao\":\"48 C2 {valor:1} {status:1}\",\"status_ok\":[1]}]}").getBytes(StandardCharsets.UTF_8));
        N0.w_2<String, Object> readings = new N0.w_2<>();
        N0.w_2<String, Object> writes = new N0.w_2<>();
        MutableState<Object> mapper = EcuStatusReadTest.state(null);
        MutableState<Object> writing = EcuStatusReadTest.state(null);
        MutableState<Object> error = EcuStatusReadTest.state(null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeoutOrNull(2500,
                (s2, c2) -> ClueSyncKt.Indicator(readings, writes, car, null, controller, EcuStatusReadTest.state(null),
                        (MutableState) mapper, (MutableState) error, EcuStatusReadTest.state(false), EcuStatusReadTest.state(false), writing, c2), c));
        ParameterInfo launch = ((ParameterMapper) mapper.getValue()).itemsWithMatches().get(0);
        assertEquals(Long.valueOf(0), ((ValueReader) readings.get("launch")).readValue("valor", 2024));

        // As EcuControlScreen builds the option's choice callback: EcuWriteList mode 1.
        DialogController dialogs = new DialogController();
        EcuWriteList choice = new EcuWriteList(readings, launch, (ParameterMapper) mapper.getValue(), dialogs, new D0.i0_2<>(mapper),
                new D0.i0_2<>(EcuStatusReadTest.state(false)), writes, new T4.c_2(EmptyCoroutineContext.INSTANCE), new D0.i0_2<>(writing),
                new D0.i0_2<>(error), controller);
        choice.c(launch.options.get(1));
        DialogState asked = (DialogState) dialogs.dialogState.getValue();
        assertEquals("Ligar launch control?", asked.title);
        assertTrue(asked.text, asked.text.startsWith("Vai para a ECU pelo OBD e fica gravado"));
        // "Cancelar" only closes the dialog: nothing is written.
        dialogs.dialogState.setValue(null);
        Thread.sleep(300);
        assertEquals(null, writing.getValue());
        assertEquals(null, writes.get("launch"));

        choice.c(launch.options.get(1));
        ((DialogState) dialogs.dialogState.getValue()).action.a(); // "Gravar"
        dialogs.dialogState.setValue(null);
        for (int i = 0; i < 100 && writing.getValue() != null; i++) Thread.sleep(50);
        assertEquals(null, error.getValue());
        Acceptance outcome = (Acceptance) writes.get("launch");
        assertNotNull(outcome);
        assertTrue(outcome.origin.allSaved());
        assertEquals(Long.valueOf(1), ((ValueReader) readings.get("launch")).readValue("valor", 2024));

        // The ECU holds it now, accepted: nothing is asked, nothing is written.
        choice.c(launch.options.get(1));
        assertEquals(null, dialogs.dialogState.getValue());
        assertEquals(null, writing.getValue());
    }
}
