package app.capture;

import android.app.Application;

import java.util.ArrayList;

import app.gopro.Target;
import app.session3.AppPreferences;
import app.session3.PairedGoPro;
import app.telemetry.GoProImport;

/**
 * The cameras the app knows: the GoPros paired in the settings (AppPreferences "gopros"), as
 * import targets. The import engine (GoProImport.knownCameras) uses them to name a camera found
 * by its address: a paired GoPro's label, else its name.
 */
public final class KnownCameras {
    public final GoProImport importer;

    public KnownCameras(GoProImport importer) {
        this.importer = importer;
    }

    /** One target per paired GoPro, in the order of the settings; none for the drag meter. */
    public final ArrayList<Target> all() {
        ArrayList<Target> targets = new ArrayList<>();
        Application app = (Application) importer.application;
        if (app == null) {
            return targets;
        }
        for (PairedGoPro goPro : new AppPreferences(app).getGoPros()) {
            String name = goPro.rotulo.length() != 0 ? goPro.rotulo : goPro.nome;
            targets.add(new Target(goPro.endereco, name, ""));
        }
        return targets;
    }
}
