/*
 * Runs the ECU Control status read with the demo flag on and checks the bit set decoded for each
 * ECU. Indicator gets at most 3 s through withTimeoutOrNull, and the test then inspects what it
 * left in the mapper and gave-up states. state builds Compose states with structural equality and
 * is also used by EcuOptionWriteTest.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.data.ChoiceItem;
import app.data.EcuConfig;
import app.data.ParameterMapper;
import app.store.ControlStoreFile;
import com.prilelor.r8logger.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ECU Control screen's status read (ClueSync's Indicator, through ValueReader2 and
 * TrackSplitter) in demo mode: the demo ECUs answer the car's status request with their bit map.
 */
@RunWith(RobolectricTestRunner.class)
public class EcuStatusReadTest {
    /**
     * Package-private so the other tests in this package build their states the same way.
     */
    static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void demoEcusAnswerTheStatusRead() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the demo flag is stored before the read starts.
        app.getSharedPreferences("config", 0).edit().putBoolean("demo", true).commit();
        ArrayList<ChoiceItem> ecus = new ArrayList<>();
        ecus.add(new ChoiceItem(2024, "Motor", ""));
        ecus.add(new ChoiceItem(2025, "Câmbio", ""));
        // The car has the status request 08 C0 and a reply pattern carrying a four-byte map, and
        // lists two ECUs to be read.
        EcuConfig car = new EcuConfig("Demo", "1", 0x7DF, ecus, 500, ControlStoreFile.block("08 C0"),
                ControlStoreFile.block("48 C0 {mapa:4}"), new ArrayList(), new ArrayList(), new ArrayList(), null, "");
        MutableState<ParameterMapper> mapper = state(null);
        MutableState<Boolean> gaveUp = state(false);
        // withTimeoutOrNull returns null instead of throwing when the 3000 ms pass, so a read that
        // never finishes still reaches the assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TimeoutKt.withTimeoutOrNull(3000,
                (s2, c2) -> ClueSyncKt.Indicator(new HashMap<>(), new HashMap<>(), car, null, app.getCentral(),
                        state(null), mapper, state(null), gaveUp, state(false), state(null), c2), c));
        assertNotNull(mapper.getValue());
        // The demo's bit map 80 00 00 00: the first bit only (parameter indices count from maxSize);
        // ECU 2025 is not a demo ECU.
        assertEquals(Collections.singleton(car.maxSize), mapper.getValue().bitValues(2024));
        // An ECU with no answer has no entry at all, null rather than an empty set, and the read
        // must not be marked as given up.
        assertEquals(null, mapper.getValue().bitValues(2025));
        assertEquals(false, gaveUp.getValue());
    }
}
