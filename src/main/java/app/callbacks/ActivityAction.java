/*
 * Runs one of two permission actions for MainActivity, picked by kind at construction. Kind 0
 * handles location. When the session state marks the permission as bloqueada, it opens the app's
 * system details screen. Otherwise it records pediuLocalizacao in preferences and launches the
 * fine and coarse location request. Any other kind only calls refreshPermissions, and perform
 * returns Unit.INSTANCE in every case.
 */
package app.callbacks;

import helpers.DoubleHashKt;

import app.telemetry.LocationState;

import android.content.Intent;
import android.net.Uri;

import com.prilelor.r8logger.MainActivity;

import core.Unit;
import functions.Action;

public final class ActivityAction implements Action {
    public final int kind;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object perform() {
        Object unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = MainActivity.defaultValue;
                // Once the permission is blocked, only the app settings screen can grant it
                if (((LocationState) mainActivity.getAppState().sessionStateFlow.getValue()).bloqueada) {
                    try {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start a
                        // screen outside the current task. If the settings screen cannot be
                        // started, the exception is swallowed and the action does nothing.
                        mainActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), null)).addFlags(268435456));
                    } catch (Exception unused) {
                    }
                } else {
                    DoubleHashKt.saveBoolean(mainActivity.getAppState().settings.prefs, "pediuLocalizacao", true);
                    mainActivity.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                    break;
                }
                break;
            default:
                int defaultValue2 = MainActivity.defaultValue;
                mainActivity.refreshPermissions();
                break;
        }
        return unit;
    }
}
