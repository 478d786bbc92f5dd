/*
 * Handles permission request results for MainActivity, with kind fixed at construction. The
 * location branch ignores the returned map beyond its null check and rereads the fine location
 * permission directly. It then stores localizacaoBloqueada and refreshes the activity's
 * permissions. If the app state is in offlineMode, it clears that mode and calls autoConnect. The
 * other branch ignores the granted value and runs the action held in bluetoothFactory, if any.
 */
package app.callbacks;

import app.session.RankingSupport;
import app.telemetry.AppController;

import com.prilelor.r8logger.MainActivity;

import functions.Action;
import results.ResultCallback;
import runtime.Intrinsics;

import java.util.Map;

public final class LocationPermissionCallback implements ResultCallback {
    public final int kind;
    public final MainActivity activity;

    public LocationPermissionCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // kind 0 handles the location permission result, any other kind the notification permission result
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                int defaultValue = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(map, "it");
                boolean granted = RankingSupport.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
                AppController appState = this.activity.getAppState();
                // Blocked means denied with no rationale to show; a grant always stores false.
                boolean blocked = !granted && !this.activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                appState.settings.prefs.edit().putBoolean("localizacaoBloqueada", blocked).apply();
                this.activity.refreshPermissions();
                AppController appState2 = this.activity.getAppState();
                if (appState2.offlineMode) {
                    appState2.offlineMode = false;
                    appState2.autoConnect();
                    break;
                }
                break;
            default:
                ((Boolean) obj).booleanValue();
                Action action = this.activity.bluetoothFactory;
                // The field is cleared before the action runs, so each stored action runs at most
                // once.
                this.activity.bluetoothFactory = null;
                if (action != null) {
                    action.perform();
                    break;
                }
                break;
        }
    }
}
