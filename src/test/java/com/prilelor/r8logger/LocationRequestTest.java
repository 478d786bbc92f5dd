/*
 * Tests the location request from MainActivity across two starts. The first onStart asks for
 * permission; both permissions are refused, which must mark the location as blocked and store that
 * the app has asked. The second onStart must then open the app's detail settings for this package
 * instead of asking again.
 */
package com.prilelor.r8logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import app.telemetry.AppController;
import app.telemetry.LocationState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The location request of the root screen (AppController.onStart, ActivityAction kind 0): a refusal
 * the system won't ask again is stored as blocked (LocationPermissionCallback kind 0), and the
 * next request opens the app's settings instead of asking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LocationRequestTest {
    @Test
    public void refusedLocationIsBlockedAndTheNextRequestOpensTheAppSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppController app = activity.getAppState();
        // A fresh activity starts with location not blocked.
        assertFalse(((LocationState) app.sessionStateFlow.getValue()).bloqueada);

        app.onStart.run();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the last request with both permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(((LocationState) app.sessionStateFlow.getValue()).bloqueada);
        // The stored flag records that the app has already asked once.
        assertTrue(app.settings.prefs.getBoolean("pediuLocalizacao", false));

        // With the location now blocked, this start opens the app's settings rather than making a
        // new permission request.
        app.onStart.run();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    }
}
