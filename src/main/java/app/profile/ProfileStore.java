package app.profile;

import app.session3.AppPreferences;
import app.session3.Profile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/**
 * Car profiles: one JSON file per profile in the folder "perfis" ({"id", "nome", "valores"}, where
 * "valores" holds the exported settings, as AppPreferences.exportSettings writes them). The list
 * and the selected profile are published through flows; the selected id is stored as "perfil".
 * Fields are filled by the owner (AppController) after construction.
 */
public final class ProfileStore {
    /** AppPreferences. */
    public Object prefs;
    /** The folder holding the profile files. */
    public Object directory;
    /** MutableStateFlow of the profile list; profiles is the same flow. */
    public Object profilesFlow;
    public Object profiles;
    /** MutableStateFlow of the selected Profile (or null); selected is the same flow. */
    public Object selectedFlow;
    public Object selected;

    public final File fileFor(String id) {
        return new File((File) this.directory, id + ".json");
    }

    /** Reads every profile file, sorted by name; unreadable files are skipped. */
    public final List<Profile> loadProfiles() {
        ArrayList<Profile> out = new ArrayList<>();
        File[] files = ((File) this.directory).listFiles();
        if (files == null) {
            return out;
        }
        for (File file : files) {
            if (!file.isFile() || !file.getName().endsWith(".json")) {
                continue;
            }
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                out.add(new Profile(json.getString("id"), json.optString("nome")));
            } catch (Exception e) {
                // a broken file is left out of the list
            }
        }
        out.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return out;
    }

    /**
     * Creates a profile holding the current settings, saves its file and reloads the list. With
     * select, it also becomes the selected profile.
     */
    public final Profile addProfile(String name, boolean select) {
        AppPreferences appPreferences = (AppPreferences) this.prefs;
        Profile profile = new Profile(UUID.randomUUID().toString(), name);
        try {
            JSONObject json = new JSONObject()
                    .put("id", profile.id)
                    .put("nome", name)
                    .put("valores", appPreferences.exportSettings());
            Files.write(fileFor(profile.id).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("não foi possível salvar o perfil", e);
        }
        ((MutableStateFlow) this.profilesFlow).setValue(loadProfiles());
        if (select) {
            appPreferences.setProfile(profile.id);
            ((MutableStateFlow) this.selectedFlow).setValue(profile);
        }
        return profile;
    }

    /**
     * Writes the current settings into the selected profile's file (as addProfile does), so
     * switching away and back restores them. Nothing happens while no profile is selected.
     */
    public final void saveCurrent() {
        Profile current = (Profile) ((MutableStateFlow) this.selectedFlow).getValue();
        if (current == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject()
                    .put("id", current.id)
                    .put("nome", current.name)
                    .put("valores", ((AppPreferences) this.prefs).exportSettings());
            Files.write(fileFor(current.id).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("não foi possível salvar o perfil", e);
        }
    }

    /** Writes a profile's file with the given settings (the "valores" object). */
    public final void saveProfile(Profile profile, JSONObject settings) {
        try {
            JSONObject json = new JSONObject()
                    .put("id", profile.id)
                    .put("nome", profile.name)
                    .put("valores", settings);
            Files.write(fileFor(profile.id).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("não foi possível salvar o perfil", e);
        }
    }
}
