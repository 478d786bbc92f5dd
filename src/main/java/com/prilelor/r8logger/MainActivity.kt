/*
 * Hosts the Compose UI over the shared AppController, hooks the controller's onStart, onResult and
 * onStop callbacks to this activity, and turns monitoring on and off as the activity starts and
 * stops. Location permission is rechecked on every create and resume, and the resulting
 * LocationState is published on sessionStateFlow. The first check, or any change in fine
 * permission, starts the GPS tracker and, once per controller, the app's startup work.
 */
package com.prilelor.r8logger

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.bluetooth.DtcDescriptor
import app.telemetry.AppController
import app.telemetry.LocationState
import kotlinx.coroutines.launch
import app.race.NotificationHelper
import app.io.AppScreen
import app.ui3.UiComponents
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks.ActivityAction
import app.callbacks.ActivityLambda
import app.callbacks.LocationPermissionCallback

class MainActivity : ComponentActivity() {
    companion object {
        /** A static the decompiled lambdas read and drop (ActivityAction, LocationPermissionCallback). */
        @JvmField val defaultValue = 0
    }

    /**
     * Casts the Application to App, so it fails with ClassCastException if the app runs under any
     * other Application class.
     */
    fun getAppState(): AppController = (application as App).getCentral()

    /**
     * The action waiting on the notification permission: set by the controller's permission request
     * (ActivityLambda kind 0, through setPendingAction), taken and run by LocationPermissionCallback
     * kind 1 when the answer comes.
     */
    @JvmField var bluetoothFactory: functions.Action<*>? = null

    /**
     * An action that already is a functions.Action is kept as it is; any other is wrapped so that
     * run() calls its a().
     */
    fun setPendingAction(action: E4.a_2<*>) {
        bluetoothFactory = action as? functions.Action<*> ?: object : functions.Action<Any?> { override fun run() = action.a() }
    }

    private var initialized = false

    /**
     * The answer collapses to one Boolean, which is true only if every requested permission was
     * granted.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result -> LocationPermissionCallback(this, 1).onResult(result.values.all { it }) }

    @JvmField val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { LocationPermissionCallback(this, 0).onResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val app = getAppState()
        // onStop here is the controller's hook, not the lifecycle method: it opens the system
        // Settings screen.
        app.onStart = ActivityAction(this, 0)
        @Suppress("UNCHECKED_CAST")
        app.onResult = ActivityLambda(0, this) as (Any?) -> Any?
        app.onStop = object : functions.Action<Unit> {
            override fun run() = startActivity(Intent(Settings.ACTION_SETTINGS))
        }

        // Runs at create and again in onResume. On first launch the onResume call finds fine
        // unchanged and initialized already set, so the startup work runs once.
        refreshPermissions()
        NotificationHelper.handleOpenIntent(intent)

        // The root screen in the app's theme (UiComponents.appTheme: its palette and type).
        setContent {
            val composer = currentComposer
            UiComponents.appTheme(L0.f_2.b(-1, @Composable { AppScreen(app) }, composer), D0.p_2.of(composer), 0)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        NotificationHelper.handleOpenIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        refreshPermissions()
    }

    // Relê as permissões de localização, publica o estado e, na primeira vez, inicia o app.
    fun refreshPermissions() {
        val app = getAppState()
        val fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // Coarse is only checked when fine is missing, so it is false whenever fine is granted.
        val coarse = if (fine) false else ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val prefs = app.settings
        // com a permissão concedida, o bloqueio registrado é apagado
        if (fine) prefs.prefs.edit().putBoolean("localizacaoBloqueada", false).apply()
        val bloqueada = !fine && prefs.prefs.getBoolean("localizacaoBloqueada", false)
        val state = app.sessionStateFlow.value
        // If the location service can't be read, location counts as on.
        val ligado = try {
            (getSystemService(android.location.LocationManager::class.java))!!.isLocationEnabled
        } catch (e: Exception) { true }
        val nextState = LocationState(fine, coarse, bloqueada, ligado)
        app.sessionStateFlow.value = nextState
        // Example: fine was denied earlier, then granted in Settings, then onResume runs.
        // permitida was false and fine is now true, so the GPS tracker starts with the stored
        // hzSimulado rate (default 1).
        if (fine != (state as LocationState).permitida || !initialized) {
            initialized = true
            app.restartRequested = fine
            if (fine || prefs.isDemo()) {
                val demo = prefs.isDemo()
                app.gpsTracker.start(prefs.prefs.getInt("hzSimulado", 1).toDouble(), demo)
            }
            app.demoFlow.value = prefs.isDemo()

            // started lives on the controller, so recreating the activity does not rerun this
            // block.
            if (!app.started) {
                app.started = true
                app.scope.launch { runCatching { app.videoUploader.refreshOnAir() } }
                app.scope.launch { app.telemetryQueue.scheduleUpload() }
                if (prefs.isDemo()) {
                    app.startDemo()
                }
                try {
                    // Each nonblank line is code;description. "A;B" maps A to B, "A" alone maps A
                    // to an empty string, and a repeated code keeps its last line. Any error
                    // leaves genericCodes as it was.
                    app.app.assets.open("dtc.txt").use { s ->
                        DtcDescriptor.genericCodes = s.readBytes().decodeToString().lineSequence()
                            .filter { it.isNotBlank() }
                            .map {
                                val linha = it.split(';')
                                linha[0] to linha.getOrElse(1) { "" }
                            }
                            .toMap()
                    }
                } catch (e: Exception) { }
                if (prefs.isAutoArmado()) {
                    app.updateService(false, false)
                }
                app.deviceConnector.syncClients()
                // Only when firstRunFlow is false: it marks inicioFeito, starts canSession unless
                // there is no source, and auto-connects.
                if (!((app.firstRunFlow).value as Boolean)) {
                    prefs.prefs.edit().putBoolean("inicioFeito", true).apply()
                    if (!app.isNoSource()) {
                        app.canSession.start()
                    }
                    app.autoConnect()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        getAppState().setMonitoring(true)
    }

    override fun onStop() {
        super.onStop()
        // A configuration change such as rotation keeps monitoring on across the stop and restart.
        if (!isChangingConfigurations) {
            getAppState().setMonitoring(false)
        }
    }
}

/**
 * The permissions Bluetooth scanning and connecting need: from API 31 the two Bluetooth ones,
 * before that fine location.
 */
private fun bluetoothPermissions(): Array<String> =
    if (android.os.Build.VERSION.SDK_INT >= 31)
        arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
