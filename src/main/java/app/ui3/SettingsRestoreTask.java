/*
 * Runs one of two profile operations on an AppController and rethrows any failure unchecked.
 * Variant 0 deletes a profile's file unless it is the selected profile, then publishes the list
 * ProfileStore loads. The other variant switches to a profile: it ends a running session, saves
 * the current profile, replaces the stored setting keys with the typed values from the target
 * profile's file, marks the target selected, and finally asks the controller to refresh its
 * settings.
 */
package app.ui3;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.session3.AppPreferences;
import app.session3.Profile;
import app.profile.ProfileStore;
import app.telemetry.AppController;
import app.telemetry.RaceState;
import app.telemetry.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsRestoreTask implements E4.a_2 {
    /**
     * 0 selects deletion; any other value selects switching.
     */
    public final int variant;
    public final AppController controller;
    public final Profile profile;

    public SettingsRestoreTask(AppController appController, Profile profile, int i) {
        this.variant = i;
        this.controller = appController;
        this.profile = profile;
    }

    @Override // E4.a_2
    public final Object a() {
        try {
            switch (this.variant) {
                case 0:
                    AppController appController = this.controller;
                    Profile profile = this.profile;
                    ProfileStore profileStore = appController.profiles;
                    String profileId = profile.id;
                    Intrinsics.checkNotNullParameter(profileId, "id");
                    Profile profile2 = (Profile) ((MutableStateFlow) profileStore.selectedFlow).getValue();
                    // Comparing with the selected id keeps the active profile's file from being
                    // deleted; with no selection the comparison is against null, so any non-null
                    // id proceeds.
                    if (!Intrinsics.areEqual(profileId, profile2 != null ? profile2.id : null)) {
                        profileStore.fileFor(profileId).delete();
                        List<Profile> loadList = profileStore.loadProfiles();
                        ((MutableStateFlow) profileStore.profilesFlow).setValue(loadList);
                    }
                    return Unit.INSTANCE;
                default:
                    String profileId2 = this.profile.id;
                    AppController appController2 = this.controller;
                    Intrinsics.checkNotNullParameter(profileId2, "id");
                    SessionManager sessionManager = appController2.sessionManager;
                    // A running session is finished first, even when the requested profile is
                    // already selected.
                    if (((RaceState) sessionManager.uiStateCopy.getValue()).inSession) {
                        sessionManager.finishSession();
                    }
                    ProfileStore profileStore2 = appController2.profiles;
                    profileStore2.getClass();
                    MutableStateFlow currentFlow = (MutableStateFlow) profileStore2.selectedFlow;
                    Profile profile3 = (Profile) currentFlow.getValue();
                    // Switching to the profile that is already selected skips the restore but
                    // still reaches refreshSettings below.
                    if (!Intrinsics.areEqual(profileId2, profile3 != null ? profile3.id : null)) {
                        Iterator it = ((Iterable) ((MutableStateFlow) profileStore2.profilesFlow).getValue()).iterator();
                        Object obj;
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (Intrinsics.areEqual(((Profile) obj).id, profileId2)) {
                                break;
                            }
                        }
                        Profile profile4 = (Profile) obj;
                        // An id that is not in the published list leaves preferences and selection
                        // untouched.
                        if (profile4 != null) {
                            // saveCurrent runs before any preference is removed or written below.
                            profileStore2.saveCurrent();
                            Object valores;
                            try {
                                valores = new JSONObject(D.g_2.j0(profileStore2.fileFor(profileId2))).getJSONObject("valores");
                            } catch (Throwable parseError) {
                                valores = D.g_2.O(parseError);
                            }
                            JSONObject emptyObject = new JSONObject();
                            // Any q4.i_2 value from the catch is replaced by an empty JSONObject;
                            // with an empty object every setting key ends up removed and none is
                            // rewritten.
                            JSONObject jSONObject = (JSONObject) (valores instanceof q4.i_2 ? emptyObject : valores);
                            Intrinsics.checkNotNull(jSONObject);
                            AppPreferences appPreferences = (AppPreferences) profileStore2.prefs;
                            SharedPreferences sharedPreferences = appPreferences.prefs;
                            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                            Set settingKeys = AppPreferences.SETTING_KEYS;
                            // All known setting keys are cleared first, so a key absent from the
                            // file does not keep the previous profile's value.
                            for (String str : (Set<String>) settingKeys) {
                                editorEdit.remove(str);
                            }
                            Iterator<String> itKeys = jSONObject.keys();
                            Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
                            while (itKeys.hasNext()) {
                                String strItKeys = itKeys.next();
                                // Keys not listed in SETTING_KEYS are skipped, so the file cannot
                                // add other preferences.
                                if (settingKeys.contains(strItKeys)) {
                                    // Each entry must be an object with a type tag "t" and a value
                                    // "v"; otherwise getJSONObject or getString throws
                                    // JSONException, the exception leaves through sneakyThrow, and
                                    // since apply has not run, none of the removals or writes take
                                    // effect.
                                    JSONObject jSONObject2 = jSONObject.getJSONObject(strItKeys);
                                    String string = jSONObject2.getString("t");
                                    if (string != null) {
                                        // The switch compares hash codes first; 98, 102, 105 and
                                        // 108 are the codes of the one-letter strings b, f, i and
                                        // l. Example: {"t":"f","v":1.5} is stored with putFloat as
                                        // 1.5f, while a tag such as "s" breaks out and is stored
                                        // through putString.
                                        switch (string.hashCode()) {
                                            case 98:
                                                if (string.equals("b")) {
                                                    editorEdit.putBoolean(strItKeys, jSONObject2.getBoolean("v"));
                                                    continue;
                                                }
                                                break;
                                            case 102:
                                                if (string.equals("f")) {
                                                    // JSON numbers are read as double and narrowed to
                                                    // float, so precision beyond float is lost.
                                                    editorEdit.putFloat(strItKeys, (float) jSONObject2.getDouble("v"));
                                                    continue;
                                                }
                                                break;
                                            case 105:
                                                if (string.equals("i")) {
                                                    editorEdit.putInt(strItKeys, jSONObject2.getInt("v"));
                                                    continue;
                                                }
                                                break;
                                            case 108:
                                                if (string.equals("l")) {
                                                    editorEdit.putLong(strItKeys, jSONObject2.getLong("v"));
                                                    continue;
                                                }
                                                break;
                                        }
                                    }
                                    // Unknown or missing type tags are stored as strings.
                                    editorEdit.putString(strItKeys, jSONObject2.getString("v"));
                                }
                            }
                            // apply writes the cleared and restored keys in one batch before the
                            // profile id is recorded.
                            editorEdit.apply();
                            appPreferences.setProfile(profileId2);
                            // The "canaisR8Pendente" flag is set true through a separate editor
                            // after every successful switch.
                            sharedPreferences.edit().putBoolean("canaisR8Pendente", true).apply();
                            // The new profile is published only after its preferences are written.
                            currentFlow.setValue(profile4);
                        }
                    }
                    appController2.refreshSettings();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method unchanged; sneakyThrow itself
            // throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
