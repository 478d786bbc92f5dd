package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.session3.CarData;
import app.session3.Profile;
import app.telemetry.AppController;
import app.ui3.SettingWriter;
import app.ui3.SettingsRestoreTask;
import com.prilelor.r8logger.App;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Meus carros: a car made there (ProfileStore.addProfile, as the NOVO dialog saves it) and filled
 * by the form's writers (SettingWriter) is there again after the app starts anew; a switch
 * (SettingsRestoreTask) brings back the chosen car's settings and clears those it never had.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CarProfilesTest {
    private static void write(AppController app, int field, Object value) {
        new SettingWriter(D0.d_2.N(value), app.settings, field).invoke(value);
    }

    private static Profile named(AppController app, String name) {
        for (Profile p : app.profiles.loadProfiles()) if (p.name.equals(name)) return p;
        throw new AssertionError("no car " + name);
    }

    @Test
    public void carSavedReadsBackAfterRestart() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController first = app.getCentral();
        first.profiles.addProfile("Civic", true);
        write(first, 9, "Ana");
        write(first, 11, "Civic Si");
        write(first, 13, "200");
        write(first, 15, "aspirado");
        write(first, 16, "slick");
        write(first, 17, "traseira");
        CarData civic = first.settings.getCarConfig();
        assertTrue(civic.missingFields().toString(), civic.isComplete());
        new SettingsRestoreTask(first, named(first, "Meu carro"), 1).a();

        // The app starts again: a new controller reads the car files and the stored choice.
        AppController again = new AppController(app);
        assertEquals(Arrays.asList("Civic", "Meu carro"), Arrays.asList(again.profiles.loadProfiles().stream().map(p -> p.name).toArray()));
        assertEquals("Meu carro", ((Profile) ((kotlinx.coroutines.flow.StateFlow) again.profiles.selectedFlow).getValue()).name);
        new SettingsRestoreTask(again, named(again, "Civic"), 1).a();
        assertEquals(civic, again.settings.getCarConfig());
    }

    @Test
    public void switchRestoresItsSettingsAndClearsTheOnesItLacks() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppController controller = app.getCentral();
        SharedPreferences prefs = controller.settings.prefs;
        controller.profiles.addProfile("Civic", true);
        write(controller, 24, true);       // interpolaComCan, a setting of the Configurações screen
        write(controller, 11, "Civic Si"); // carroModelo

        new SettingsRestoreTask(controller, named(controller, "Meu carro"), 1).a();
        assertFalse(prefs.contains("interpolaComCan"));
        assertFalse(prefs.contains("carroModelo"));

        new SettingsRestoreTask(controller, named(controller, "Civic"), 1).a();
        assertTrue(prefs.getBoolean("interpolaComCan", false));
        assertEquals("Civic Si", prefs.getString("carroModelo", ""));
    }

    /** The form's check (CarData.missingFields): what it names until each field holds a value it takes. */
    @Test
    public void formNamesTheFieldsStillMissing() {
        assertEquals(Arrays.asList("piloto", "modelo", "potência", "motor", "pneu", "tração"), new CarData().missingFields());
        assertEquals(Arrays.asList("potência"), new CarData("Ana", "Civic", "", 5000, 0, "aspirado", "slick", "traseira").missingFields());
        assertEquals(Arrays.asList("motor"), new CarData("Ana", "Civic", "", 200, 0, "Aspirado", "slick", "traseira").missingFields());
        assertTrue(new CarData("Ana", "Civic", "", 200, 0, "aspirado", "slick", "traseira").isComplete());
    }
}
