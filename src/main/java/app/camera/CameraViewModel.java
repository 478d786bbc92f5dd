/*
 * Drives the camera side of recording: it lists the device's cameras as CameraOption entries,
 * picks one from the saved preference, and starts and stops a recording while publishing
 * RecorderState through a flow. The camera provider is requested through withCameraProvider and
 * reused from cameraProvider once that field is set. camera, videoCapture, recording and
 * selectedOption are shared mutable state that release and stop clear. A lifecycle object owned by
 * this class is put in CREATED at construction and again on release, which does nothing while a
 * recording is held, so stop clears recording before calling it.
 */
package app.camera;

import B.C_2;
import B.i0_2;

import D0.B_2;

import Q.F_2;
import Q.N_2;

import R4.I_2;
import R4.W_2;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Trace;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import r3.L_2;

import app.telemetry2.J_2;
import app.telemetry2.K_2;
import app.telemetry2.a0_2;

import app.session3.AppPreferences;

public final class CameraViewModel implements androidx.lifecycle.s_2 {

    /**
     * While non-null, withCameraProvider hands it straight to the callback instead of going
     * through the shared future.
     */
    public P.e_2 cameraProvider;
    public K_2 camera;
    public N_2 videoCapture;
    /**
     * Non-null from startRecording until stop; release returns early while it is set.
     */
    public F_2 recording;
    public J_2 preview;
    public CameraOption selectedOption;
    public final Application application;
    public final AppPreferences preferences;
    public final androidx.lifecycle.u_2 lifecycle;
    public final W_2 mutableOptions;
    /**
     * options and state are the same flow objects as mutableOptions and mutableState, exposed
     * under a second name.
     */
    public final W_2 options;
    public final W_2 mutableState;
    public final W_2 state;

    public CameraViewModel(Application application, AppPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
        this.lifecycle = new androidx.lifecycle.u_2(this);
        this.mutableOptions = I_2.b(r4.t_2.P);
        this.options = this.mutableOptions;
        // Starts off, not recording, at zero duration, with erro as an empty string rather than
        // null and no option.
        this.mutableState = I_2.b(new RecorderState(false, false, 0.0, "", null));
        this.state = this.mutableState;
        androidx.lifecycle.n_2 created = androidx.lifecycle.n_2.CREATED;
        this.lifecycle.c("setCurrentState");
        // The lifecycle begins in CREATED; release returns it to this state.
        this.lifecycle.e(created);
    }

    /**
     * Builds, per camera info, one option at zoom 1.0 keyed id:1, plus an optional wider option
     * and, for rear cameras, a 2× option. Labels carry the facing, a lens type when there are
     * several rear cameras, the id when the facing is shared, and the field of view.
     */
    public static ArrayList listCameraOptions(P.e_2 provider) {
        ArrayList arrayList = new ArrayList();
        // The info listing runs inside a trace section that is closed in finally, so a failing
        // lookup still ends it.
        Trace.beginSection(E.i_2.b0("CX:getAvailableCameraInfos"));
        ArrayList infos;
        try {
            infos = new ArrayList();
            z.r_2 cameraX = provider.d;
            Iterator it = cameraX.a_3.F().iterator();
            while (it.hasNext()) {
                infos.add(((C_2) it.next()).f());
            }
        } finally {
            Trace.endSection();
        }
        // rearCount counts infos whose c() is 1, the value labelled Traseira below; it decides
        // whether lens types are named at all.
        int rearCount = 0;
        for (Object item : infos) {
            if (((B.A_2) item).c() == 1) {
                rearCount++;
            }
        }
        for (Object item : infos) {
            B.A_2 cameraInfo = (B.A_2) item;
            L_2 camera2Info = L_2.C(cameraInfo);
            String cameraId = ((s.w_2) camera2Info.Q).a_3;
            boolean rear = cameraInfo.c() == 1;
            String facing;
            if (cameraInfo.c() == 0) {
                facing = "Frontal";
            } else if (rear) {
                facing = "Traseira";
            } else {
                facing = "C\u00e2mera externa";
            }
            // Horizontal field of view from the shortest focal length and the sensor width.
            Double fieldOfView;
            try {
                float[] focalLengths = (float[]) ((s.w_2) camera2Info.Q).b.a(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                Float minFocalLength = null;
                if (focalLengths != null && focalLengths.length != 0) {
                    float min = focalLengths[0];
                    for (int i = 1; i < focalLengths.length; i++) {
                        min = Math.min(min, focalLengths[i]);
                    }
                    minFocalLength = min;
                }
                SizeF sensorSize = (SizeF) ((s.w_2) camera2Info.Q).b.a(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (minFocalLength != null && sensorSize != null && minFocalLength > 0.0f) {
                    // Example: sensor width 6.4 and shortest focal length 4.0 give atan(6.4 / 8.0)
                    // ≈ 38.7°, doubled to about 77.3°, which is then labelled principal.
                    fieldOfView = Math.toDegrees(2.0d * Math.atan(sensorSize.getWidth() / (minFocalLength.floatValue() * 2.0d)));
                } else {
                    fieldOfView = null;
                }
            } catch (Exception e) {
                // Any failure reading the characteristics leaves the angle unknown instead of
                // dropping the camera.
                fieldOfView = null;
            }
            String lensType;
            // With a single rear camera or an unknown angle no lens type is added; above 95° gives
            // ultra grande-angular, below 45° teleobjetiva, and 45 to 95 inclusive principal.
            if (rear && rearCount != 1 && fieldOfView != null) {
                if (fieldOfView.doubleValue() > 95.0d) {
                    lensType = " ultra grande-angular";
                } else if (fieldOfView.doubleValue() < 45.0d) {
                    lensType = " teleobjetiva";
                } else {
                    lensType = " principal";
                }
            } else {
                lensType = "";
            }
            int sameFacingCount = 0;
            for (Object other : infos) {
                if (((B.A_2) other).c() == cameraInfo.c()) {
                    sameFacingCount++;
                }
            }
            // The id suffix appears only when another info has the same c() value, so two cameras
            // with the same facing stay distinguishable.
            String label = facing + lensType + (sameFacingCount > 1 ? " (" + cameraId + ")" : "");
            String id = cameraId.concat(":1");
            String angle = "";
            if (fieldOfView != null) {
                angle = " \u00b7 " + H4.a_2.f0(fieldOfView.doubleValue()) + "\u00b0";
            }
            arrayList.add(new CameraOption(id, label + angle, cameraId, 1.0f, rear));
            a0_2 zoomState = (a0_2) cameraInfo.l().c();
            if (zoomState != null) {
                // A value under 0.95 adds a second option for the same camera; e.g. 0.6 gives key
                // id:0.6 and a label with 0,6×, the formatted decimal point turned into a comma.
                if (zoomState.d() < 0.95f) {
                    float minZoom = zoomState.d();
                    String wideId = cameraId + ":" + minZoom;
                    String wideLabel = facing + " (" + String.format("%.1f", minZoom).replace('.', ',') + "\u00d7, mais aberta)";
                    arrayList.add(new CameraOption(wideId, wideLabel, cameraId, minZoom, rear));
                }
                // Only rear cameras whose a() reaches 2.0 get the fixed 2× option, keyed id:2.0.
                if (rear && zoomState.a() >= 2.0f) {
                    arrayList.add(new CameraOption(cameraId.concat(":2.0"), facing.concat(" (2\u00d7)"), cameraId, 2.0f, rear));
                }
            }
        }
        return arrayList;
    }

    @Override
    public final androidx.lifecycle.u_2 c() {
        return this.lifecycle;
    }

    /**
     * Runs callback with the provider; a set cameraProvider is passed synchronously on the calling
     * thread, otherwise the callback comes later from a listener on the main executor.
     */
    public final void withCameraProvider(E4.c_2 callback) {
        P.e_2 provider = this.cameraProvider;
        if (provider != null) {
            callback.c(provider);
            return;
        }
        Application application = this.application;
        P.e_2 instance = P.e_2.g;
        L1.l_2 future;
        // The shared future in P.e_2.g is created at most once under its lock, so concurrent
        // callers share one initialisation.
        synchronized (instance.a) {
            future = instance.b;
            if (future == null) {
                z.r_2 cameraX = new z.r_2(application);
                future = I3.v_2.Q(new A.j_2(instance, 8, cameraX));
                instance.b = future;
            }
        }
        B_2 configure = new B_2(9, application);
        P.d_2 transform = new P.d_2(0, configure);
        E.c_2 executor = E.c_2.c0();
        F.d_2 providerFuture = F.j_2.j(future, new A.k_2(7, transform), executor);
        providerFuture.a(new i0_2(providerFuture, this, callback, 23), this.application.getMainExecutor());
    }

    public final void release() {
        // Returns without releasing while a recording is held, so callers must clear recording
        // first, as stop does.
        if (this.recording != null) {
            return;
        }
        P.e_2 provider = this.cameraProvider;
        if (provider != null) {
            provider.f();
        }
        this.camera = null;
        this.videoCapture = null;
        this.selectedOption = null;
        androidx.lifecycle.n_2 created = androidx.lifecycle.n_2.CREATED;
        this.lifecycle.c("setCurrentState");
        this.lifecycle.e(created);
        W_2 stateFlow = this.mutableState;
        // Mask 30 keeps gravando, duracao, erro and opcao, so only ligada is set to false.
        RecorderState newState = RecorderState.copy((RecorderState) stateFlow.getValue(), false, false, 0.0, null, null, 30);
        stateFlow.k(null, newState);
    }

    public final CameraOption preferredOption() {
        // Tries, in order, the option whose chave equals the saved camera preference, then the
        // first rear option at zoom 1.0, then the result of r4.l_2.D0 on the whole list.
        W_2 optionsFlow = this.mutableOptions;
        for (Object item : (Iterable) optionsFlow.getValue()) {
            CameraOption option = (CameraOption) item;
            // Read inside the loop, so each option is compared with the current stored value; a
            // missing preference defaults to the empty string.
            String saved = this.preferences.prefs.getString("camera", "");
            Objects.requireNonNull(saved);
            if (Objects.equals(option.chave, saved)) {
                return option;
            }
        }
        for (Object item : (Iterable) optionsFlow.getValue()) {
            CameraOption option = (CameraOption) item;
            if (option.traseira && option.zoom == 1.0f) {
                return option;
            }
        }
        return (CameraOption) r4.l_2.D0((List) optionsFlow.getValue());
    }

    /**
     * Stops the recorder: a recording still held is closed and the camera is released, its state
     * no longer recording.
     */
    public final void stop() {
        F_2 current = this.recording;
        if (current != null) {
            current.close();
        }
        // Cleared before release, which would otherwise return early without clearing the camera.
        this.recording = null;
        W_2 stateFlow = this.mutableState;
        // Mask 0x19 keeps ligada, erro and opcao: only gravando and duracao are reset here.
        RecorderState stopped = RecorderState.copy((RecorderState) stateFlow.getValue(), false, false, 0.0, null, null, 0x19);
        stateFlow.k(null, stopped);
        release();
    }
    /**
     * Records the bound camera to file, with sound when asked. As the recorder's events do, on the
     * main thread: onStart gets the clock's seconds when recording began, and onFinish, once the
     * recording is closed, the file's uri and an empty status. Without a bound camera nothing
     * records and onFinish gets no uri and the reason.
     */
    public final void startRecording(java.io.File file, boolean sound, E4.c_2 onStart, kotlin.jvm.functions.Function2 onFinish) {
        java.util.concurrent.Executor main = this.application.getMainExecutor();
        N_2 capture = this.videoCapture;
        if (capture == null) {
            main.execute(() -> onFinish.invoke(null, "a c\u00e2mera n\u00e3o abriu"));
            return;
        }
        // The recording's previous close action is kept and run first, then onFinish is posted to
        // the main executor with the file's uri and an empty status.
        F_2 started = capture.start(file, sound);
        Runnable end = started.onClose;
        started.onClose = () -> {
            if (end != null) {
                end.run();
            }
            main.execute(() -> onFinish.invoke(android.net.Uri.fromFile(file), ""));
        };
        this.recording = started;
        // The start time is taken once here and handed to onStart after the state already shows
        // recording.
        double now = app.account.AccountEditor.elapsedSeconds();
        // Mask 25 keeps ligada, erro and opcao: gravando turns on, duracao from 0.
        this.mutableState.k(null, RecorderState.copy((RecorderState) this.mutableState.getValue(), false, true, 0.0, null, null, 25));
        main.execute(() -> onStart.invoke(now));
    }
}
