package app.capture;

import A0.C_2;
import A0.D1_2;
import A0.N0_2;
import A0.e0_2;
import A0.k0_2;

import A1.A_2;

import B.A0_2;
import B.B0_2;
import B.L_2;
import B.s0_2;
import B.v0_2;
import B.x0_2;

import D0.B_2;
import D0.F_2;
import D0.V_2;
import D0.X0_2;
import D0.Y0_2;
import D0.b0_2;
import D0.m0_2;
import D0.r0_2;
import D0.u0_2;

import R4.W_2;

import X1.x;

import app.camera.CameraViewModel;

import app.telemetry.AppController;
import app.telemetry.CallbackDispatcher;
import app.telemetry.CommandDispatcher;
import app.telemetry.Connection;
import app.telemetry.DefaultValueProvider;
import app.telemetry.ModeMessage;
import app.telemetry.State;

import app.session3.AppPreferences;
import app.session3.LapData;
import app.session3.Profile;
import app.session3.SessionGoPro;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.session3.VideoPart;

import app.diagnostics.CanState;
import app.diagnostics.Capture;
import app.diagnostics.CaptureList;
import app.diagnostics.ResponseHandler;
import app.diagnostics.ObdSession;
import app.diagnostics.ObdState;
import app.diagnostics.SystemState;

import app.ui.ActionLambda;
import app.viewhost.ViewHostLambda;

import app.ui3.TelemetryContent;
import app.ui3.CameraGrantRefresh;
import app.ui3.ActionRunner3;
import app.ui3.ActionsContent2;
import app.ui3.ActionsContent;
import app.ui3.ActionPanelContent;
import app.ui3.CameraPermissionEffect;
import app.ui3.CaptureAction;
import app.ui3.ActionButtons;
import app.ui3.CaptureWatcher;
import app.ui3.ComposableSingletons4;
import app.ui3.ConnectionRestart;
import app.ui3.DiagnosticsLoader;
import app.ui3.DialogController;
import app.ui3.DialogQueue;
import app.ui3.ConditionalCallback;
import app.ui3.SwitchContent;
import app.ui3.ObdAdapterScreens;
import app.ui3.GpsScreens;
import app.ui3.StatusState;
import app.ui3.MultiAction;
import app.ui3.PanelColors;
import app.ui3.DialogActions;
import app.ui3.RecordingScreenContent;
import app.ui3.ReportDialogContent;
import app.ui3.ReportDialogRestart;
import app.ui3.ResultHandler;
import app.ui3.RowRestart;
import app.ui3.SessionRowContent;
import app.ui3.CarSessionUi;
import app.ui3.SessionsRestart;
import app.ui3.SettingWriter;
import app.ui3.SessionEffect;
import app.ui3.SimulationSettings;
import app.ui3.SpeedCorrectionRestart;
import app.ui3.StateSetter2;
import app.ui3.ContentComposable;
import app.ui3.SwitchRowRestart;
import app.ui3.TextResultHandler;
import app.ui3.ToggleDemoAction;
import app.ui3.UiComponents;
import app.ui3.ValueMapper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Range;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import j1.U;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import m1.H0_2;
import m1.K_2;

import n0.a0_2;
import n0.c0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p0.w_2;
import p0.z_2;

import q0.P_2;
import q0.S_2;
import q0.T_2;

import u0.Q_2;
import u0.Z_2;

import u1.I_2;
import u1.J_2;

/**
 * Holds only static methods and no fields of its own, so calls share no instance state; the static
 * data read or written lives in the other classes named by each method.
 */
public abstract class CaptureHelpers {
    /**
     * Returns null without touching config when cameraDevice is null. Otherwise it creates a
     * builder for the template number held in config.c, applies the capture intent for that
     * template, and then copies every option from config.b. Because the options go last, an option
     * carrying CONTROL_CAPTURE_INTENT replaces the value applyCaptureIntent set. Unlike
     * buildSurfaceCaptureRequest, this adds no output surfaces, frame-rate range, stabilization or
     * JPEG keys, and sets no tag.
     */
    public static CaptureRequest buildCaptureRequest(L_2 config, CameraDevice cameraDevice, f1.c_2 captureFlags) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        int templateType = config.c;
        a.a_2.B("Camera2CaptureRequestBuilder", "template type = " + templateType);
        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(templateType);
        applyCaptureIntent(builder, templateType, captureFlags);
        applyOptions(builder, config.b);
        return builder.build();
    }

    /**
     * For each View in the sequence d1.c_2.d0 builds from an X1.x over view, takes the holder
     * getOrCreateViewState keeps on that View and calls a.c() on every H0_2 in its list.
     * getOrCreateViewState creates a holder when none exists, so a View never touched before gets
     * an empty holder attached as a side effect of this walk.
     */
    public static final void disposeViewListeners(View view) {
        F4.j_2.e(view, "<this>");
        M4.g_2 views = d1.c_2.d0(new x(view, null));
        while (views.hasNext()) {
            ArrayList listeners = getOrCreateViewState((View) views.next()).a;
            // Counts down from the index r4.m_2.i0 returns to 0, so entries are visited in the
            // reverse of their stored order.
            for (int index = r4.m_2.i0(listeners); -1 < index; index--) {
                ((H0_2) listeners.get(index)).a.c();
            }
        }
    }

    /**
     * Throws IllegalArgumentException only when condition is false; message and the boxed Long
     * value are both handed to a.a_2.O to build the text. A true condition returns at once without
     * evaluating anything else.
     */
    public static void requireArgument(long value, String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(a.a_2.O(message, Long.valueOf(value)));
        }
    }

    /**
     * Accepts 0 <= index < size, the range of an existing element, so size itself is rejected,
     * unlike checkPositionIndex. Example: with size 3 the values 0, 1 and 2 pass; index 3 gets the
     * 'must be less than size' IndexOutOfBoundsException and index -1 gets 'must not be negative'.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // Reached only with index >= 0 and index >= size, so a negative size always lands here
            // and is reported as an IllegalArgumentException rather than an index error.
            if (size < 0) {
                String sizeMessage = s.s_2.d("negative size: ", size);
                throw new IllegalArgumentException(sizeMessage);
            }
            message = a.a_2.O("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = a.a_2.O("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Hands E.i_2.t the result of isMainThread, which compares the main Looper's thread with the
     * calling thread, together with the message.
     */
    public static void checkMainThread() {
        E.i_2.t("Not in application's main thread", isMainThread());
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Position indexes may equal size, the slot just past the last element. Example: with size 3
     * the values 0 through 3 pass, while 4 or -1 throw. The message comes from outOfBoundsMessage,
     * which throws IllegalArgumentException instead when size is negative and index is not.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first problem in this order:
     * start outside 0..size, then end outside 0..size, then end below start. Example: start 2, end
     * 1, size 5 passes the first two tests and reports 'end index (1) must not be less than start
     * index (2)'; start 6 with size 5 reports the start index.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? a.a_2.O("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : outOfBoundsMessage(end, size, "end index") : outOfBoundsMessage(start, size, "start index"));
        }
    }

    /**
     * Writes dados into a cache subdirectory named 'compartilhar' under the name nome and opens a
     * chooser for a SEND intent carrying it. Every call first deletes all files already in that
     * directory, so only the newest shared file survives there. mkdirs runs each time because the
     * directory may not exist yet, and listFiles returns null when the directory cannot be listed,
     * which skips the cleanup.
     */
    public static void shareFile(Context context, String nome, byte[] dados) {
        F4.j_2.e(context, "context");
        F4.j_2.e(nome, "nome");
        F4.j_2.e(dados, "dados");
        File dir = new File(context.getCacheDir(), "compartilhar");
        dir.mkdirs();
        File[] oldFiles = dir.listFiles();
        if (oldFiles != null) {
            for (File oldFile : oldFiles) {
                oldFile.delete();
            }
        }
        File file = new File(dir, nome);
        D.g_2.w0(file, dados);
        // The FileProvider authority is the package name plus '.arquivos'; getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the cache path, so
        // the two must stay in step.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".arquivos", file);
        Intent intent = new Intent("android.intent.action.SEND").setType(mimeTypeOf(nome))
                .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
        F4.j_2.d(intent, "addFlags(...)");
        context.startActivity(Intent.createChooser(intent, nome).addFlags(268435456));
    }

    /**
     * Builds a LapData from one JSON object. Only 't' and 'tempo' are required: getJSONArray and
     * getDouble throw JSONException when they are missing or of the wrong type. 'sessao', 'volta',
     * 'quando' and 'carro' fall back to the opt defaults (empty string, 0, 0, empty string), and
     * 'passo' falls back to 4.0. Example: {"t":[1.5,2],"tempo":62.4} gives lap 0, time 62.4, step
     * 4.0 and samples [1.5, 2.0].
     */
    public static LapData parseSessionJson(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray("t");
        String session = jsonObject.optString("sessao");
        F4.j_2.d(session, "optString(...)");
        int lap = jsonObject.optInt("volta");
        double time = jsonObject.getDouble("tempo");
        long when = jsonObject.optLong("quando");
        String car = jsonObject.optString("carro");
        String tire = A.m_2.h(car, "optString(...)", jsonObject, "pneu", "optString(...)");
        double step = jsonObject.optDouble("passo", 4.0);
        int length = jsonArray.length();
        // Each element of 't' is read with getDouble, so a non-numeric entry aborts the whole
        // parse with JSONException instead of being skipped. The list is presized to the array
        // length.
        ArrayList samples = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            samples.add(Double.valueOf(jsonArray.getDouble(index)));
        }
        return new LapData(session, lap, time, when, car, tire, step, samples);
    }

    /**
     * Looks only at display 0 of the display service. Returns true only when that display reports
     * isHdr and 1 is among its supported HDR types. A missing service, a missing display, a
     * non-HDR display or a type list without 1 all give false.
     */
    public static boolean isHdrSupported(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            int[] supportedHdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Truncates seconds toward zero and picks one of two layouts. From 3600 s on it shows hours
     * and zero-padded minutes and drops the seconds: 3725.9 becomes 3725, that is 1 h and 2 min,
     * giving '1h02'. Below that it shows minutes and zero-padded seconds: 125.0 gives '2:05' and
     * 59.9 gives '0:59'. Minutes are not capped in this layout, so 3599 s gives '59:59'.
     */
    public static String formatDuration(double seconds) {
        long totalSeconds = (long) seconds;
        String tail;
        StringBuilder builder;
        String separator;
        if (totalSeconds >= 3600L) {
            Object[] args = new Object[1];
            long hourSeconds = 3600;
            long hours = totalSeconds / hourSeconds;
            args[0] = totalSeconds % hourSeconds / 60;
            tail = String.format("%02d", Arrays.copyOf(args, 1));
            builder = new StringBuilder();
            builder.append(hours);
            separator = "h";
        } else {
            Object[] args = new Object[1];
            long minuteSeconds = 60;
            long minutes = totalSeconds / minuteSeconds;
            args[0] = totalSeconds % minuteSeconds;
            tail = String.format("%02d", Arrays.copyOf(args, 1));
            builder = new StringBuilder();
            builder.append(minutes);
            separator = ":";
        }
        return builder.append(separator).append(tail).toString();
    }

    /**
     * Returns an entry whose stored fields match layoutDirection, style, density.a() and
     * fontResolver, checking the caller's cached entry first and then the single shared entry in
     * x0.b_2.h. style is compared through F4.j_2.a, the density value with ==, and the other two
     * by identity. On a miss it builds a new entry from the style I3.v_2.n0 resolves and a G1.c_2
     * built from density.a() and density.q(). It stores that entry in x0.b_2.h, replacing the
     * previous shared one, so only the most recent miss is kept there.
     */
    public static x0.b_2 getOrCreateCache(x0.b_2 cached, G1.k_2 layoutDirection, J_2 style, G1.b_2 density, z1.h_2 fontResolver) {
        if (cached != null && layoutDirection == cached.a && F4.j_2.a(style, cached.b) && density.a() == cached.c.P && fontResolver == cached.d) {
            return cached;
        }
        x0.b_2 shared = x0.b_2.h;
        if (shared != null && layoutDirection == shared.a && F4.j_2.a(style, shared.b) && density.a() == shared.c.P && fontResolver == shared.d) {
            return shared;
        }
        J_2 resolvedStyle = I3.v_2.n0(style, layoutDirection);
        float densityValue = density.a();
        float fontScale = density.q();
        G1.c_2 densityCopy = new G1.c_2(densityValue, fontScale);
        return x0.b_2.h = new x0.b_2(layoutDirection, resolvedStyle, densityCopy, fontResolver);
    }

    /**
     * Uses decimal units. From 1,000,000,000 bytes it prints gigabytes with one decimal in the
     * pt-BR locale, so 1,500,000,000 gives '1,5 GB' with a comma. Below that it truncates to whole
     * megabytes by integer division: 999,999,999 gives '999 MB' and 500,000 gives '0 MB'.
     */
    public static String formatSize(long bytes) {
        if (bytes >= 1000000000L) {
            return String.format(new Locale("pt", "BR"), "%.1f GB",
                    Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E09)}, 1));
        }
        return bytes / 1000000 + " MB";
    }

    /**
     * Collects the device quirks that apply to one camera. For each quirk class, in a fixed order,
     * it computes a condition from cameraInfo.a lookups and Build fields. It adds a new instance
     * when quirkSettings.a returns true for that class and condition, so the list order follows
     * the order of the checks below. The settings value is fetched once at the start.
     */
    public static A0_2 getCameraQuirks(t.b_2 cameraInfo) {
        x0_2 quirkSettingsHolder = x0_2.c;
        quirkSettingsHolder.getClass();
        v0_2 quirkSettings;
        try {
            // get() blocks the calling thread until the settings future completes; an interrupt or
            // a failed computation is turned into an AssertionError rather than returned to the
            // caller.
            quirkSettings = (v0_2) quirkSettingsHolder.a.n().get();
        } catch (ExecutionException | InterruptedException e) {
            throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
        }
        ArrayList quirks = new ArrayList<>();
        CameraCharacteristics.Key<Integer> hardwareLevelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer hardwareLevel = (Integer) cameraInfo.a(hardwareLevelKey);
        boolean snapshotFails = true;
        // Seven quirks in this method use this same test: the hardware level read from cameraInfo
        // equals 2. Each re-reads the level, and a null level never matches.
        boolean isLegacy = hardwareLevel != null && hardwareLevel.intValue() == 2;
        if (quirkSettings.a(AeFpsRangeLegacyQuirk.class, isLegacy)) {
            quirks.add(new AeFpsRangeLegacyQuirk(cameraInfo));
        }
        Integer hardwareLevel1 = (Integer) cameraInfo.a(hardwareLevelKey);
        // Given the constant false, so this quirk and LegacyCameraSurfaceCleanupQuirk below depend
        // only on what quirkSettings.a returns for a false condition.
        if (quirkSettings.a(AspectRatioLegacyApi21Quirk.class, false)) {
            quirks.add(new AspectRatioLegacyApi21Quirk());
        }
        Class<JpegHalCorruptImageQuirk> jpegHalCorruptClass = JpegHalCorruptImageQuirk.class;
        HashSet jpegHalCorruptDevices = JpegHalCorruptImageQuirk.a;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        // Device names are normalized with Locale.US before lookup, so the result does not depend
        // on the user's locale. Some quirk classes are matched against lowercase forms and others
        // against uppercase forms, as each test below shows.
        if (quirkSettings.a(jpegHalCorruptClass, jpegHalCorruptDevices.contains(device.toLowerCase(locale)))) {
            quirks.add(new JpegHalCorruptImageQuirk());
        }
        HashSet downsizingModels = JpegCaptureDownsizingQuirk.a;
        String model = Build.MODEL;
        // The && order matters: the lens-facing Integer is unboxed only after the model matches,
        // so a camera without LENS_FACING cannot throw here for other models. Every lens-facing
        // test in this method sits behind another condition in the same way.
        boolean downsizing = downsizingModels.contains(model.toLowerCase(locale))
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.a(JpegCaptureDownsizingQuirk.class, downsizing)) {
            quirks.add(new JpegCaptureDownsizingQuirk());
        }
        Integer hardwareLevel2 = (Integer) cameraInfo.a(hardwareLevelKey);
        boolean camcorderLegacy = hardwareLevel2 != null && hardwareLevel2.intValue() == 2;
        if (quirkSettings.a(CamcorderProfileResolutionQuirk.class, camcorderLegacy)) {
            quirks.add(new CamcorderProfileResolutionQuirk(cameraInfo));
        }
        String hardware = Build.HARDWARE;
        boolean captureNoResponse = ("samsungexynos7420".equalsIgnoreCase(hardware) || "universal7420".equalsIgnoreCase(hardware))
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.a(CaptureNoResponseQuirk.class, captureNoResponse)) {
            quirks.add(new CaptureNoResponseQuirk());
        }
        Integer hardwareLevel3 = (Integer) cameraInfo.a(hardwareLevelKey);
        boolean outputConfigLegacy = hardwareLevel3 != null && hardwareLevel3.intValue() == 2;
        if (quirkSettings.a(LegacyCameraOutputConfigNullPointerQuirk.class, outputConfigLegacy)) {
            quirks.add(new LegacyCameraOutputConfigNullPointerQuirk());
        }
        if (quirkSettings.a(LegacyCameraSurfaceCleanupQuirk.class, false)) {
            quirks.add(new LegacyCameraSurfaceCleanupQuirk());
        }
        List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
        String upperModel = model.toUpperCase(locale);
        boolean washedOut = ImageCaptureWashedOutImageQuirk.a.contains(upperModel)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.a(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
            quirks.add(new ImageCaptureWashedOutImageQuirk());
        }
        List flashNoResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
        String upperModel1 = model.toUpperCase(locale);
        boolean flashNoResponse = CameraNoResponseWhenEnablingFlashQuirk.a.contains(upperModel1)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.a(CameraNoResponseWhenEnablingFlashQuirk.class, flashNoResponse)) {
            quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
        }
        String brand = Build.BRAND;
        // Matches six exact brand and model pairs, each compared without regard to case.
        boolean yuvShift = "motorola".equalsIgnoreCase(brand) && "MotoG3".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-G532F".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-J700F".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-A920F".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-J415F".equalsIgnoreCase(model)
                || "xiaomi".equalsIgnoreCase(brand) && "Mi A1".equalsIgnoreCase(model);
        if (quirkSettings.a(YuvImageOnePixelShiftQuirk.class, yuvShift)) {
            quirks.add(new YuvImageOnePixelShiftQuirk());
        }
        // Only the first model prefix that matches decides. If that camera's lens facing is 1 the
        // condition is true; otherwise the loop stops with false without trying later prefixes. No
        // matching prefix also gives false.
        Iterator slowFlashIterator = FlashTooSlowQuirk.a.iterator();
        boolean flashTooSlow;
        while (true) {
            if (slowFlashIterator.hasNext()) {
                String prefix = (String) slowFlashIterator.next();
                if (!Build.MODEL.toUpperCase(Locale.US).startsWith(prefix)) {
                    continue;
                }
                if (((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    flashTooSlow = true;
                    break;
                }
            }
            flashTooSlow = false;
            break;
        }
        if (quirkSettings.a(FlashTooSlowQuirk.class, flashTooSlow)) {
            quirks.add(new FlashTooSlowQuirk());
        }
        boolean afFlip = Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.a(AfRegionFlipHorizontallyQuirk.class, afFlip)) {
            quirks.add(new AfRegionFlipHorizontallyQuirk());
        }
        CameraCharacteristics.Key<Integer> hardwareLevelKey1 = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer hardwareLevel4 = (Integer) cameraInfo.a(hardwareLevelKey1);
        boolean secondarySessionLegacy = hardwareLevel4 != null && hardwareLevel4.intValue() == 2;
        if (quirkSettings.a(ConfigureSurfaceToSecondarySessionFailQuirk.class, secondarySessionLegacy)) {
            quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
        }
        Integer hardwareLevel5 = (Integer) cameraInfo.a(hardwareLevelKey1);
        boolean orientationLegacy = hardwareLevel5 != null && hardwareLevel5.intValue() == 2;
        if (quirkSettings.a(PreviewOrientationIncorrectQuirk.class, orientationLegacy)) {
            quirks.add(new PreviewOrientationIncorrectQuirk());
        }
        Integer hardwareLevel6 = (Integer) cameraInfo.a(hardwareLevelKey1);
        boolean sessionStuckLegacy = hardwareLevel6 != null && hardwareLevel6.intValue() == 2;
        if (quirkSettings.a(CaptureSessionStuckQuirk.class, sessionStuckLegacy)) {
            quirks.add(new CaptureSessionStuckQuirk());
        }
        List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
        String model1 = Build.MODEL;
        Locale locale1 = Locale.US;
        String lowerModel = model1.toLowerCase(locale1);
        // True when the model is in list b and the lens facing is 0, or when the model is in list
        // a with any lens facing.
        int frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(lowerModel)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0 ? 1 : 0;
        boolean contains = ImageCaptureFlashNotFireQuirk.a.contains(model1.toLowerCase(locale1));
        boolean flashNotFire = frontFlashNotFire != 0 || contains;
        if (quirkSettings.a(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
            quirks.add(new ImageCaptureFlashNotFireQuirk());
        }
        List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
        String lowerModel1 = model1.toLowerCase(locale1);
        boolean underexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(lowerModel1)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 1;
        if (quirkSettings.a(ImageCaptureWithFlashUnderexposureQuirk.class, underexposure)) {
            quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
        }
        List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
        String lowerModel2 = model1.toLowerCase(locale1);
        boolean autoFlashFails = ImageCaptureFailWithAutoFlashQuirk.a.contains(lowerModel2)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.a(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        }
        Integer hardwareLevel7 = (Integer) cameraInfo.a(hardwareLevelKey1);
        boolean captureStateLegacy = hardwareLevel7 != null && hardwareLevel7.intValue() == 2;
        if (quirkSettings.a(IncorrectCaptureStateQuirk.class, captureStateLegacy)) {
            quirks.add(new IncorrectCaptureStateQuirk());
        }
        // Same first-match rule as the prefix loop above, but with exact equality against the
        // uppercase model and lens facing 0.
        Iterator torchIterator = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
        boolean torchRequired;
        while (true) {
            if (torchIterator.hasNext()) {
                String torchModel = (String) torchIterator.next();
                if (!Build.MODEL.toUpperCase(Locale.US).equals(torchModel)) {
                    continue;
                }
                if (((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                    torchRequired = true;
                    break;
                }
            }
            torchRequired = false;
            break;
        }
        if (quirkSettings.a(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
        }
        String manufacturer = Build.MANUFACTURER;
        boolean previewStretch = "HUAWEI".equalsIgnoreCase(manufacturer) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
                || "Samsung".equalsIgnoreCase(manufacturer) && "sm-j320f".equalsIgnoreCase(Build.MODEL)
                || "Samsung".equalsIgnoreCase(manufacturer) && "sm-j700f".equalsIgnoreCase(Build.MODEL)
                || "Samsung".equalsIgnoreCase(manufacturer) && "sm-j111f".equalsIgnoreCase(Build.MODEL)
                || "OPPO".equalsIgnoreCase(manufacturer) && "A37F".equalsIgnoreCase(Build.MODEL)
                || "Samsung".equalsIgnoreCase(manufacturer) && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
        if (quirkSettings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
            quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
        }
        // The condition is the manufacturer alone, ignoring case, with no model or camera test.
        if (quirkSettings.a(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, "Huawei".equalsIgnoreCase(manufacturer))) {
            quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
        }
        boolean captureFailsWithVideo;
        // True when any of the calls e, f, i or g returns true. Otherwise it is true for one model
        // on SDK 29, for one brand and model pair, or when h returns true. It is false only when
        // all of these fail.
        if (!ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.e() && !ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.f()
                && !ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.i()
                && !ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.g()) {
            String currentModel = Build.MODEL;
            if ((!"pixel 4 xl".equalsIgnoreCase(currentModel) || Build.VERSION.SDK_INT != 29)
                    && (!"motorola".equalsIgnoreCase(Build.BRAND) || !"moto e13".equalsIgnoreCase(currentModel))
                    && !ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.h()) {
                captureFailsWithVideo = false;
            } else {
                captureFailsWithVideo = true;
            }
        } else {
            captureFailsWithVideo = true;
        }
        if (quirkSettings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWithVideo)) {
            quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
        }
        String model2 = Build.MODEL;
        boolean temporalNoise = "Pixel 8".equalsIgnoreCase(model2)
                && ((Integer) cameraInfo.a(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        if (quirkSettings.a(TemporalNoiseQuirk.class, temporalNoise)) {
            quirks.add(new TemporalNoiseQuirk());
        }
        // snapshotFails starts true and is cleared only when every test passes: the model is not
        // in the set; the device is not the listed SoC maker on SDK 31 or later; the hardware does
        // not start with 'ums'; the device is not the brand whose hardware starts with 'sp'; and
        // it is not the one brand and model pair. Build.SOC_MANUFACTURER is read only on SDK 31 or
        // later, where the field exists.
        HashSet snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
        Locale locale2 = Locale.US;
        if (!snapshotModels.contains(model2.toLowerCase(locale2))
                && (Build.VERSION.SDK_INT < 31 || !"Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER))) {
            String hardware1 = Build.HARDWARE;
            if (!hardware1.toLowerCase(locale2).startsWith("ums")) {
                String brand1 = Build.BRAND;
                if ((!"itel".equalsIgnoreCase(brand1) || !hardware1.toLowerCase(locale2).startsWith("sp"))
                        && (!"HUAWEI".equalsIgnoreCase(brand1) || !"FIG-LX1".equalsIgnoreCase(model2))) {
                    snapshotFails = false;
                }
            }
        }
        if (quirkSettings.a(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
            quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
        }
        A0_2 cameraQuirks = new A0_2((List) quirks);
        a.a_2.B("CameraQuirks", "camera2 CameraQuirks = " + A0_2.p(cameraQuirks));
        return cameraQuirks;
    }

    /**
     * Lazily attaches one c2.a_2 holder to the View under the fixed tag key 2131296445 and returns
     * that same holder on every later call, so data kept in it lasts as long as the View keeps the
     * tag. Anything else stored under that key would make the cast fail with ClassCastException.
     */
    public static final c2.a_2 getOrCreateViewState(View view) {
        c2.a_2 holder = (c2.a_2) view.getTag(2131296445);
        if (holder == null) {
            holder = new c2.a_2();
            view.setTag(2131296445, holder);
        }
        return holder;
    }

    /**
     * Returns the part of value.a between I_2.e and I_2.d of the packed selection value.b. Neither
     * end is clamped here, unlike getTextAfter and getTextBefore, which each clamp one end.
     */
    public static final u1.f_2 getSelectedText(A_2 value) {
        u1.f_2 text = value.a;
        text.getClass();
        long selection = value.b;
        return text.subSequence(I_2.e(selection), I_2.d(selection));
    }

    /**
     * Takes up to count characters after I_2.d(selection) and clamps the end to the length of
     * value.a.a. Example: a length of 10, I_2.d giving 8 and count 5 give the range 8..10, only
     * two characters.
     */
    public static final u1.f_2 getTextAfter(A_2 value, int count) {
        u1.f_2 text = value.a;
        long selection = value.b;
        return text.subSequence(I_2.d(selection), Math.min(I_2.d(selection) + count, value.a.a.length()));
    }

    /**
     * Takes up to count characters ending at I_2.e(selection) and clamps the start at 0. Example:
     * I_2.e giving 3 and count 5 give the range 0..3.
     */
    public static final u1.f_2 getTextBefore(A_2 value, int count) {
        u1.f_2 text = value.a;
        long selection = value.b;
        return text.subSequence(Math.max(0, I_2.e(selection) - count), I_2.e(selection));
    }

    /**
     * Picks an entry in three steps. First, when endereco is non-empty, it takes the first entry
     * whose endereco equals it. Failing that, it takes the first entry with an empty endereco
     * whose nome equals the given nome. Failing that, it returns the entry r4.l_2.R0 gives for the
     * list, but only if that entry's endereco is empty; otherwise null. Example: endereco "" and
     * nome "B" over entries ("x","A") and ("","B") skip the first step and return the second entry
     * by name.
     */
    public static SessionGoPro findGoProByAddress(String endereco, String nome, List gopros) {
        F4.j_2.e(gopros, "gopros");
        F4.j_2.e(endereco, "endereco");
        F4.j_2.e(nome, "nome");
        Iterator iterator = gopros.iterator();
        Object found;
        SessionGoPro candidate;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (SessionGoPro) found;
        } while (endereco.length() <= 0 || !F4.j_2.a(candidate.endereco, endereco));
        SessionGoPro byAddress = (SessionGoPro) found;
        if (byAddress == null) {
            Iterator iterator1 = gopros.iterator();
            Object foundByName;
            SessionGoPro nameCandidate;
            do {
                if (!iterator1.hasNext()) {
                    foundByName = null;
                    break;
                }
                foundByName = iterator1.next();
                nameCandidate = (SessionGoPro) foundByName;
            } while (nameCandidate.endereco.length() != 0 || !nameCandidate.nome.equals(nome));
            SessionGoPro byName = (SessionGoPro) foundByName;
            if (byName == null) {
                SessionGoPro last = (SessionGoPro) r4.l_2.R0(gopros);
                if (last != null && last.endereco.length() == 0) {
                    return last;
                }
                return null;
            }
            return byName;
        }
        return byAddress;
    }

    /**
     * Returns the 5-bit field that starts at bit position shift. Example: value 704 (binary
     * 1011000000) with shift 6 gives 704 >> 6 = 11, and 11 & 0x1f = 11.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Maps the whole content at uri read-only into memory. The stream and the ParcelFileDescriptor
     * are closed before returning; a mapping does not depend on the channel once it exists, so the
     * buffer stays readable after the close. Returns null when the resolver gives no descriptor or
     * any IOException occurs, including FileNotFoundException for a missing file. Other throwables
     * propagate after both resources are closed, with any close failure attached as a suppressed
     * exception.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (descriptor == null) {
                return null;
            }
            MappedByteBuffer buffer;
            try {
                FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = stream.getChannel();
                    long size = channel.size();
                    // The size is the channel size read just before, so the whole file from offset
                    // 0 is mapped. FileChannel.map rejects sizes above Integer.MAX_VALUE with
                    // IllegalArgumentException, which is not an IOException and therefore leaves
                    // this method.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable error) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                stream.close();
            } catch (Throwable error) {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            descriptor.close();
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns, as a String, one more than the largest value N4.p_2.H0 produces from any cameraId;
     * ids for which it gives null are ignored. With no usable ids the base is 0, so the result is
     * "1". Example: ids whose parsed values are 2 and 7 give "8".
     */
    public static String nextSessionNumber(SessionSummary summary) {
        ArrayList numbers = new ArrayList<>();
        Iterator iterator = summary.cameras.iterator();
        while (iterator.hasNext()) {
            Integer number = N4.p_2.H0(((VideoCamera) iterator.next()).cameraId);
            if (number != null) {
                numbers.add(number);
            }
        }
        Iterator numberIterator = numbers.iterator();
        Comparable max;
        if (!numberIterator.hasNext()) {
            max = null;
        } else {
            max = (Comparable) numberIterator.next();
            while (numberIterator.hasNext()) {
                Comparable next = (Comparable) numberIterator.next();
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
        }
        Integer highest = (Integer) max;
        int nextNumber;
        if (highest != null) {
            nextNumber = highest;
        } else {
            nextNumber = 0;
        }
        nextNumber++;
        return String.valueOf(nextNumber);
    }

    /**
     * Emits the entry at index as one e3.a_2 spanning from chunkIndex.k(index) to
     * chunkIndex.k(index + 1), carrying the list chunkIndex.e returns for that start time. An
     * empty list emits nothing, and so does a zero or negative duration. Example: starts 10 and 25
     * give a piece at 10 lasting 15.
     */
    public static void consumeChunk(e3.d_2 chunkIndex, int index, o2.d_2 sink) {
        long startTime = chunkIndex.k(index);
        List cues = chunkIndex.e(startTime);
        if (!cues.isEmpty()) {
            // A non-empty list at the last index, one less than chunkIndex.o(), throws
            // IllegalStateException, because the duration needs the entry at index + 1.
            if (index == chunkIndex.o() - 1) {
                throw new IllegalStateException();
            }
            long duration = chunkIndex.k(index + 1) - chunkIndex.k(index);
            if (duration > 0L) {
                sink.a(new e3.a_2(cues, startTime, duration));
            }
        }
    }

    /**
     * Reads a value in up to three escalating fields. The first field of firstBits bits is read;
     * only when it holds its all-ones maximum is a second field read and added, and only when that
     * second field is also all ones is a third field read and added. Example with widths 5, 8 and
     * 16: a first field of 12 gives 12; 31 then 10 gives 41; 31, 255 and 1000 give 1286. Whenever
     * bitReader.b() is below the next width needed, the result is -1.
     */
    public static int readCodedValue(H2.J_2 bitReader, int firstBits, int secondBits, int thirdBits) {
        // Each width must be at most 31 so that 1 << width stays within an int; the same shifts
        // build the all-ones limits compared below.
        o2.i_2.e(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        d1.c_2.z(d1.c_2.z(firstMax, secondMax), 1 << thirdBits);
        if (bitReader.b() >= firstBits) {
            int value = bitReader.i(firstBits);
            if (value == firstMax) {
                if (bitReader.b() < secondBits) {
                    return -1;
                }
                int second = bitReader.i(secondBits);
                value += second;
                if (second == secondMax) {
                    if (bitReader.b() < thirdBits) {
                        return -1;
                    }
                    return bitReader.i(thirdBits) + value;
                }
            }
            return value;
        }
        return -1;
    }

    /**
     * Draws the accelerometer settings card. It observes app.gForceMonitor.status through D0.d_2.w
     * and makes two states with D0.d_2.M: the use flag seeded from the 'usarAcelerometro'
     * preference (default true) and a calibrating flag seeded false. All three, with app, go to a
     * TelemetryContent inside UiComponents.d. The seeds are read only when the slot equals
     * D0.l_2.a, so a preference changed later does not reset a state that already exists.
     */
    public static final void accelerometerSection(AppController app, D0.p_2 composer, int flags) {
        composer.X(-703620263);
        // The body is skipped through composer.P() only when the low two bits of flags merged with
        // the app check (4 when composer.i is true, 2 when false) equal 2 and composer.C() is
        // true. The other composables here use the same test, with wider masks for more
        // parameters.
        if ((((composer.i(app) ? 4 : 2) | flags) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            b0_2 sensorState = D0.d_2.w(app.gForceMonitor.status, composer);
            composer.V(-631847464);
            Object slot = composer.L();
            V_2 empty = D0.l_2.a;
            V_2 policy = V_2.U;
            if (slot == empty) {
                slot = D0.d_2.M(app.settings.prefs.getBoolean("usarAcelerometro", true), policy);
                composer.f0(slot);
            }
            b0_2 useAccelerometer = (b0_2) slot;
            Object calibrateSlot = c.b_2.g(-631844993, composer, false);
            if (calibrateSlot == empty) {
                calibrateSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(calibrateSlot);
            }
            b0_2 calibrating = (b0_2) calibrateSlot;
            composer.q(false);
            UiComponents.d(null, null, null, L0.f_2.b(735277743, new TelemetryContent(app, sensorState, useAccelerometer, calibrating), composer), composer, 3072, 7);
        }
        // The CommandDispatcher kind 22 stored in the scope's d field carries app and the original
        // flags; when composer.u() returns null nothing is stored.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CommandDispatcher(app, flags, 22);
        }
    }

    public static final List readMigrationRows(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        s4.b_2 rows = E.i_2.C();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumn);
            int seq = cursor.getInt(seqColumn);
            String from = cursor.getString(fromColumn);
            F4.j_2.d(from, "cursor.getString(fromColumnIndex)");
            String to = cursor.getString(toColumn);
            F4.j_2.d(to, "cursor.getString(toColumnIndex)");
            rows.add(new y3.c_2(id, seq, from, to));
        }
        return r4.l_2.S0(E.i_2.i(rows));
    }

    /**
     * Draws the video recording settings. It seeds states for the record-video flag, sound
     * ('somVideo', default true), quality ('qualidadeVideo', default "FHD"), a quality menu flag,
     * the camera permission and a permission-requested flag. It observes the camera view model's
     * options and state, and passes all of these to RecordingScreenContent. A permission launcher
     * reports to ResultHandler kind 1, an ON_RESUME lifecycleEffect runs CameraGrantRefresh, and
     * CameraPermissionEffect goes to D0.d_2.f with the current granted value.
     */
    public static final void videoSettingsSection(AppController app, D0.p_2 composer, int flags) {
        composer.X(774671050);
        if ((((composer.i(app) ? 4 : 2) | flags) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(-1502120024);
            Object slot = composer.L();
            V_2 empty = D0.l_2.a;
            V_2 policy = V_2.U;
            AppPreferences prefs = app.settings;
            if (slot == empty) {
                slot = D0.d_2.M(prefs.isRecordVideo(), policy);
                composer.f0(slot);
            }
            b0_2 videoMode = (b0_2) slot;
            // c.b_2.g returns the slot for the next key; as with the first state, each state is
            // built only when that slot equals D0.l_2.a.
            Object soundSlot = c.b_2.g(-1502118171, composer, false);
            boolean granted = true;
            if (soundSlot == empty) {
                soundSlot = D0.d_2.M(prefs.prefs.getBoolean("somVideo", true), policy);
                composer.f0(soundSlot);
            }
            b0_2 soundEnabled = (b0_2) soundSlot;
            Object qualitySlot = c.b_2.g(-1502116213, composer, false);
            if (qualitySlot == empty) {
                String quality = prefs.prefs.getString("qualidadeVideo", "FHD");
                F4.j_2.b(quality);
                qualitySlot = D0.d_2.M(quality, policy);
                composer.f0(qualitySlot);
            }
            b0_2 videoQuality = (b0_2) qualitySlot;
            Object expandedSlot = c.b_2.g(-1502114208, composer, false);
            if (expandedSlot == empty) {
                expandedSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(expandedSlot);
            }
            b0_2 qualityExpanded = (b0_2) expandedSlot;
            composer.q(false);
            CameraViewModel camcorder = app.cameraViewModel;
            b0_2 cameraStatus = D0.d_2.w(camcorder.options, composer);
            b0_2 cameraDetail = D0.d_2.w(camcorder.state, composer);
            composer.V(-1502104864);
            Object grantedSlot = composer.L();
            if (grantedSlot == empty) {
                // granted is never reassigned, so the seed is true exactly when E.i_2.s returns 0
                // for the camera permission, and false for any other result.
                grantedSlot = D0.d_2.M(E.i_2.s(context, "android.permission.CAMERA") != 0 ? false : granted, policy);
                composer.f0(grantedSlot);
            }
            b0_2 cameraGranted = (b0_2) grantedSlot;
            Object requestedSlot = c.b_2.g(-1502099296, composer, false);
            if (requestedSlot == empty) {
                requestedSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(requestedSlot);
            }
            b0_2 permissionRequested = (b0_2) requestedSlot;
            composer.q(false);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            g.a_2 permissionContract = new g.a_2(false);
            composer.V(-1502092845);
            // The handler is rebuilt when the composer.i check on context, prefs or activity is
            // true, or when the slot is empty. Combining the checks with | makes all three run on
            // every pass instead of stopping at the first true one.
            boolean inputsChanged = composer.i(context) | composer.i(prefs) | composer.i(activity);
            Object resultSlot = composer.L();
            if (inputsChanged || resultSlot == empty) {
                resultSlot = new ResultHandler(prefs, activity, context, cameraGranted, soundEnabled, videoMode, permissionRequested, 1);
                composer.f0(resultSlot);
            }
            E4.c_2 onPermissionResult = (E4.c_2) resultSlot;
            composer.q(false);
            d.i_2 launcher = a.a_2.W(permissionContract, onPermissionResult, composer, 0);
            Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;
            composer.V(-1502076269);
            boolean contextChanged = composer.i(context);
            Object resumeSlot = composer.L();
            if (contextChanged || resumeSlot == empty) {
                resumeSlot = new CameraGrantRefresh(context, cameraGranted, 1);
                composer.f0(resumeSlot);
            }
            E4.a_2 onResume = (E4.a_2) resumeSlot;
            composer.q(false);
            // ON_RESUME is used here; lifecycleEffect throws IllegalArgumentException for
            // ON_DESTROY.
            lifecycleEffect(resumeEvent, null, onResume, composer, 6);
            composer.V(-1502073984);
            Object detailsSlot = composer.L();
            if (detailsSlot == empty) {
                detailsSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(detailsSlot);
            }
            b0_2 detailsExpanded = (b0_2) detailsSlot;
            composer.q(false);
            // getClass() makes a null held in cameraGranted fail with NullPointerException before
            // the value reaches D0.d_2.f.
            Boolean grantedValue = (Boolean) cameraGranted.getValue();
            grantedValue.getClass();
            composer.V(-1502071886);
            boolean appChanged = composer.i(app);
            Object effectSlot = composer.L();
            if (appChanged || effectSlot == empty) {
                effectSlot = new CameraPermissionEffect(cameraGranted, app, null);
                composer.f0(effectSlot);
            }
            E4.e_2 permissionEffect = (E4.e_2) effectSlot;
            composer.q(false);
            D0.d_2.f(composer, permissionEffect, grantedValue);
            UiComponents.d(null, null, null,
                    L0.f_2.b(435857460,
                    new RecordingScreenContent(context, (ui.util.LauncherCallbackHolder) launcher, app, prefs, videoMode, cameraGranted, soundEnabled, permissionRequested, cameraStatus, qualityExpanded, videoQuality, detailsExpanded, cameraDetail), composer), composer, 3072,
                    7);
        }
        // Stores CommandDispatcher kind 23 with app and the original flags in the scope, as the
        // other sections do.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CommandDispatcher(app, flags, 23);
        }
    }

    public static final y3.d_2 readIndexInfo(B3.c_2 database, String indexName, boolean unique) throws IOException {
        Cursor cursor = database.p("PRAGMA index_xinfo(`" + indexName + "`)");
        y3.d_2 indexInfo;
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                indexInfo = null;
            } else {
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumn);
                    String columnName = cursor.getString(nameColumn);
                    // Any desc value above 0 counts as descending; 0 gives ASC.
                    String order = cursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                    Integer key = seqno;
                    F4.j_2.d(columnName, "columnName");
                    columnsMap.put(key, columnName);
                    ordersMap.put(seqno, order);
                }
                Collection columns = columnsMap.values();
                F4.j_2.d(columns, "columnsMap.values");
                List columnList = r4.l_2.b1((Iterable) columns);
                Collection orders = ordersMap.values();
                F4.j_2.d(orders, "ordersMap.values");
                List orderList = r4.l_2.b1((Iterable) orders);
                indexInfo = new y3.d_2(indexName, unique, columnList, orderList);
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                z.c_2.r(cursor, error);
            }
        }
        cursor.close();
        return indexInfo;
    }

    /**
     * Lays out a row with a padding of 8 and vertically centered children. The first child is a
     * column holding title and description; after it comes androidx.compose.material3.a_2.a given
     * checked and aoMudar. The column gets a LayoutWeightElement of 1, so it takes the width the
     * last child leaves free. title is drawn in PanelColors.d, and description in PanelColors.e at
     * I3.v_2.S(12).
     */
    public static final void settingSwitchRow(String title, String description, boolean checked, E4.c_2 aoMudar, D0.p_2 composer, int flags) {
        F4.j_2.e(aoMudar, "aoMudar");
        composer.X(120560697);
        // Bits 0x30, 0x180 and 0xc00 of changed hold the description, checked and aoMudar checks;
        // title gets no check of its own, and the description check is skipped when flags already
        // fill its field. The skip test (changed & 0x493) == 1170 needs every one of those checks
        // to have given its lower value and the low bits of flags to equal 2.
        int changed = ((flags & 0x30) == 0 ? flags | (composer.g(description) ? 32 : 16) : flags) | (composer.h(checked) ? 256 : 128)
                | (composer.i(aoMudar) ? 2048 : 1024);
        if ((changed & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
            float padding = 8;
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(fill, 0.0F, padding, 1);
            P0.g_2 centerVertically = P0.b_2.Z;
            c0_2 rowPolicy = a0_2.b(n0.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.n();
            P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, rowPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, rowLocals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), rowHash)) {
                c.b_2.s(rowHash, composer, rowHash, setHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, rowMaterialized);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = c.b_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.k(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F, padding, 0.0F, 11);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.n();
            P0.p_2 columnMaterialized = P0.a_2.c(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, setPolicy, columnPolicy);
            D0.d_2.X(composer, setLocals, columnLocals);
            if (composer.O || !F4.j_2.a(composer.L(), columnHash)) {
                c.b_2.s(columnHash, composer, columnHash, setHash);
            }
            D0.d_2.X(composer, setModifier, columnMaterialized);
            D1_2.b(title, null, PanelColors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            // title is passed with the fixed value 6, while description forwards its own check
            // bits shifted down by 3 into the first field, plus 0xc00.
            D1_2.b(description, null, PanelColors.e, I3.v_2.S(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    changed >> 3 & 0xe | 0xc00, 0, 131058);
            composer.q(true);
            // changed >> 6 & 0x7e moves the checked and aoMudar bits into the first two parameter
            // fields of the call.
            androidx.compose.material3.a_2.a(checked, aoMudar, null, false, null, composer, changed >> 6 & 0x7e, 124);
            composer.q(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchRowRestart(title, description, checked, aoMudar, flags);
        }
    }

    /**
     * Formats microseconds as 'HH:MM:SS.mmm' with Locale.US; the conversion to milliseconds
     * truncates the sub-millisecond part. Example: 3,723,004,000 µs is 3,723,004 ms, which gives 1
     * h, 2 min, 3 s and 4 ms, shown as '01:02:03.004'. Hours are not wrapped, so 100 h shows as
     * '100:00:00.000'.
     */
    public static String formatElapsed(long micros) {
        Object[] args = new Object[4];
        long totalMillis = TimeUnit.MICROSECONDS.toMillis(micros);
        TimeUnit millisUnit = TimeUnit.MILLISECONDS;
        long hours = millisUnit.toHours(totalMillis);
        TimeUnit hoursUnit = TimeUnit.HOURS;
        // Each unit is taken from what remains after removing the larger ones, so for non-negative
        // input minutes and seconds stay below 60 and millis below 1000.
        long minutes = millisUnit.toMinutes(totalMillis - hoursUnit.toMillis(hours));
        long withoutHours = totalMillis - hoursUnit.toMillis(hours);
        TimeUnit minutesUnit = TimeUnit.MINUTES;
        long seconds = millisUnit.toSeconds(withoutHours - minutesUnit.toMillis(minutes));
        long millis = totalMillis - hoursUnit.toMillis(hours) - minutesUnit.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds);
        Locale locale = Locale.US;
        args[0] = hours;
        args[1] = minutes;
        args[2] = seconds;
        args[3] = millis;
        return String.format(locale, "%02d:%02d:%02d.%03d", args);
    }

    /**
     * Draws the main settings column in this order: car, engine data source, the interface network
     * block, the ECU Control tab switch, GPS, lap timer, lap screen, automatic session,
     * accelerometer, site account, demo mode, the sessions card, the simulated GPS rate and help.
     * Its local states are seeded from AppPreferences. The conditional blocks test engineSource,
     * the local state that onSourceChange receives, rather than prefs.
     */
    public static final void wifiSettingsSection(AppController app, DialogQueue dialogQueue, boolean demoOption, D0.p_2 composer, int flags) {
        composer.X(-2055353612);
        int changed = flags | (composer.i(app) ? 4 : 2) | (composer.g(dialogQueue) ? 32 : 16) | (composer.h(demoOption) ? 256 : 128);
        // Skip test: bits 0x10 and 0x80 must show the lower result of the dialogQueue and
        // demoOption checks, and the low bits must equal 2.
        if ((changed & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            DialogController dialogController = UiComponents.u(composer);
            X0_2 demoMode = D0.d_2.w(app.demoFlow, composer);
            composer.V(2092561061);
            Object slot = composer.L();
            V_2 empty = D0.l_2.a;
            V_2 policy = V_2.U;
            AppPreferences prefs = app.settings;
            if (slot == empty) {
                slot = D0.d_2.M(prefs.getWifiName(), policy);
                composer.f0(slot);
            }
            b0_2 networkName = (b0_2) slot;
            Object passwordSlot = c.b_2.g(2092562886, composer, false);
            if (passwordSlot == empty) {
                // The network password state is seeded from the 'wifiSenha' preference, with a
                // fixed fallback when the key is unset.
                String password = prefs.prefs.getString("wifiSenha", "trocar1234");
                F4.j_2.b(password);
                passwordSlot = D0.d_2.M(password, policy);
                composer.f0(passwordSlot);
            }
            b0_2 wifiPassword = (b0_2) passwordSlot;
            Object addressSlot = c.b_2.g(2092564837, composer, false);
            if (addressSlot == empty) {
                String address = prefs.prefs.getString("endereco", "http://192.168.4.1");
                F4.j_2.b(address);
                addressSlot = D0.d_2.M(address, policy);
                composer.f0(addressSlot);
            }
            b0_2 address = (b0_2) addressSlot;
            Object autoConnectSlot = c.b_2.g(2092566732, composer, false);
            if (autoConnectSlot == empty) {
                autoConnectSlot = D0.d_2.M(prefs.prefs.getBoolean("conectarSozinho", true), policy);
                composer.f0(autoConnectSlot);
            }
            b0_2 autoConnect = (b0_2) autoConnectSlot;
            Object autoSwitchSlot = c.b_2.g(2092568974, composer, false);
            if (autoSwitchSlot == empty) {
                autoSwitchSlot = D0.d_2.M(prefs.prefs.getBoolean("trocarModoSozinho", true), policy);
                composer.f0(autoSwitchSlot);
            }
            b0_2 autoSwitchMode = (b0_2) autoSwitchSlot;
            Object interpolateSlot = c.b_2.g(2092571116, composer, false);
            if (interpolateSlot == empty) {
                interpolateSlot = D0.d_2.M(prefs.prefs.getBoolean("interpolaComCan", true), policy);
                composer.f0(interpolateSlot);
            }
            b0_2 interpolateWithCan = (b0_2) interpolateSlot;
            Object minLapSlot = c.b_2.g(2092573208, composer, false);
            if (minLapSlot == empty) {
                // The minimum lap time is held as a String for the text field, although the
                // 'tempoMinimoVolta' preference behind it is an int with fallback 20.
                minLapSlot = D0.d_2.M(String.valueOf(prefs.prefs.getInt("tempoMinimoVolta", 20)), policy);
                composer.f0(minLapSlot);
            }
            b0_2 minLapTime = (b0_2) minLapSlot;
            Object hzSlot = c.b_2.g(2092575527, composer, false);
            if (hzSlot == empty) {
                hzSlot = D0.d_2.M(prefs.prefs.getInt("hzSimulado", 1), policy);
                composer.f0(hzSlot);
            }
            b0_2 simulatedHz = (b0_2) hzSlot;
            Object sourceSlot = c.b_2.g(2092577410, composer, false);
            if (sourceSlot == empty) {
                sourceSlot = D0.d_2.M(prefs.getFonte(), policy);
                composer.f0(sourceSlot);
            }
            b0_2 engineSource = (b0_2) sourceSlot;
            composer.q(false);
            // ecuTabShown is observed from app.ecuControlFlow and feeds the ECU Control switch
            // further down.
            X0_2 ecuTabShown = D0.d_2.w(app.ecuControlFlow, composer);
            P0.m_2 baseModifier = P0.m_2.a;
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(E.i_2.f0(androidx.compose.foundation.layout.c_2.c,
                    E.i_2.U(composer)), 12);
            n0.d_2 verticalArrangement = n0.j_2.c;
            P0.f_2 startAlignment = P0.b_2.b0;
            n0.u_2 columnPolicy = n0.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.n();
            P0.p_2 columnMaterialized = P0.a_2.c(composer, columnModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            l1.h_2 setPolicy = l1.j_2.f;
            D0.d_2.X(composer, setPolicy, columnPolicy);
            l1.h_2 setLocals = l1.j_2.e;
            D0.d_2.X(composer, setLocals, columnLocals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), columnHash)) {
                c.b_2.s(columnHash, composer, columnHash, setHash);
            }
            l1.h_2 setModifier = l1.j_2.d;
            D0.d_2.X(composer, setModifier, columnMaterialized);
            UiComponents.g("Carro", null, null, composer, 6, 6);
            composer.V(130492026);
            // queueBits equals 32 only when composer.g(dialogQueue) was true, because a false
            // check adds 16 to the same field. ActionRunner3 kinds 8, 6 and 7 are rebuilt only
            // then or when their slot is empty.
            int queueBits = changed & 0x70;
            int queueChanged = queueBits == 32 ? 1 : 0;
            Object carSlot = composer.L();
            if (queueChanged != 0 || carSlot == empty) {
                carSlot = new ActionRunner3(dialogQueue, 8);
                composer.f0(carSlot);
            }
            E4.a_2 onPickCar = (E4.a_2) carSlot;
            composer.q(false);
            int appBits = changed & 0xe;
            int appFlags = appBits | 0x30;
            CarSessionUi.showMessageBlock(app, true, onPickCar, composer, appFlags, 0);
            UiComponents.g("Fonte dos dados do motor", null, null, composer, 6, 6);
            composer.V(130495211);
            Object sourceSetterSlot = composer.L();
            if (sourceSetterSlot == empty) {
                sourceSetterSlot = new StateSetter2(engineSource, 22);
                composer.f0(sourceSetterSlot);
            }
            E4.c_2 onSourceChange = (E4.c_2) sourceSetterSlot;
            composer.q(false);
            ObdAdapterScreens.AdapterTypeDialog(app, onSourceChange, composer, appFlags);
            composer.V(130497411);
            // The network block is shown only while engineSource holds the interface source value.
            // It sits in its own column node, which composer.q(true) closes before the enclosing
            // group's q(false).
            if (F4.j_2.a((String) engineSource.getValue(), "R8")) {
                n0.u_2 innerPolicy = n0.t_2.a(verticalArrangement, startAlignment, composer, 0);
                int innerHash = composer.P;
                m0_2 innerLocals = composer.n();
                P0.p_2 innerMaterialized = P0.a_2.c(composer, baseModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.i0();
                }
                D0.d_2.X(composer, setPolicy, innerPolicy);
                D0.d_2.X(composer, setLocals, innerLocals);
                if (composer.O || !F4.j_2.a(composer.L(), innerHash)) {
                    c.b_2.s(innerHash, composer, innerHash, setHash);
                }
                D0.d_2.X(composer, setModifier, innerMaterialized);
                UiComponents.g("Interface R8 OBD", null, null, composer, 6, 6);
                String networkValue = (String) networkName.getValue();
                composer.V(1179746330);
                boolean prefsChanged = composer.i(prefs);
                Object networkSlot = composer.L();
                if (prefsChanged || networkSlot == empty) {
                    networkSlot = new SettingWriter(prefs, networkName, 19);
                    composer.f0(networkSlot);
                }
                E4.c_2 onNetworkName = (E4.c_2) networkSlot;
                composer.q(false);
                P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
                A0.v0_2.a(networkValue, onNetworkName, fill, false, null, ComposableSingletons4.lambda5, null, null, false, null, null, null, true, 0, 0, null,
                        null, composer, 1573248, 12582912, 8257464);
                String passwordValue = (String) wifiPassword.getValue();
                float fieldTopPadding = 6;
                P0.p_2 passwordModifier = androidx.compose.foundation.layout.a_2.k(fill, 0.0F, fieldTopPadding, 0.0F, 0.0F, 13);
                A1.u_2 passwordTransformation = new A1.u_2();
                Z_2 passwordKeyboard = c.b_2.q(7, 123, composer, 1179751516);
                boolean prefsChanged1 = composer.i(prefs);
                Object passwordSetterSlot = composer.L();
                if (prefsChanged1 || passwordSetterSlot == empty) {
                    passwordSetterSlot = new SettingWriter(prefs, wifiPassword, 20);
                    composer.f0(passwordSetterSlot);
                }
                E4.c_2 onPassword = (E4.c_2) passwordSetterSlot;
                composer.q(false);
                A0.v0_2.a(passwordValue, onPassword, passwordModifier, false, null, ComposableSingletons4.lambda6, null, null, false, passwordTransformation, passwordKeyboard, null, true, 0, 0, null,
                        null, composer, 1573248, 12779520, 8208312);
                String addressValue = (String) address.getValue();
                P0.p_2 addressModifier = androidx.compose.foundation.layout.a_2.k(fill, 0.0F, fieldTopPadding, 0.0F, 0.0F, 13);
                Z_2 addressKeyboard = c.b_2.q(5, 123, composer, 1179761413);
                boolean prefsChanged2 = composer.i(prefs);
                Object addressSetterSlot = composer.L();
                if (prefsChanged2 || addressSetterSlot == empty) {
                    addressSetterSlot = new SettingWriter(prefs, address, 21);
                    composer.f0(addressSetterSlot);
                }
                E4.c_2 onAddress = (E4.c_2) addressSetterSlot;
                composer.q(false);
                A0.v0_2.a(addressValue, onAddress, addressModifier, false, null, ComposableSingletons4.lambda7, null, null, false, null, addressKeyboard, null, true, 0, 0, null,
                        null, composer, 1573248, 12779520, 8224696);
                UiComponents.h("De f\u00e1brica: R8-Logger / trocar1234.", 0L, composer, 6, 2);
                boolean autoConnectValue = (Boolean) autoConnect.getValue();
                composer.V(1179775960);
                boolean prefsChanged3 = composer.i(prefs);
                Object autoConnectSetterSlot = composer.L();
                if (prefsChanged3 || autoConnectSetterSlot == empty) {
                    autoConnectSetterSlot = new SettingWriter(prefs, autoConnect, 22);
                    composer.f0(autoConnectSetterSlot);
                }
                E4.c_2 onAutoConnect = (E4.c_2) autoConnectSetterSlot;
                composer.q(false);
                // Each switch row below gets a SettingWriter of a distinct kind bound to prefs and
                // its state; each writer is rebuilt only when the composer.i check on prefs is
                // true or the slot is empty.
                settingSwitchRow("Pedir a rede da interface ao abrir o app",
                        "Se o celular n\u00e3o estiver nela, o app pede ao Android para entrar (uma janela de confirma\u00e7\u00e3o aparece).",
                        autoConnectValue, onAutoConnect, composer, 54);
                boolean autoSwitchValue = (Boolean) autoSwitchMode.getValue();
                composer.V(1179788222);
                boolean prefsChanged4 = composer.i(prefs);
                Object autoSwitchSetterSlot = composer.L();
                if (prefsChanged4 || autoSwitchSetterSlot == empty) {
                    autoSwitchSetterSlot = new SettingWriter(prefs, autoSwitchMode, 23);
                    composer.f0(autoSwitchSetterSlot);
                }
                E4.c_2 onAutoSwitch = (E4.c_2) autoSwitchSetterSlot;
                composer.q(false);
                settingSwitchRow("Trocar o modo da interface sozinho",
                        "A interface tem dois modos: o Logger, que l\u00ea o carro para este app, e o Monitor, do app Pista Bus. Achando ela no Monitor, o app pede a volta ao Logger: ela reinicia e a leitura volta em alguns segundos. Com uma sess\u00e3o gravando, s\u00f3 avisa.",
                        autoSwitchValue, onAutoSwitch, composer, 54);
                composer.q(true);
            }
            composer.q(false);
            UiComponents.g("ECU Control", null, null, composer, 6, 6);
            boolean ecuTabValue = (Boolean) ecuTabShown.getValue();
            composer.V(130553594);
            boolean appChanged = composer.i(app);
            Object ecuTabSlot = composer.L();
            if (appChanged || ecuTabSlot == empty) {
                ecuTabSlot = new CallbackDispatcher(app, 11);
                composer.f0(ecuTabSlot);
            }
            E4.c_2 onEcuTab = (E4.c_2) ecuTabSlot;
            composer.q(false);
            settingSwitchRow("ECU Control na barra de baixo",
                    "Mostra a ECU Control como aba, ao lado de Painel, Pista, Drag e Logs. Desligada, ela fica no menu \u22ee.",
                    ecuTabValue, onEcuTab, composer, 54);
            UiComponents.g("GPS", null, null, composer, 6, 6);
            GpsScreens.gpsSourceCard(app, dialogQueue, composer, changed & 0x7e);
            UiComponents.g("Cron\u00f4metro de pista", null, null, composer, 6, 6);
            composer.V(130563815);
            // The interpolation switch and ecuSpeedCorrectionSection appear only when engineSource
            // is not "NENHUM"; the lap screen block further down uses the same test.
            if (!F4.j_2.a((String) engineSource.getValue(), "NENHUM")) {
                boolean interpolateValue = (Boolean) interpolateWithCan.getValue();
                composer.V(130573316);
                boolean prefsChanged5 = composer.i(prefs);
                Object interpolateSetterSlot = composer.L();
                if (prefsChanged5 || interpolateSetterSlot == empty) {
                    interpolateSetterSlot = new SettingWriter(prefs, interpolateWithCan, 24);
                    composer.f0(interpolateSetterSlot);
                }
                E4.c_2 onInterpolate = (E4.c_2) interpolateSetterSlot;
                composer.q(false);
                settingSwitchRow("Entre leituras do GPS, usar a velocidade da ECU",
                        "Com a Velocidade (PID 0D) entre os canais escolhidos, o tempo e o delta andam pela velocidade da ECU entre uma leitura do GPS e a seguinte (a da ECU chega at\u00e9 20 vezes por segundo).",
                        interpolateValue, onInterpolate, composer, 54);
                // appBits passes only the app check bits, since ecuSpeedCorrectionSection takes
                // app alone.
                ecuSpeedCorrectionSection(app, composer, appBits);
            }
            composer.q(false);
            String minLapValue = (String) minLapTime.getValue();
            P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
            P0.p_2 minLapModifier = androidx.compose.foundation.layout.a_2.k(fill, 0.0F, 6, 0.0F, 0.0F, 13);
            Z_2 numberKeyboard = c.b_2.q(3, 123, composer, 130577236);
            boolean prefsChanged6 = composer.i(prefs);
            Object minLapSetterSlot = composer.L();
            if (prefsChanged6 || minLapSetterSlot == empty) {
                minLapSetterSlot = new SettingWriter(minLapTime, prefs, 25);
                composer.f0(minLapSetterSlot);
            }
            E4.c_2 onMinLap = (E4.c_2) minLapSetterSlot;
            composer.q(false);
            A0.v0_2.a(minLapValue, onMinLap, minLapModifier, false, null, ComposableSingletons4.lambda8, null, null, false, null, numberKeyboard, null, true, 0, 0, null, null,
                    composer, 1573248, 12779520, 8224696);
            UiComponents.h("Volta mais curta que isso n\u00e3o vale (passagem dupla pela linha, sa\u00edda dos boxes).", 0L,
                    composer, 6, 2);
            composer.V(130589795);
            if (!F4.j_2.a((String) engineSource.getValue(), "NENHUM")) {
                UiComponents.g("Tela da volta", null, null, composer, 6, 6);
                D.g_2.a(app, composer, appBits);
            }
            composer.q(false);
            UiComponents.g("Sess\u00e3o autom\u00e1tica", null, null, composer, 6, 6);
            CarSessionUi.showAutoSettings(app, composer, appBits);
            UiComponents.g("Aceler\u00f4metro", null, null, composer, 6, 6);
            accelerometerSection(app, composer, appBits);
            UiComponents.g("Conta do site", null, null, composer, 6, 6);
            composer.V(130600058);
            int queueChanged1 = queueBits == 32 ? 1 : 0;
            Object accountSlot = composer.L();
            if (queueChanged1 != 0 || accountSlot == empty) {
                accountSlot = new ActionRunner3(dialogQueue, 6);
                composer.f0(accountSlot);
            }
            E4.a_2 onAccount = (E4.a_2) accountSlot;
            composer.q(false);
            UiComponents.b("Minha conta", fill, false, false, false, onAccount, composer, 54, 28);
            UiComponents.g("Demonstra\u00e7\u00e3o", null, null, composer, 6, 6);
            boolean demoValue = (Boolean) demoMode.getValue();
            composer.V(130608045);
            // ToggleDemoAction is rebuilt when the dialogController or app check is true, or when
            // the demoOption field equals 256, which only a true composer.h(demoOption) produces.
            boolean demoInputsChanged = composer.g(dialogController) | composer.i(app) | (changed & 0x380) == 256;
            Object demoSlot = composer.L();
            if (demoInputsChanged || demoSlot == empty) {
                demoSlot = new ToggleDemoAction(dialogController, app, demoOption);
                composer.f0(demoSlot);
            }
            E4.c_2 onDemo = (E4.c_2) demoSlot;
            composer.q(false);
            settingSwitchRow("Modo demonstra\u00e7\u00e3o",
                    "Interface e GPS simulados: um carro dando voltas num circuito inventado, para ver o app funcionando sem a interface e sem sair de casa.",
                    demoValue, onDemo, composer, 54);
            // Defaults value 14 sets bits 2, 4 and 8, so sessionsSection takes its defaults for
            // hideIfAllSaved, key and onOpen: false, null and DefaultValueProvider(0).
            sessionsSection(app, false, null, null, composer, appBits, 14);
            composer.V(130620112);
            if ((Boolean) demoMode.getValue()) {
                long textColor = PanelColors.d;
                D1_2.b("Leituras por segundo do GPS simulado",
                        androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                List options = r4.m_2.j0(new String[]{"1 (como a maioria dos celulares)", "5", "10"});
                // The chooser offers 1, 5 and 10 readings per second. A stored value outside
                // these, for example 3, gives indexOf -1, which falls back to index 0, the first
                // option.
                int selectedIndex = r4.m_2.j0(new Integer[]{1, 5, 10}).indexOf(((Number) simulatedHz.getValue()).intValue());
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                composer.V(130627883);
                boolean hzInputsChanged = composer.i(prefs) | composer.i(app);
                Object hzSetterSlot = composer.L();
                if (hzInputsChanged || hzSetterSlot == empty) {
                    hzSetterSlot = new SimulationSettings(prefs, app, simulatedHz, 1);
                    composer.f0(hzSetterSlot);
                }
                E4.c_2 onHz = (E4.c_2) hzSetterSlot;
                composer.q(false);
                D.g_2.e(options, selectedIndex, onHz, composer, 6);
            }
            composer.q(false);
            P0.p_2 helpModifier = androidx.compose.foundation.layout.a_2.k(fill, 0.0F, 14, 0.0F, 0.0F, 13);
            composer.V(130639189);
            int queueChanged2 = queueBits == 32 ? 1 : 0;
            Object helpSlot = composer.L();
            if (queueChanged2 != 0 || helpSlot == empty) {
                helpSlot = new ActionRunner3(dialogQueue, 7);
                composer.f0(helpSlot);
            }
            E4.a_2 onHelp = (E4.a_2) helpSlot;
            composer.q(false);
            UiComponents.b("Ajuda e suporte", helpModifier, false, false, false, onHelp, composer, 54, 28);
            composer.q(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SessionEffect(app, dialogQueue, demoOption, flags, 1);
        }
    }

    /**
     * Returns the indented block that follows a command line in a log. The header is the first
     * line that N4.p_2.F0 matches against '>' + command + ' '. The block is the run of following
     * lines that N4.p_2.F0 matches against two spaces, ending at the first line that fails, and
     * each kept line is passed through N4.i_2.h1. Without a header it returns r4.t_2.P; a header
     * with no matching lines after it gives a new empty list.
     */
    public static final List splitBlock(String command, List lines) {
        Iterator iterator = lines.iterator();
        int copyIndex = 0;
        int headerIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // headerIndex counts the lines passed over, so on a match it holds the header's
                // position; -1 marks no match.
                headerIndex = -1;
                break;
            }
            if (N4.p_2.F0((String) iterator.next(), ">" + command + " ", false)) {
                break;
            }
            headerIndex++;
        }
        if (headerIndex < 0) {
            return r4.t_2.P;
        }
        // Adding 1 makes the block start after the header line, so the header itself is never part
        // of the result.
        headerIndex++;
        Iterable following = r4.l_2.y0(headerIndex, lines);
        ArrayList blockLines = new ArrayList<>();
        for (Object line : following) {
            if (!N4.p_2.F0((String) line, "  ", false)) {
                break;
            }
            blockLines.add(line);
        }
        ArrayList trimmed = new ArrayList<>(r4.n_2.q0(blockLines));
        int size = blockLines.size();
        while (copyIndex < size) {
            Object line = blockLines.get(copyIndex);
            copyIndex++;
            trimmed.add(N4.i_2.h1((String) line).toString());
        }
        return trimmed;
    }

    /**
     * Passes N0_2.a an onDismiss callback and three content lambdas: ReportDialogContent with all
     * inputs and the coroutine scope, SwitchContent with the sending flag and aoFechar, and
     * SessionRowContent with the name and message states. All three share states created here: a
     * sender name, a message seeded empty and a sending flag seeded false.
     */
    public static final void connectionStatusCard(AppController app, String fonte, String text, E4.c_2 carrega, E4.c_2 aoFechar, D0.p_2 composer, int flags) {
        F4.j_2.e(fonte, "fonte");
        F4.j_2.e(carrega, "carrega");
        F4.j_2.e(aoFechar, "aoFechar");
        composer.X(-2132054441);
        int appChanged = flags | (composer.i(app) ? 4 : 2);
        int changed = ((flags & 0x30) == 0 ? appChanged | (composer.g(fonte) ? 32 : 16) : appChanged) | (composer.g(text) ? 256 : 128)
                | (composer.i(carrega) ? 2048 : 1024) | (composer.i(aoFechar) ? 16384 : 8192);
        if ((changed & 0x2493) == 9362 && composer.C()) {
            composer.P();
        } else {
            Object scopeSlot = composer.L();
            V_2 empty = D0.l_2.a;
            // The coroutine scope is kept in a slot: c.b_2.f creates one only when the slot equals
            // D0.l_2.a, and its P field is used.
            T4.c_2 coroutineScope = ((D0.x) (scopeSlot == empty ? c.b_2.f(D0.d_2.z(composer), composer) : scopeSlot)).P;
            composer.V(2090394498);
            Object nameSlot = composer.L();
            V_2 policy = V_2.U;
            if (nameSlot == empty) {
                // The name is seeded from the car config's modelo. When N4.i_2.U0 holds for it,
                // the selected profile's name is used instead, or an empty string when no profile
                // is selected. Being a seed, it is not refreshed if the car or the profile changes
                // later.
                String name = app.settings.getCarConfig().modelo;
                if (N4.i_2.U0(name)) {
                    Profile profile = (Profile) ((W_2) app.profiles.selected).getValue();
                    if (profile != null) {
                        name = profile.name;
                    } else {
                        name = "";
                    }
                }
                nameSlot = D0.d_2.M(name, policy);
                composer.f0(nameSlot);
            }
            b0_2 senderName = (b0_2) nameSlot;
            Object messageSlot = c.b_2.g(2090398514, composer, false);
            if (messageSlot == empty) {
                messageSlot = D0.d_2.M("", policy);
                composer.f0(messageSlot);
            }
            b0_2 message = (b0_2) messageSlot;
            Object sendingSlot = c.b_2.g(2090400181, composer, false);
            if (sendingSlot == empty) {
                sendingSlot = D0.d_2.M(Boolean.FALSE, policy);
                composer.f0(sendingSlot);
            }
            b0_2 sending = (b0_2) sendingSlot;
            composer.q(false);
            composer.V(2090403572);
            // The dismiss handler is rebuilt when the aoFechar field equals 16384, the value a
            // true composer.i(aoFechar) adds; ConditionalCallback kind 1 receives sending and
            // aoFechar.
            int closeChanged = (changed & 0xe000) == 16384 ? 1 : 0;
            Object dismissSlot = composer.L();
            if (closeChanged != 0 || dismissSlot == empty) {
                dismissSlot = new ConditionalCallback(1, sending, aoFechar);
                composer.f0(dismissSlot);
            }
            E4.a_2 onDismiss = (E4.a_2) dismissSlot;
            composer.q(false);
            N0_2.a(onDismiss,
                    L0.f_2.b(1177033375,
                    new ReportDialogContent(sending, senderName, message, carrega, aoFechar, coroutineScope, app, fonte, text), composer), null,
                    L0.f_2.b(-1186808287, new SwitchContent(1, sending, aoFechar), composer), ComposableSingletons4.lambda2,
                    L0.f_2.b(1709880164, new SessionRowContent(senderName, message), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0,
                    16276);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // ReportDialogRestart keeps all five inputs and the original flags.
            scope.d = new ReportDialogRestart(app, fonte, text, carrega, aoFechar, flags);
        }
    }

    /**
     * Runs runnable synchronously when already on the main thread, so it completes before this
     * method returns. Otherwise it is posted to a Handler on the main Looper and runs later. The
     * boolean from post, which is false when the Looper is exiting, goes to E.i_2.t with the
     * failure message.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
            return;
        }
        E.i_2.t("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
    }

    /**
     * Draws the sessions card, with the option of hiding it. defaults is a bitmask of parameters
     * the caller left out: 2 for hideIfAllSaved (then false), 4 for key (then null) and 8 for
     * onOpen (then a DefaultValueProvider(0) kept in a slot). The all-saved flag is computed from
     * the list H4.a_2.U gives for context. It is computed again whenever the composer.g check on
     * currentKey is true or the slot is empty.
     */
    public static final void sessionsSection(AppController app, boolean hideIfAllSaved, Object key, E4.a_2 onOpen, D0.p_2 composer, int flags, int defaults) {
        composer.X(1774745624);
        int changed = flags | (composer.i(app) ? 4 : 2);
        int hideDefault = defaults & 2;
        // Defaulted parameters get the fixed field values 0x30, 0x180 and 0xc00 instead of a
        // composer check.
        if (hideDefault != 0) {
            changed |= 0x30;
        } else if ((flags & 0x30) == 0) {
            changed |= composer.h(hideIfAllSaved) ? 32 : 16;
        }
        int keyDefault = defaults & 4;
        int changed1;
        Object currentKey;
        if (keyDefault != 0) {
            changed1 = changed | 0x180;
            currentKey = key;
        } else {
            currentKey = key;
            changed1 = changed | (composer.i(key) ? 256 : 128);
        }
        int openDefault = defaults & 8;
        int changed2;
        E4.a_2 currentOnOpen;
        if (openDefault != 0) {
            changed2 = changed1 | 0xc00;
            currentOnOpen = onOpen;
        } else {
            currentOnOpen = onOpen;
            changed2 = changed1 | (composer.i(onOpen) ? 2048 : 1024);
        }
        if ((changed2 & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            if (hideDefault != 0) {
                hideIfAllSaved = false;
            }
            if (keyDefault != 0) {
                currentKey = null;
            }
            V_2 empty = D0.l_2.a;
            if (openDefault != 0) {
                composer.V(-1603120369);
                Object defaultSlot = composer.L();
                if (defaultSlot == empty) {
                    defaultSlot = new DefaultValueProvider(0);
                    composer.f0(defaultSlot);
                }
                currentOnOpen = (E4.a_2) defaultSlot;
                composer.q(false);
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            DialogController dialogController = UiComponents.u(composer);
            composer.V(-1603115955);
            boolean keyChanged = composer.g(currentKey);
            Object savedSlot = composer.L();
            if (keyChanged || savedSlot == empty) {
                F4.j_2.e(context, "context");
                ArrayList sessions = H4.a_2.U(context);
                boolean allSaved;
                // allSaved is true only when the list is non-empty and every name has a file
                // 'sessoes/<name>.json' under the app's files directory; the loop stops at the
                // first missing file. Example: names a and b with only sessoes/a.json present give
                // false. An empty list also gives false, so the card is never hidden for having no
                // sessions.
                if (!sessions.isEmpty()) {
                    allSaved = true;
                    int size = sessions.size();
                    for (int index = 0; index < size; index++) {
                        String session = (String) sessions.get(index);
                        if (!new File(context.getFilesDir(), A.m_2.p("sessoes/", session, ".json")).exists()) {
                            allSaved = false;
                            break;
                        }
                    }
                } else {
                    allSaved = false;
                }
                savedSlot = D0.d_2.M(allSaved, V_2.U);
                composer.f0(savedSlot);
            }
            b0_2 allSessionsSaved = (b0_2) savedSlot;
            composer.q(false);
            // When hidden, the method returns early but still stores SessionsRestart kind 0; the
            // normal path stores kind 1. Both pass the values after defaulting, not the raw
            // arguments.
            if (hideIfAllSaved && (Boolean) allSessionsSaved.getValue()) {
                r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new SessionsRestart(app, hideIfAllSaved, currentKey, currentOnOpen, flags, defaults, 0);
                }
                return;
            }
            UiComponents.d(androidx.compose.foundation.layout.a_2.k(P0.m_2.a, 0.0F, 8, 0.0F, 0.0F, 13), null, null,
                    L0.f_2.b(1681768686, new ActionsContent2(hideIfAllSaved, app, allSessionsSaved, currentOnOpen, dialogController), composer), composer, 3078, 6);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SessionsRestart(app, hideIfAllSaved, currentKey, currentOnOpen, flags, defaults, 1);
        }
    }

    /**
     * Creates a new Downloads entry through MediaStore with display name nome, the type from
     * mimeTypeOf and a fixed subfolder of Downloads. It writes dados there and returns the display
     * path under that subfolder. MediaStore.Downloads exists only on API 29 and later, so callers
     * must check the API level first. A null Uri from insert becomes IllegalStateException. A
     * write failure is rethrown after z.c_2.r gets the stream and the error, and on success the
     * stream is closed.
     */
    public static String saveToDownloads(Context context, String nome, byte[] dados) throws IOException {
        F4.j_2.e(context, "context");
        F4.j_2.e(nome, "nome");
        F4.j_2.e(dados, "dados");
        ContentValues values = new ContentValues();
        values.put("_display_name", nome);
        values.put("mime_type", mimeTypeOf(nome));
        values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Pista Kit");
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("o Android n\u00e3o deixou criar o arquivo");
        }
        OutputStream stream = context.getContentResolver().openOutputStream(uri);
        F4.j_2.b(stream);
        try {
            stream.write(dados);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                z.c_2.r(stream, error);
            }
        }
        stream.close();
        return "Downloads/Pista Kit/".concat(nome);
    }

    /**
     * Shows the ECU speed correction read from app.ecuReader.factorState. With no factor yet, the
     * text reports the reading count out of 30. With a factor r, the percentage is (1/r − 1) ×
     * 100: r = 0.95 gives about +5.3 and reads as 'acima', and r = 1.05 gives about −4.8 and reads
     * as 'abaixo'. The absolute value goes through UiComponents.v with 1.
     */
    public static final void ecuSpeedCorrectionSection(AppController app, D0.p_2 composer, int flags) {
        composer.X(648884818);
        if (((flags | (composer.i(app) ? 4 : 2)) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X0_2 calibrationState = D0.d_2.w((W_2) app.ecuReader.factorState, composer);
            DialogController dialogController = UiComponents.u(composer);
            Double ratio = ((State) calibrationState.getValue()).factor;
            long textColor = PanelColors.d;
            P0.m_2 baseModifier = P0.m_2.a;
            D1_2.b("Corre\u00e7\u00e3o da velocidade da ECU",
                    androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
            String description;
            if (ratio == null) {
                description = s.s_2.c(((State) calibrationState.getValue()).readings, "Aprendendo com o GPS (",
                        " de 30 leituras, em velocidade constante acima de 30 km/h). At\u00e9 l\u00e1, a da ECU vai sem corre\u00e7\u00e3o.");
            } else {
                double one = 1;
                double percent = (one / ratio - one) * 100;
                String percentText = UiComponents.v(Math.abs(percent), 1);
                String direction = percent >= 0.0 ? "acima" : "abaixo";
                int readings = ((State) calibrationState.getValue()).readings;
                description = Q_2.c(new StringBuilder("A ECU l\u00ea ").append(percentText).append("% ").append(direction).append(" do GPS ("),
                        readings, " leituras). Depois de trocar o pneu, recalibre.");
            }
            UiComponents.h(description, 0L, composer, 0, 2);
            // The recalibrate button appears only once at least one reading exists. DialogActions
            // kind 5 is rebuilt when the dialogController or app check is true.
            if (((State) calibrationState.getValue()).readings > 0) {
                P0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13);
                composer.V(984328762);
                boolean inputsChanged = composer.g(dialogController) | composer.i(app);
                Object slot = composer.L();
                if (inputsChanged || slot == D0.l_2.a) {
                    slot = new DialogActions(dialogController, app, 5);
                    composer.f0(slot);
                }
                E4.a_2 onRecalibrate = (E4.a_2) slot;
                composer.q(false);
                UiComponents.b("Recalibrar (pneu novo)", buttonModifier, false, false, false, onRecalibrate, composer, 54, 28);
            }
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // SpeedCorrectionRestart kind 0 keeps app and the original flags.
            scope.d = new SpeedCorrectionRestart(app, flags, 0);
        }
    }

    /**
     * Calls t(3) and t(8), then reads both flags with h() before acting on either. Only then does
     * it call t(5) for the first flag and t(6) for the second, so both optional advances come
     * after both flag bits.
     */
    public static void skipFrameFlags(H2.J_2 bitReader) {
        bitReader.t(3);
        bitReader.t(8);
        boolean firstFlag = bitReader.h();
        boolean secondFlag = bitReader.h();
        if (firstFlag) {
            bitReader.t(5);
        }
        if (secondFlag) {
            bitReader.t(6);
        }
    }

    /**
     * Sets up a lazy layout in vertical orientation from content: an item provider from the latest
     * content and state, a z_2 semantic state, a p0.l_2 measure policy and a p0.d_2 state, each
     * kept in a slot. Each is rebuilt only when a check on the inputs it takes is true. Two
     * boolean parameters are fixed here, as false and true, and enter the change tests through
     * composer.h(false) and composer.h(true) in place of arguments.
     */
    public static final void lazyColumnContent(P0.p_2 modifier, w_2 state, p0.c_2 columns, n0.W_2 contentPadding, k0.m_2 flingBehavior, boolean userScrollEnabled, n0.h_2 verticalArrangement, n0.f_2 horizontalArrangement,
            E4.c_2 content, D0.p_2 composer, int flags, int flags1) {
        composer.X(-649686062);
        int dirty;
        // dirty gives each parameter a 3-bit field, filled with the higher or lower result of its
        // check. A field already set in flags is taken as it is and not checked again; dirty1 does
        // the same for content.
        if ((flags & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // Bit 0x200 in flags selects composer.i over composer.g for columns.
            dirty |= ((flags & 0x200) == 0 ? composer.g(columns) : composer.i(columns)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.g(contentPadding) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.h(false) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.h(true) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.g(flingBehavior) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.h(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composer.g(verticalArrangement) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composer.g(horizontalArrangement) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((flags1 & 6) == 0) {
            dirty1 = flags1 | (composer.i(content) ? 4 : 2);
        } else {
            dirty1 = flags1;
        }
        // 0x12492493 selects bit 0 and the lower-result bit of every field. The value 306783378
        // (0x12492492) means every check gave its lower result and bit 0 is clear, so together
        // with dirty1 and composer.C() the body is skipped only then.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            if ((flags & 1) != 0 && !composer.A()) {
                composer.P();
            }
            composer.r();
            int shifted3 = dirty >> 3;
            int stateBits = shifted3 & 0xe;
            int providerFlags = stateBits | dirty1 << 3 & 0x70;
            b0_2 latestContent = D0.d_2.T(content, composer);
            // The provider is rebuilt when the state field asks for a fresh composer.g(state) that
            // returns true, or already equals 4.
            int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.g(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerSlot = composer.L();
            V_2 empty = D0.l_2.a;
            if (providerChanged != 0 || providerSlot == empty) {
                Class<X0_2> stateClass = X0_2.class;
                V_2 policy = V_2.S;
                // Two D0.d_2.D values with policy V_2.S are chained: the first is built from
                // latestContent, the second from the first and state. k0_2 wraps the second under
                // the names 'value' and getValue().
                F_2 intervals = D0.d_2.D(policy, new o0.k_2(latestContent, 1));
                F_2 provider = D0.d_2.D(policy, new u0_2(intervals, 15, state));
                providerSlot = new k0_2(0, 3, stateClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.f0(providerSlot);
            }
            L4.c_2 itemProvider = (L4.c_2) providerSlot;
            int shifted9 = dirty >> 9;
            int semanticsFlags = stateBits | shifted9 & 0x70;
            int semanticsChanged = ((semanticsFlags & 0xe ^ 6) > 4 && composer.g(state) || (semanticsFlags & 6) == 4 ? 1 : 0)
                    | ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.h(false) || (semanticsFlags & 0x30) == 32 ? 1 : 0);
            Object semanticsSlot = composer.L();
            if (semanticsChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new z_2(state);
                composer.f0(semanticsSlot);
            }
            z_2 semanticState = (z_2) semanticsSlot;
            Object scopeSlot = composer.L();
            T4.c_2 coroutineScope = ((D0.x) (scopeSlot == empty ? c.b_2.f(D0.d_2.z(composer), composer) : scopeSlot)).P;
            W0.x graphicsContext = (W0.x) composer.l(m1.f0_2.e);
            // measureFlags gathers the fields of state, columns, contentPadding and the two fixed
            // booleans from dirty, horizontalArrangement from dirty >> 9 and verticalArrangement
            // from dirty >> 3, so each lands where its change test below reads it.
            int measureFlags = dirty & 0x7fff0 | shifted9 & 0x380000 | shifted3 & 0x1c00000;
            boolean stateChanged = (measureFlags & 0x70 ^ 0x30) > 32 && composer.g(state) || (measureFlags & 0x30) == 32;
            boolean measureChanged = ((measureFlags & 0x380 ^ 0x180) > 256 && composer.g(columns) || (measureFlags & 0x180) == 256) | stateChanged
                    | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(contentPadding) || (measureFlags & 0xc00) == 2048)
                    | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composer.h(false) || (measureFlags & 0x6000) == 16384)
                    | ((0x70000 & measureFlags ^ 0x30000) > 131072 && composer.h(true) || (measureFlags & 0x30000) == 131072)
                    | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composer.g(horizontalArrangement) || (measureFlags & 0x180000) == 1048576);
            boolean measurePolicyChanged = ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.g(verticalArrangement) || (measureFlags & 0xc00000) == 8388608) | measureChanged
                    | composer.g(graphicsContext);
            Object measureSlot = composer.L();
            Object measurePolicySlot;
            int one;
            if (!measurePolicyChanged && measureSlot != empty) {
                measurePolicySlot = measureSlot;
                one = 1;
            } else {
                one = 1;
                measurePolicySlot = new p0.l_2(state, contentPadding, itemProvider, columns, verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext);
                composer.f0(measurePolicySlot);
            }
            E4.e_2 measurePolicy = (E4.e_2) measurePolicySlot;
            k0.W_2 orientation = k0.W_2.Vertical;
            P0.p_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.e(state.i).e(state.j), itemProvider, semanticState, orientation, userScrollEnabled);
            int beyondBoundsChanged = ((stateBits ^ 6) <= 4 || !composer.g(state)) && (shifted3 & 6) != 4 ? 0 : one;
            Object beyondBoundsSlot = composer.L();
            if (beyondBoundsChanged != 0 || beyondBoundsSlot == empty) {
                beyondBoundsSlot = new p0.d_2(state);
                composer.f0(beyondBoundsSlot);
            }
            p0.d_2 beyondBoundsState = (p0.d_2) beyondBoundsSlot;
            G1.k_2 layoutDirection = (G1.k_2) composer.l(m1.f0_2.l);
            H4.a_2.k(itemProvider,
                    H4.a_2.i0(android.support.v4.media.session.b_2.u0(layoutModifier, beyondBoundsState, state.l, layoutDirection, orientation, userScrollEnabled, composer,
                    shifted3 & 0x1c00 | 0x200 | shifted3 & 0x380000).e(state.k.i), state, orientation, userScrollEnabled, flingBehavior, state.d, composer), state.m, measurePolicy, composer, 0);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // C_2 keeps every argument and both flag words.
            scope.d = new C_2(modifier, state, columns, contentPadding, flingBehavior, userScrollEnabled, verticalArrangement, horizontalArrangement, content, flags, flags1);
        }
    }

    /**
     * Consumes a variable-length structure whose layout a 2-bit mode selects. Mode 0 ends with
     * t(6). Otherwise a count is read with readCodedValue(5, 8, 16) plus one, so its -1 failure
     * result gives a count of 0. Mode 1 then calls t with 7 bits per entry: a coded 3 gives count
     * 4 and 28 bits. Mode 2 reads a flag choosing multiplier 1 with 7-bit and 8-bit fields, or
     * multiplier 5 with 5-bit and 6-bit fields. Mode 3 reads nothing further.
     */
    public static void skipScalingLists(H2.J_2 bitReader) {
        int mode = bitReader.i(2);
        int angleBits = 6;
        if (mode == 0) {
            bitReader.t(6);
            return;
        }
        int flagBits = 5;
        int count = readCodedValue(bitReader, 5, 8, 16) + 1;
        if (mode == 1) {
            bitReader.t(count * 7);
            return;
        }
        if (mode == 2) {
            boolean extended = bitReader.h();
            int multiplier;
            if (extended) {
                multiplier = 1;
            } else {
                multiplier = 5;
            }
            if (extended) {
                flagBits = 7;
            }
            if (extended) {
                angleBits = 8;
            }
            for (int index = 0; index < count; index++) {
                int angle;
                if (bitReader.h()) {
                    bitReader.t(7);
                    angle = 0;
                } else {
                    // The flagBits field is read only when the preceding 2-bit value is 3, and s()
                    // follows only when that field times multiplier is non-zero. Then an angleBits
                    // field times multiplier is read, with an extra s() for angles other than 0
                    // and 180 and one more s() in every case.
                    if (bitReader.i(2) == 3 && bitReader.i(flagBits) * multiplier != 0) {
                        bitReader.s();
                    }
                    angle = bitReader.i(angleBits) * multiplier;
                    if (angle != 0 && angle != 180) {
                        bitReader.s();
                    }
                    bitReader.s();
                }
                // h() is read only for angles other than 0 and 180; when it is true, index
                // advances once more, so that entry also uses up the next one of the count.
                if (angle != 0 && angle != 180 && bitReader.h()) {
                    index++;
                }
            }
        }
    }

    /**
     * Wraps content with a new value of the M0.m_2.a local. It reads the current value as
     * parentRegistry, obtains an S_2 holder from a4.q_2.w0 with the inputs [parentRegistry], a
     * Q3.l_2 saver built from q0.Q_2.Q and a P_2, and a T_2 factory. It then provides the holder
     * while content runs inside A0.l_2 kind 15. The T_2 factory is rebuilt when the composer.i
     * check on parentRegistry is true.
     */
    public static void provideCameraSettings(L0.a_2 content, D0.p_2 composer, int flags) {
        composer.X(674185128);
        if ((flags & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Object[] inputs = new Object[1];
            Y0_2 registryLocal = M0.m_2.a;
            M0.k_2 parentRegistry = (M0.k_2) composer.l(registryLocal);
            inputs[0] = parentRegistry;
            q0.Q_2 saveFunction = q0.Q_2.Q;
            P_2 restoreFunction = new P_2(parentRegistry, 1);
            Q3.l_2 defaultSaver = M0.o_2.a;
            Q3.l_2 saver = new Q3.l_2(saveFunction, restoreFunction);
            boolean registryChanged = composer.i(parentRegistry);
            Object slot = composer.L();
            if (registryChanged || slot == D0.l_2.a) {
                slot = new T_2(0, parentRegistry);
                composer.f0(slot);
            }
            S_2 holder = (S_2) a4.q_2.w0(inputs, saver, (E4.a_2) slot, composer, 0, 4);
            D0.d_2.a(registryLocal.a(holder), L0.f_2.b(1863926504, new A0.l_2(holder, 15, content), composer), composer, 56);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new A0.c_2(content, flags, 3);
        }
    }

    /**
     * Releases persisted grants for URIs in uris that no session still uses. A URI string
     * qualifies only when it appears among the app's persisted permissions and no VideoPart of any
     * camera of any summary refers to it. Example: uris [u1, u2], both persisted, with a summary
     * part pointing to u2, release only u1.
     */
    public static void releaseUriPermissions(Context context, ArrayList uris, List summaries) {
        F4.j_2.e(context, "context");
        // An empty uris list returns before the resolver is touched.
        if (!uris.isEmpty()) {
            ContentResolver contentResolver = context.getContentResolver();
            Set persisted;
            try {
                Iterable persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                F4.j_2.d(persistedUriPermissions, "getPersistedUriPermissions(...)");
                ArrayList persistedStrings = new ArrayList<>(r4.n_2.q0(persistedUriPermissions));
                for (UriPermission permission : (Iterable<UriPermission>) persistedUriPermissions) {
                    persistedStrings.add(permission.getUri().toString());
                }
                persisted = r4.l_2.e1(persistedStrings);
            } catch (Exception e) {
                return;
            }
            ArrayList usedUris = new ArrayList<>();
            Iterator iterator = summaries.iterator();
            while (iterator.hasNext()) {
                Iterable cameras = ((SessionSummary) iterator.next()).cameras;
                ArrayList cameraUris = new ArrayList<>();
                for (VideoCamera camera : (Iterable<VideoCamera>) cameras) {
                    Iterable parts = camera.parts;
                    ArrayList partUris = new ArrayList<>(r4.n_2.q0(parts));
                    for (VideoPart part : (Iterable<VideoPart>) parts) {
                        partUris.add(part.uri);
                    }
                    r4.r_2.s0(cameraUris, partUris);
                }
                r4.r_2.s0(usedUris, cameraUris);
            }
            Set used = r4.l_2.e1(usedUris);
            ArrayList toRelease = new ArrayList<>();
            int size = uris.size();
            int index = 0;
            while (index < size) {
                Object uri = uris.get(index);
                index++;
                String uriString = (String) uri;
                // Matching is by exact string equality between the entries of uris, the persisted
                // Uri.toString() results and the part uri values.
                if (persisted.contains(uriString) && !used.contains(uriString)) {
                    toRelease.add(uri);
                }
            }
            for (String uriString : (Set<String>) r4.l_2.e1(toRelease)) {
                try {
                    contentResolver.releasePersistableUriPermission(Uri.parse(uriString), 1);
                } catch (Throwable error) {
                    D.g_2.O(error);
                }
            }
        }
    }

    /**
     * Joins event, the lifecycle owner and the holder D0.d_2.T returns for onEvent into a J1.e_2,
     * which is passed to D0.d_2.c with the owner. The lifecycleOwner argument is used only when
     * bit 1 of flags is set and composer.A() is false; on every other pass it is replaced by the
     * value of the i2.b_2.a local. ON_DESTROY is rejected for the reason the exception message
     * gives.
     */
    public static final void lifecycleEffect(Lifecycle.Event event, LifecycleOwner lifecycleOwner, E4.a_2 onEvent, D0.p_2 composer, int flags) {
        composer.X(-709389590);
        // Only onEvent gets a change check; the owner field is forced to 0x10, and event's low
        // bits come from flags as they are.
        if (((flags | 0x10 | (composer.i(onEvent) ? 256 : 128)) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            if ((flags & 1) != 0 && !composer.A()) {
                composer.P();
            } else {
                lifecycleOwner = (LifecycleOwner) composer.l(i2.b_2.a);
            }
            composer.r();
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            b0_2 currentOnEvent = D0.d_2.T(onEvent, composer);
            boolean inputsChanged = composer.g(currentOnEvent) | composer.i(lifecycleOwner);
            Object slot = composer.L();
            if (inputsChanged || slot == D0.l_2.a) {
                slot = new J1.e_2(lifecycleOwner, event, currentOnEvent, 5);
                composer.f0(slot);
            }
            D0.d_2.c(lifecycleOwner, (E4.c_2) slot, composer);
        }
        // owner holds the lifecycleOwner actually used, so the e0_2 kind 2 restart passes that one
        // rather than the original argument.
        LifecycleOwner owner = lifecycleOwner;
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new e0_2(event, owner, onEvent, flags, 2);
        }
    }

    /**
     * Maps the part of nome that N4.i_2.d1 takes at '.' to a MIME type after lowering it with
     * Locale.ROOT, so 'dados.CSV' and 'dados.csv' give the same result. Only csv, kml and txt are
     * known, and anything else gives application/octet-stream. The hashCode tests only pre-filter:
     * equals confirms each match, so another extension that shares a hash still falls to the
     * default.
     */
    public static String mimeTypeOf(String nome) {
        F4.j_2.e(nome, "nome");
        String extension = N4.i_2.d1(nome, '.').toLowerCase(Locale.ROOT);
        F4.j_2.d(extension, "toLowerCase(...)");
        int hashCode = extension.hashCode();
        if (hashCode != 98822) {
            if (hashCode != 106314) {
                if (hashCode == 115312 && extension.equals("txt")) {
                    return "text/plain";
                }
            } else if (extension.equals("kml")) {
                return "application/vnd.google-earth.kml+xml";
            }
        } else if (extension.equals("csv")) {
            return "text/csv";
        }
        return "application/octet-stream";
    }

    /**
     * Draws one label and value pair: rowScope.a gets 0.46 for the label in PanelColors.e and 0.54
     * for the value in PanelColors.d, the two shares adding up to 1, with both texts at
     * I3.v_2.S(14). After the row, N0_2.c is drawn with PanelColors.c.
     */
    public static final void infoRow(String label, String value, D0.p_2 composer, int flags) {
        composer.X(452868963);
        // label is checked only when flags leave its field at 0, and value is always checked; the
        // skip needs both lower results and low bits of 2, that is (changed & 0x13) == 18.
        int changed = ((flags & 6) == 0 ? flags | (composer.g(label) ? 4 : 2) : flags) | (composer.g(value) ? 32 : 16);
        if ((changed & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            P0.m_2 baseModifier = P0.m_2.a;
            P0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 7, 1);
            c0_2 rowPolicy = a0_2.b(n0.j_2.a, P0.b_2.Y, composer, 0);
            int rowHash = composer.P;
            m0_2 rowLocals = composer.n();
            P0.p_2 rowMaterialized = P0.a_2.c(composer, rowModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, rowPolicy);
            D0.d_2.X(composer, l1.j_2.e, rowLocals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), rowHash)) {
                c.b_2.s(rowHash, composer, rowHash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, rowMaterialized);
            n0.e0_2 rowScope = n0.e0_2.a;
            long labelColor = PanelColors.e;
            long labelSize = I3.v_2.S(14);
            D1_2.b(label, rowScope.a(baseModifier, 0.46F, true), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    changed & 0xe | 0xc00, 0, 131056);
            long valueColor = PanelColors.d;
            long valueSize = I3.v_2.S(14);
            D1_2.b(value, rowScope.a(baseModifier, 0.54F, true), valueColor, valueSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    changed >> 3 & 0xe | 0xc00, 0, 131056);
            composer.q(true);
            N0_2.c(null, 0.0F, PanelColors.c, composer, 0);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RowRestart(flags, 2, label, value);
        }
    }

    /**
     * Emits cue pieces from seekRequest.a to the end. When seekRequest.b is true it then continues
     * from chunk 0 up to the seek point, ending with the part of the chunk that was cut at
     * seekTime. The value -9223372036854775807L stands for no seek time: it starts at chunk 0 with
     * no partial piece.
     */
    public static void extractChunksForRange(e3.d_2 chunkIndex, e3.i_2 seekRequest, o2.d_2 sink) {
        long seekTime = seekRequest.a;
        int index = 0;
        int startIndex;
        if (seekTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // A -1 from chunkIndex.a is replaced by chunkIndex.o(), so the main loop starts at its
            // end and emits nothing. If the previous chunk starts exactly at seekTime, that chunk
            // is taken instead.
            startIndex = chunkIndex.a(seekTime);
            if (startIndex == -1) {
                startIndex = chunkIndex.o();
            }
            if (startIndex > 0 && chunkIndex.k(startIndex - 1) == seekTime) {
                startIndex--;
            }
        }
        int partialFirst;
        // A partial piece is emitted when seekTime comes before the start of chunk startIndex and
        // the list at seekTime is non-empty; it runs from seekTime to that start. Example: with
        // k(startIndex) = 20 and a seek at 15, the piece starts at 15 and lasts 5.
        if (seekTime != -9223372036854775807L && startIndex < chunkIndex.o()) {
            List cues = chunkIndex.e(seekTime);
            long nextTime = chunkIndex.k(startIndex);
            if (!cues.isEmpty()) {
                long requestTime = seekRequest.a;
                if (requestTime < nextTime) {
                    sink.a(new e3.a_2(cues, requestTime, nextTime - requestTime));
                    partialFirst = 1;
                } else {
                    partialFirst = 0;
                }
            } else {
                partialFirst = 0;
            }
        } else {
            partialFirst = 0;
        }
        for (int chunk = startIndex; chunk < chunkIndex.o(); chunk++) {
            consumeChunk(chunkIndex, chunk, sink);
        }
        if (seekRequest.b) {
            // After a partial piece, startIndex steps back to the chunk before it. That chunk is
            // left out of the second loop and closed instead by a head piece running from its
            // start to seekTime. Example: if that chunk starts at 10 and seekTime is 15, the head
            // piece starts at 10 and lasts 5, next to the 15..20 piece emitted first.
            if (partialFirst != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                consumeChunk(chunkIndex, index, sink);
            }
            if (partialFirst != 0) {
                sink.a(new e3.a_2(chunkIndex.e(seekTime), chunkIndex.k(startIndex), seekTime - chunkIndex.k(startIndex)));
            }
        }
    }

    /**
     * An a0.j_2 View is created on the first pass with scale type FIT_CENTER and kept in a slot.
     * ActionLambda kind 11, holding filmadora and that View, goes to D0.d_2.c keyed on the
     * constant q4.n_2.a. ViewHostLambda kind 11 is the factory given to
     * androidx.compose.ui.viewinterop.a_2.b, with the modifier extended by
     * androidx.compose.foundation.a_2.a using PanelColors.b and UiComponents.cardShape.
     */
    public static final void cameraPreview(CameraViewModel filmadora, P0.p_2 modifier, D0.p_2 composer, int flags) {
        F4.j_2.e(filmadora, "filmadora");
        F4.j_2.e(modifier, "modifier");
        composer.X(-726943050);
        int changed;
        if ((flags & 6) == 0) {
            // Bit 8 of flags selects composer.i over composer.g for filmadora, and the rebuild
            // test below repeats that choice.
            changed = (((flags & 8) == 0 ? composer.g(filmadora) : composer.i(filmadora)) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.V(-34746290);
            Object slot = composer.L();
            V_2 empty = D0.l_2.a;
            if (slot == empty) {
                a0.j_2 newPreview = new a0.j_2(context);
                slot = newPreview;
                newPreview.setScaleType(a0.h_2.FIT_CENTER);
                composer.f0(slot);
            }
            a0.j_2 previewView = (a0.j_2) slot;
            composer.q(false);
            Object unit = q4.n_2.a;
            composer.V(-34742420);
            // ActionLambda is rebuilt when filmadora's field equals 4, or when bit 8 is set and
            // composer.i(filmadora) is true, or when the check on previewView is true.
            boolean inputsChanged = ((changed & 0xe) == 4 || (changed & 8) != 0 && composer.i(filmadora)) | composer.i(previewView);
            Object bindSlot = composer.L();
            if (inputsChanged || bindSlot == empty) {
                bindSlot = new ActionLambda(filmadora, 11, previewView);
                composer.f0(bindSlot);
            }
            E4.c_2 bindEffect = E4.c_2.of((kotlin.jvm.functions.Function1) bindSlot);
            composer.q(false);
            D0.d_2.c(unit, bindEffect, composer);
            composer.V(-34735202);
            boolean previewChanged = composer.i(previewView);
            Object factorySlot = composer.L();
            if (previewChanged || factorySlot == empty) {
                factorySlot = new ViewHostLambda(11, previewView);
                composer.f0(factorySlot);
            }
            E4.c_2 factory = (E4.c_2) factorySlot;
            composer.q(false);
            androidx.compose.ui.viewinterop.a_2.b(factory, androidx.compose.foundation.a_2.a(modifier, PanelColors.b, UiComponents.cardShape),
                    null, composer, 0, 4);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RowRestart(flags, 0, filmadora, modifier);
        }
    }

    /**
     * Walks the tree of semantics nodes below node depth-first with an explicit stack. It adds an
     * r1.m_2 entry for each node that passes K_2.r, lacks the s1.o_2.i property, has non-empty
     * bounds, and has both an s1.h_2.e action and an s1.o_2.p value whose b yields a number above
     * 0. An added node gets depth + 1, and its subtree is searched by recursion at that depth. A
     * node that fails only the action or range test is not added, but its children are pushed and
     * searched at the current depth.
     */
    public static final void collectScrollableNodes(s1.l_2 node, int depth, r1.k_2 results) {
        // Children are added at position R and taken from R - 1, so the last child added is
        // examined first; the store starts with room for 16 nodes.
        F0.d_2 stack = new F0.d_2(new s1.l_2[16]);
        List children = node.g(false, false);
        expand: while (true) {
            stack.d(stack.R, children);
            while (stack.l()) {
                s1.l_2 child = (s1.l_2) stack.n(stack.R - 1);
                if (K_2.r(child)) {
                    s1.r_2 ignoredKey = s1.o_2.i;
                    s1.i_2 config = child.d;
                    LinkedHashMap properties = config.P;
                    // A node with the s1.o_2.i property is dropped together with its whole
                    // subtree, because its children are never pushed; the same holds for a node
                    // failing K_2.r.
                    if (properties.containsKey(ignoredKey)) {
                        continue;
                    }
                    l1.a0_2 coordinator = child.c();
                    Object axisValue = null;
                    if (coordinator == null) {
                        I3.v_2.y0("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    G1.i_2 bounds = E.i_2.W(U.e(coordinator));
                    // Nodes whose bounds fail a < c_3 or b < d are dropped together with their
                    // subtree.
                    if (bounds.a < bounds.c_3 && bounds.b < bounds.d) {
                        s1.r_2 scrollActionKey = s1.h_2.e;
                        Object scrollAction = config.P.get(scrollActionKey);
                        E4.e_2 scrollBy = (E4.e_2) scrollAction;
                        Object range = properties.get(s1.o_2.p);
                        if (range != null) {
                            axisValue = range;
                        }
                        s1.g_2 scrollRange = (s1.g_2) axisValue;
                        if (scrollBy != null && scrollRange != null && ((Number) ((E4.a_2) scrollRange.b).a()).floatValue() > 0.0F) {
                            int childDepth = depth + 1;
                            results.c(new r1.m_2(child, childDepth, bounds, coordinator));
                            collectScrollableNodes(child, childDepth, results);
                            continue;
                        }
                        children = child.g(false, false);
                        continue expand;
                    }
                }
            }
            return;
        }
    }

    /**
     * Builds a V0.d_2 with left and top taken from V0.c_2.e and V0.c_2.f of offset, and with right
     * and bottom as those values plus V0.f_2.d and V0.f_2.b of size. Example: if e and f give 10
     * and 20 and d and b give 30 and 40, the result is 10, 20, 40, 60.
     */
    public static final V0.d_2 rectFromOffsetAndSize(long offset, long size) {
        float left = V0.c_2.e(offset);
        float top = V0.c_2.f(offset);
        float offsetX = V0.c_2.e(offset);
        float right = V0.f_2.d(size) + offsetX;
        float offsetY = V0.c_2.f(offset);
        float bottom = V0.f_2.b(size) + offsetY;
        return new V0.d_2(left, top, right, bottom);
    }

    /**
     * Runs wifiSettingsSection inside a group opened by composer.T with the selected profile's id,
     * or null when none is selected, and closed by composer.q(false). changed & 0x3fe forwards the
     * three parameter fields without bit 0.
     */
    public static final void obdConnectionSection(AppController app, DialogQueue dialogQueue, boolean demoOption, D0.p_2 composer, int flags) {
        composer.X(1713081445);
        int changed = (composer.i(app) ? 4 : 2) | flags | (composer.g(dialogQueue) ? 32 : 16) | (composer.h(demoOption) ? 256 : 128);
        if ((changed & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Profile profile = (Profile) D0.d_2.w((W_2) app.profiles.selected, composer).getValue();
            composer.T(-1882424860, profile != null ? profile.id : null);
            wifiSettingsSection(app, dialogQueue, demoOption, composer, changed & 0x3fe);
            composer.q(false);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SessionEffect(app, dialogQueue, demoOption, flags, 2);
        }
    }

    /**
     * The two settings sections as their restart (SessionEffect kinds 1 and 2) calls them again:
     * with the navigation as the ConfirmCallback it keeps, the DialogQueue they were drawn with.
     */
    public static final void wifiSettingsSection(AppController app, app.ui3.ConfirmCallback navigation, boolean demoOption, D0.p_2 composer, int flags) {
        // The cast throws ClassCastException when navigation is not a DialogQueue; the overload
        // below casts the same way.
        wifiSettingsSection(app, (DialogQueue) navigation, demoOption, composer, flags);
    }

    public static final void obdConnectionSection(AppController app, app.ui3.ConfirmCallback navigation, boolean demoOption, D0.p_2 composer, int flags) {
        obdConnectionSection(app, (DialogQueue) navigation, demoOption, composer, flags);
    }

    /**
     * Draws the connection screen. With no engine source it only offers the source picker.
     * Otherwise it shows a colored status line, rows about the link, network and screen rate, the
     * diagnostics DiagnosticsLoader fills in, a pending report card, the adapter test when the
     * active source is an ObdSession, and the connection capture block when the active sink allows
     * it. Its local states are the diagnostics, capture progress, a refresh counter, the report to
     * show, the test result and the current test step, seeded null or 0.
     */
    public static final void connectionSection(AppController app, DialogQueue dialogQueue, D0.p_2 composer, int flags) {
        composer.X(1765465289);
        int changed = flags | (composer.i(app) ? 4 : 2) | (composer.g(dialogQueue) ? 32 : 16);
        if ((changed & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            Object scopeSlot = composer.L();
            V_2 empty = D0.l_2.a;
            T4.c_2 coroutineScope = ((D0.x) (scopeSlot == empty ? c.b_2.f(D0.d_2.z(composer), composer) : scopeSlot)).P;
            StatusState messageHost = UiComponents.t(composer);
            DialogController dialogController = UiComponents.u(composer);
            X0_2 connection = D0.d_2.w(app.canSession.sessionStateAlias, composer);
            X0_2 networkMessage = D0.d_2.w(app.wifiConnector.statusAlias, composer);
            composer.V(1579126472);
            Object statusSlot = composer.L();
            V_2 policy = V_2.U;
            if (statusSlot == empty) {
                statusSlot = D0.d_2.M(null, policy);
                composer.f0(statusSlot);
            }
            b0_2 systemStatus = (b0_2) statusSlot;
            Object progressSlot = c.b_2.g(1579128712, composer, false);
            if (progressSlot == empty) {
                progressSlot = D0.d_2.M(null, policy);
                composer.f0(progressSlot);
            }
            b0_2 captureProgress = (b0_2) progressSlot;
            Object counterSlot = c.b_2.g(1579130936, composer, false);
            if (counterSlot == empty) {
                // refreshCounter is an int state seeded 0 by D0.d_2.L; CaptureAction and
                // ActionButtons receive it, and its current value is the key that goes with
                // CaptureWatcher to D0.d_2.f.
                counterSlot = D0.d_2.L(0);
                composer.f0(counterSlot);
            }
            D0.f0_2 refreshCounter = (D0.f0_2) counterSlot;
            composer.q(false);
            b0_2 captureResults = D0.d_2.w((W_2) app.sessionRepository.extra, composer);
            composer.V(1579138216);
            Object reportSlot = composer.L();
            if (reportSlot == empty) {
                reportSlot = D0.d_2.M(null, policy);
                composer.f0(reportSlot);
            }
            b0_2 pendingReport = (b0_2) reportSlot;
            Object resultSlot = c.b_2.g(1579141358, composer, false);
            if (resultSlot == empty) {
                resultSlot = D0.d_2.M(null, policy);
                composer.f0(resultSlot);
            }
            b0_2 testResult = (b0_2) resultSlot;
            Object stepSlot = c.b_2.g(1579143777, composer, false);
            if (stepSlot == empty) {
                stepSlot = D0.d_2.M(null, policy);
                composer.f0(stepSlot);
            }
            b0_2 testStep = (b0_2) stepSlot;
            composer.q(false);
            Object unit = q4.n_2.a;
            composer.V(1579146088);
            boolean appChanged = composer.i(app);
            Object loaderSlot = composer.L();
            if (appChanged || loaderSlot == empty) {
                loaderSlot = new DiagnosticsLoader(systemStatus, app, null);
                composer.f0(loaderSlot);
            }
            E4.e_2 loadDiagnostics = (E4.e_2) loaderSlot;
            composer.q(false);
            // DiagnosticsLoader is handed to D0.d_2.f with the constant q4.n_2.a as key, while
            // CaptureWatcher below is given the counter value instead.
            D0.d_2.f(composer, loadDiagnostics, unit);
            Integer refreshKey = refreshCounter.k();
            composer.V(1579151735);
            boolean appChanged1 = composer.i(app);
            Object watcherSlot = composer.L();
            if (appChanged1 || watcherSlot == empty) {
                watcherSlot = new CaptureWatcher(captureProgress, app, null);
                composer.f0(watcherSlot);
            }
            E4.e_2 watchCapture = (E4.e_2) watcherSlot;
            composer.q(false);
            D0.d_2.f(composer, watchCapture, refreshKey);
            P0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.g(E.i_2.f0(androidx.compose.foundation.layout.c_2.c,
                    E.i_2.U(composer)), 12);
            n0.u_2 columnPolicy = n0.t_2.a(n0.j_2.c, P0.b_2.b0, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.n();
            P0.p_2 columnMaterialized = P0.a_2.c(composer, columnModifier);
            l1.k_2.N.getClass();
            l1.i_2 nodeFactory = l1.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.i0();
            }
            D0.d_2.X(composer, l1.j_2.f, columnPolicy);
            D0.d_2.X(composer, l1.j_2.e, columnLocals);
            l1.h_2 setHash = l1.j_2.g;
            if (composer.O || !F4.j_2.a(composer.L(), columnHash)) {
                c.b_2.s(columnHash, composer, columnHash, setHash);
            }
            D0.d_2.X(composer, l1.j_2.d, columnMaterialized);
            // The V and q calls stay balanced on every branch. The no-source branch closes both
            // groups opened here itself. The other path closes the inner group at once and the
            // outer one at the end of the capture block, on either of its two branches.
            composer.V(-461780757);
            composer.V(1647664575);
            if (app.isNoSource()) {
                UiComponents.k("S\u00f3 o celular: o app usa o GPS e o aceler\u00f4metro, sem conex\u00e3o com o carro.", composer,
                        6);
                P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
                composer.V(1647670863);
                int queueChanged = (changed & 0x70) == 32 ? 1 : 0;
                Object sourceSlot = composer.L();
                if (queueChanged != 0 || sourceSlot == empty) {
                    sourceSlot = new ActionRunner3(dialogQueue, 5);
                    composer.f0(sourceSlot);
                }
                E4.a_2 onPickSource = (E4.a_2) sourceSlot;
                composer.q(false);
                UiComponents.b("Escolher a fonte dos dados do motor", fill, false, false, false, onPickSource, composer, 54, 28);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                AppPreferences prefs = app.settings;
                // usesAdapter is true only for the adapter source value outside demo mode; it
                // picks the wording of the status line and of the first info row.
                boolean usesAdapter = prefs.getFonte().equals("ELM") && !prefs.isDemo();
                String target;
                if (usesAdapter) {
                    target = "ao adaptador OBD";
                } else {
                    target = "\u00e0 interface R8 OBD";
                }
                q4.g_2 status;
                // The status checks run in priority order: demo mode first, then no connection,
                // then connected with a phase other than 1, and only then the normal text with the
                // read rate. Each pairs its text with a PanelColors color: e, h, g and f, in that
                // order.
                if (prefs.isDemo()) {
                    long color = PanelColors.e;
                    W0.r_2 statusColor = new W0.r_2(color);
                    status = new q4.g_2("Modo demonstra\u00e7\u00e3o: a conex\u00e3o \u00e9 simulada.", statusColor);
                } else if (!((Connection) connection.getValue()).connected) {
                    String text = s.s_2.f("O celular n\u00e3o est\u00e1 conectado ", target,
                            ". Confira se ele est\u00e1 na tomada OBD, com a igni\u00e7\u00e3o ligada",
                            usesAdapter ? ", e o meio escolhido em Configura\u00e7\u00f5es (Bluetooth, BLE ou Wi-Fi)."
                            : ", e toque em Procurar a interface.");
                    long color = PanelColors.h;
                    W0.r_2 statusColor = new W0.r_2(color);
                    status = new q4.g_2(text, statusColor);
                } else if (((Connection) connection.getValue()).phase != 1) {
                    String text = A.m_2.p("Conectado ", target,
                            ", mas o carro ainda n\u00e3o respondeu: confira a igni\u00e7\u00e3o. Se continuar, fa\u00e7a o teste abaixo e mande para a gente.");
                    long color = PanelColors.g;
                    W0.r_2 statusColor = new W0.r_2(color);
                    status = new q4.g_2(text, statusColor);
                } else {
                    String text = s.s_2.c(((Connection) connection.getValue()).rate, "Tudo certo: lendo o carro ", " vezes por segundo.");
                    long color = PanelColors.f;
                    W0.r_2 statusColor = new W0.r_2(color);
                    status = new q4.g_2(text, statusColor);
                }
                String statusText = (String) status.P;
                long statusColorValue = ((W0.r_2) status.Q).a;
                L0.a_2 statusContent = L0.f_2.b(2019256829, new ContentComposable(1, statusColorValue, statusText), composer);
                UiComponents.d(null, null, null, statusContent, composer, 3072, 7);
                UiComponents.g("Conex\u00e3o", null, null, composer, 6, 6);
                // monitorMode is observed from the mode switcher's current message; a non-null
                // ModeMessage changes the disconnected text of the first row.
                X0_2 monitorMode = D0.d_2.w(app.modeSwitcher.getCurrentMessage(), composer);
                // Connected shows 'respondendo' with a streaming or periodic suffix. Disconnected
                // shows the Monitor mode text when monitorMode holds a ModeMessage, and 'sem
                // conexão' otherwise.
                infoRow(usesAdapter ? "Adaptador" : "Interface R8",
                        ((Connection) connection.getValue()).connected
                        ? "respondendo"
                        .concat(((Connection) connection.getValue()).streaming ? ", por fluxo cont\u00ednuo" : ", por busca peri\u00f3dica")
                        : (ModeMessage) monitorMode.getValue() != null ? "no modo Monitor (o do app Pista Bus)" : "sem conex\u00e3o",
                        composer, 0);
                // Demo mode takes precedence, then the network the wifiConnector requested, then
                // whatever currentNetwork reports, and finally the no-network text.
                infoRow("Rede",
                        app.settings.isDemo() ? "demonstra\u00e7\u00e3o (simulada)"
                        : app.wifiConnector.network != null ? "rede da interface, pedida pelo app"
                        : app.wifiConnector.currentNetwork() != null ? "Wi-Fi em que o celular est\u00e1" : "nenhuma rede Wi-Fi", composer, 6);
                infoRow("Atualiza\u00e7\u00e3o da tela", ((Connection) connection.getValue()).framesPerSecond + " vezes/s", composer, 6);
                composer.V(1647726279);
                if (((String) networkMessage.getValue()).length() > 0) {
                    UiComponents.h((String) networkMessage.getValue(), 0L, composer, 0, 2);
                }
                composer.q(false);
                composer.V(1647728327);
                // ActionsContent kind 2 appears only outside demo mode with the interface source
                // value.
                if (!app.settings.isDemo() && app.settings.getFonte().equals("R8")) {
                    UiComponents.a(L0.f_2.b(-1532607880, new ActionsContent(app, 2), composer), composer, 6);
                }
                composer.q(false);
                SystemState systemState = (SystemState) systemStatus.getValue();
                String ecuList = "nenhuma";
                // A non-empty systemState.details selects the adapter layout, and a state with an empty
                // h selects the interface layout. A null state shows no diagnostics at all.
                if (systemState != null && !systemState.details.isEmpty()) {
                    composer.V(-459713089);
                    UiComponents.g("Adaptador", null, null, composer, 6, 6);
                    composer.V(1647739484);
                    for (q4.g_2 entry : (List<q4.g_2>) systemState.details) {
                        infoRow((String) entry.P, (String) entry.Q, composer, 0);
                    }
                    composer.q(false);
                    composer.V(1647742120);
                    // ecuList keeps 'nenhuma' when the ECU list is empty; otherwise r4.l_2.I0
                    // forms it with ', ' and ValueMapper kind 16, while the interface layout below
                    // uses kind 17.
                    if (!systemState.obd.ecus.isEmpty()) {
                        List ecus = systemState.obd.ecus;
                        composer.V(1647744321);
                        Object mapperSlot = composer.L();
                        if (mapperSlot == empty) {
                            mapperSlot = new ValueMapper(16);
                            composer.f0(mapperSlot);
                        }
                        E4.c_2 ecuLabel = (E4.c_2) mapperSlot;
                        composer.q(false);
                        ecuList = r4.l_2.I0(ecus, ", ", null, null, ecuLabel, 30);
                    }
                    composer.q(false);
                    infoRow("ECUs que responderam", ecuList, composer, 6);
                    ObdState obdState = systemState.obd;
                    infoRow("Canais", obdState.channels + " dispon\u00edveis, " + obdState.selected + " escolhidos", composer, 6);
                    infoRow("Leituras por segundo", String.valueOf(systemState.obd.rate), composer, 6);
                    ObdState obdState1 = systemState.obd;
                    infoRow("Perguntas / respostas", obdState1.requests + " / " + obdState1.responses, composer, 6);
                    infoRow("Perguntas sem resposta", String.valueOf(systemState.obd.noResponse), composer, 6);
                    composer.q(false);
                } else if (systemState != null) {
                    composer.V(-459150532);
                    UiComponents.g("Interface R8 OBD", null, null, composer, 6, 6);
                    infoRow("Vers\u00e3o", A.m_2.f(systemState.version, " \u00b7 placa ", systemState.board), composer, 6);
                    infoRow("Ligada h\u00e1", systemState.poweredSince + " s", composer, 6);
                    infoRow("\u00daltimo rein\u00edcio", systemState.restartReason, composer, 6);
                    // memory is shown in whole kB by integer division: 204800 gives 200 kB.
                    infoRow("Mem\u00f3ria livre", systemState.memory / 1024 + " kB", composer, 6);
                    composer.V(1647764782);
                    Iterator busIterator = systemState.canFrames.iterator();
                    int busIndex = 0;
                    while (busIterator.hasNext()) {
                        Object busEntry = busIterator.next();
                        int nextIndex = busIndex + 1;
                        if (busIndex < 0) {
                            r4.m_2.p0();
                            throw null;
                        }
                        CanState canState = (CanState) busEntry;
                        // busIndex is clamped to 1 so that it stays within the two-letter string
                        // 'AB'; three buses would be labelled A, B and B, while nextIndex keeps
                        // counting unclamped.
                        if (busIndex > 1) {
                            busIndex = 1;
                        }
                        String busName = "CAN " + "AB".charAt(busIndex);
                        String busStatus;
                        if (canState.healthy) {
                            busStatus = "ok";
                        } else {
                            busStatus = "FALHA (c\u00f3digo " + canState.errors + ")";
                        }
                        infoRow(busName, busStatus + " \u00b7 " + canState.bitrate + " kbit/s \u00b7 modo " + canState.mode + " \u00b7 erros tx " + canState.txErrors
                                + " rx " + canState.rxErrors + (canState.busOff ? " \u00b7 BUS-OFF" : "") + " \u00b7 enviados " + canState.sent
                                + " \u00b7 recebidos " + canState.received + " \u00b7 rein\u00edcios do chip " + canState.restarts, composer, 0);
                        busIndex = nextIndex;
                    }
                    composer.q(false);
                    ObdState obdState = systemState.obd;
                    // Phase 1 shows the OBD bit count; any other phase shows 'procurando'.
                    infoRow("Carro", obdState.phase == 1 ? s.s_2.c(obdState.bits, "lendo (OBD de ", " bits)") : "procurando", composer, 6);
                    composer.V(1647781192);
                    if (!systemState.obd.ecus.isEmpty()) {
                        List ecus = systemState.obd.ecus;
                        composer.V(1647783393);
                        Object mapperSlot = composer.L();
                        if (mapperSlot == empty) {
                            mapperSlot = new ValueMapper(17);
                            composer.f0(mapperSlot);
                        }
                        E4.c_2 ecuLabel = (E4.c_2) mapperSlot;
                        composer.q(false);
                        ecuList = r4.l_2.I0(ecus, ", ", null, null, ecuLabel, 30);
                    }
                    composer.q(false);
                    infoRow("ECUs que responderam", ecuList, composer, 6);
                    ObdState obdState1 = systemState.obd;
                    infoRow("Canais", obdState1.channels + " dispon\u00edveis, " + obdState1.selected + " escolhidos", composer, 6);
                    infoRow("Leituras por segundo", String.valueOf(systemState.obd.rate), composer, 6);
                    ObdState obdState2 = systemState.obd;
                    infoRow("Perguntas / respostas", obdState2.requests + " / " + obdState2.responses, composer, 6);
                    infoRow("Perguntas sem resposta", String.valueOf(systemState.obd.noResponse), composer, 6);
                    composer.q(false);
                } else {
                    composer.V(-457997332);
                    composer.q(false);
                }
                q4.l_2 report = (q4.l_2) pendingReport.getValue();
                composer.V(1647794720);
                // A pending report is a triple of source, text and loader. TextResultHandler kind
                // 2 is the close callback, rebuilt when the messageHost check is true, and only
                // app's check bits are forwarded.
                if (report != null) {
                    String source = (String) report.P;
                    String reportText = (String) report.Q;
                    E4.c_2 load = (E4.c_2) report.R;
                    composer.V(-1734711627);
                    boolean hostChanged = composer.g(messageHost);
                    Object closeSlot = composer.L();
                    if (hostChanged || closeSlot == empty) {
                        closeSlot = new TextResultHandler(messageHost, pendingReport, 2);
                        composer.f0(closeSlot);
                    }
                    E4.c_2 onClose = E4.c_2.of((kotlin.jvm.functions.Function1) closeSlot);
                    composer.q(false);
                    connectionStatusCard(app, source, reportText, load, onClose, composer, changed & 0xe);
                }
                composer.q(false);
                ResponseHandler link = app.getActiveSource();
                ObdSession adapter;
                if (link instanceof ObdSession) {
                    adapter = (ObdSession) link;
                } else {
                    adapter = null;
                }
                composer.V(1647804577);
                P0.m_2 baseModifier = P0.m_2.a;
                // The adapter test is offered only when the active source is an ObdSession; other
                // sources skip the whole block.
                if (adapter != null) {
                    UiComponents.g("Teste do adaptador", null, null, composer, 6, 6);
                    UiComponents.h("Para quando o carro n\u00e3o conecta: o app testa o adaptador e os protocolos, um por um, e anota as respostas. At\u00e9 um minuto, com a igni\u00e7\u00e3o ligada.",
                            0L, composer, 6, 2);
                    String step = (String) testStep.getValue();
                    String label;
                    if (step == null || (label = A.m_2.p("Testando: ", step, "...")) == null) {
                        label = "Fazer o teste agora";
                    }
                    P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
                    // idle is true only while testStep is null; it goes to UiComponents.b with a
                    // label that shows the current step when one is set.
                    boolean idle = (String) testStep.getValue() == null;
                    composer.V(1647815595);
                    // MultiAction is rebuilt when the check on coroutineScope, adapter or app is
                    // true; it receives both testStep and testResult.
                    boolean inputsChanged = composer.i(coroutineScope) | composer.i(adapter) | composer.i(app);
                    Object testSlot = composer.L();
                    if (inputsChanged || testSlot == empty) {
                        testSlot = new MultiAction(coroutineScope, testStep, app, adapter, testResult);
                        composer.f0(testSlot);
                    }
                    E4.a_2 onTest = (E4.a_2) testSlot;
                    composer.q(false);
                    UiComponents.b(label, fill, false, true, idle, onTest, composer, 3120, 4);
                    String result = (String) testResult.getValue();
                    if (result != null) {
                        UiComponents.d(androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), null, null,
                                L0.f_2.b(-1308376718, new ActionPanelContent(result, dialogQueue, captureResults, pendingReport), composer), composer, 3078, 6);
                    }
                }
                composer.q(false);
                // The capture block depends on the capturaConexao flag of the active source's
                // current sink; without that flag the group is closed at once.
                if (!app.getActiveSource().currentSink().capturaConexao) {
                    composer.q(false);
                } else {
                    UiComponents.g("Captura de conex\u00e3o", null, null, composer, 6, 6);
                    UiComponents.h("Para quando o carro n\u00e3o conecta: a interface escuta o barramento e testa os protocolos (uns 6 s, com a igni\u00e7\u00e3o ligada).",
                            0L, composer, 6, 2);
                    CaptureList progress = (CaptureList) captureProgress.getValue();
                    String label = progress != null && progress.andamento ? s.s_2.c(progress.progresso, "Capturando... ", "%")
                            : "Fazer captura agora";
                    P0.p_2 fill = androidx.compose.foundation.layout.c_2.a;
                    // enabled is false while progress is still null as well as while andamento is
                    // true. The label shows the percentage only during a capture.
                    boolean enabled = progress != null && !progress.andamento;
                    composer.V(1647867552);
                    boolean inputsChanged = composer.i(coroutineScope) | composer.i(app) | composer.g(messageHost);
                    Object captureSlot = composer.L();
                    if (inputsChanged || captureSlot == empty) {
                        captureSlot = new CaptureAction(coroutineScope, app, messageHost, refreshCounter, 1);
                        composer.f0(captureSlot);
                    }
                    E4.a_2 onCapture = (E4.a_2) captureSlot;
                    composer.q(false);
                    UiComponents.b(label, fill, false, true, enabled, onCapture, composer, 3120, 4);
                    composer.V(1647874107);
                    // Each Capture in progress.lista gets its own ActionButtons card; a null
                    // progress uses r4.t_2.P.
                    Iterable captures = (Iterable) (progress != null ? progress.lista : r4.t_2.P);
                    for (Object entry : captures) {
                        Capture capture = (Capture) entry;
                        UiComponents.d(androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), null, null,
                                L0.f_2.b(-1931518757, new ActionButtons(capture, dialogQueue, app, dialogController, coroutineScope, messageHost, captureResults, pendingReport, refreshCounter),
                                composer), composer, 3078, 6);
                    }
                    composer.q(false);
                    composer.q(false);
                }
            }
            composer.q(true);
        }
        r0_2 scope = composer.u();
        if (scope != null) {
            // ConnectionRestart kind 20 keeps app, dialogQueue and the original flags.
            scope.d = new ConnectionRestart(app, dialogQueue, flags, 20);
        }
    }

    /**
     * Puts first's raw bits in the high 32 bits and second's in the low 32. Masking with
     * 0xffffffffL stops a negative int pattern from sign-extending over the high half. Example:
     * 1.0f (0x3F800000) and 2.0f (0x40000000) give 0x3F80000040000000. A second value of -2.0f has
     * the bits 0xC0000000, which without the mask would fill the high half with ones.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Prefixes '+' for zero and positive values and the minus sign U+2212 for negative ones, then
     * appends UiComponents.v of the absolute value with 2. Example: -1.25 gives U+2212 followed by
     * UiComponents.v(1.25, 2). NaN fails the >= test, so it gets the minus sign.
     */
    public static final String signedPercent(double value) {
        return (value >= 0.0 ? "+" : "\u2212").concat(UiComponents.v(Math.abs(value), 2));
    }

    /**
     * Returns a new array two slots longer with first and second at index and index + 1. The two
     * r4.k_2 copies fill the positions before index and those after index + 1 from array. Example:
     * [a, b, c] with index 1 gives [a, first, second, b, c].
     */
    public static final Object[] insertTwo(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        r4.k_2.E0(0, index, 6, array, result);
        r4.k_2.B0(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns a copy without the elements at index and index + 1, so index + 2 must not exceed
     * array.length. Example: [a, b, c, d] with index 1 gives [a, d].
     */
    public static final Object[] removeTwo(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        r4.k_2.E0(0, index, 6, array, result);
        r4.k_2.B0(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Returns a copy without array[index]. Example: [a, b, c] with index 2 gives [a, b]. An empty
     * array fails at once with NegativeArraySizeException, since the new length would be -1.
     */
    public static final Object[] removeOne(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        r4.k_2.E0(0, index, 6, array, result);
        r4.k_2.B0(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Builds a one-line summary of a logged adapter exchange. It takes the element r4.l_2.D0 picks
     * from the 'ATI' block and from the 'ATRV' block, each replaced by "" when null, and adds
     * whether the car answered. The non-empty parts are joined by r4.l_2.I0 with ' · '. Example:
     * an 'ATI' value X, an empty 'ATRV' value and no answer give 'X · o carro não respondeu'.
     */
    public static final String summarizeAdapterReply(String reply) {
        // Lines come from an N4.d_2 over reply: no lines give r4.t_2.P, one line gives
        // E.i_2.O(first), and more lines give an ArrayList.
        N4.d_2 lineIterator = new N4.d_2(reply);
        List lines;
        if (!lineIterator.hasNext()) {
            lines = r4.t_2.P;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                lines = E.i_2.O(first);
            } else {
                ArrayList allLines = new ArrayList<>();
                allLines.add(first);
                while (lineIterator.hasNext()) {
                    allLines.add(lineIterator.next());
                }
                lines = allLines;
            }
        }
        String identity = (String) r4.l_2.D0(splitBlock("ATI", lines));
        if (identity == null) {
            identity = "";
        }
        String voltage = (String) r4.l_2.D0(splitBlock("ATRV", lines));
        if (voltage == null) {
            voltage = "";
        }
        // The car counts as answering when the log says so or when the 0100 request got a 4100 reply.
        boolean answered = false;
        if (!lines.isEmpty()) {
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                if (N4.i_2.L0((String) iterator.next(), "\u2192 o carro respondeu", false)) {
                    answered = true;
                    break;
                }
            }
        }
        // Runs only when no line matched the first test, and reads only the block under the '0100'
        // command.
        if (!answered) {
            List pidLines = splitBlock("0100", lines);
            if (!pidLines.isEmpty()) {
                Iterator iterator = pidLines.iterator();
                while (iterator.hasNext()) {
                    if (N4.i_2.L0(N4.p_2.E0((String) iterator.next(), " ", ""), "4100", false)) {
                        answered = true;
                        break;
                    }
                }
            }
        }
        String carReply = answered ? "o carro respondeu" : "o carro n\u00e3o respondeu";
        Iterable parts = r4.m_2.j0(new String[]{identity, voltage, carReply});
        // Empty identity or voltage parts are dropped so that the separator never doubles; the car
        // part is never empty and always comes last.
        ArrayList nonEmpty = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return r4.l_2.I0(nonEmpty, " \u00b7 ", null, null, null, 62);
    }

    /**
     * Copies every option from the bundle O.e_2.c(config).b() yields onto the builder, using each
     * option's c member as the CaptureRequest.Key. A key the builder rejects with
     * IllegalArgumentException is logged through a.a_2.G and skipped, so one unsupported key does
     * not stop the rest.
     */
    public static void applyOptions(CaptureRequest.Builder builder, s0_2 config) {
        B0_2 options = O.e_2.c(config).b();
        for (B.c_2 option : (Set<B.c_2>) options.b()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.c;
            try {
                builder.set(key, options.e(option));
            } catch (IllegalArgumentException e) {
                a.a_2.G("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    /**
     * Sets CONTROL_CAPTURE_INTENT to 1 for template 3 when captureFlags.a is true, and to 2 for
     * template 4 when captureFlags.b is true; every other combination leaves the builder
     * unchanged. Example: template 4 with b false sets nothing. A null captureFlags throws
     * NullPointerException on every branch: through a or b on the first two and through getClass()
     * on the last.
     */
    public static void applyCaptureIntent(CaptureRequest.Builder builder, int templateType, f1.c_2 captureFlags) {
        Map intents;
        if (templateType == 3 && captureFlags.a) {
            HashMap map = new HashMap<>();
            map.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            intents = Collections.unmodifiableMap(map);
        } else if (templateType == 4) {
            if (captureFlags.b) {
                HashMap map = new HashMap<>();
                map.put(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
                intents = Collections.unmodifiableMap(map);
            } else {
                intents = Collections.EMPTY_MAP;
            }
        } else {
            captureFlags.getClass();
            intents = Collections.EMPTY_MAP;
        }
        for (Map.Entry entry : (Set<Map.Entry>) intents.entrySet()) {
            builder.set((CaptureRequest.Key) entry.getKey(), entry.getValue());
        }
    }

    /**
     * When future is already done, returns its value through L1.h_2.f. An ExecutionException is
     * unwrapped and its cause is rethrown unchecked through sneakyThrow; one without a cause
     * becomes q4.d_2; other throwables are rethrown as they are. When future is not done, an
     * O4.h_2 is built over H4.a_2.V(continuation), I3.l_2 is added to future as listener with
     * L1.m_2.INSTANCE, and B_2 kind 5 is registered through u. The result of q() is returned.
     */
    public static final Object awaitFuture(o4.t_2 future, x4.c_2 continuation) {
        try {
            if (future.isDone()) {
                return L1.h_2.f(future);
            }
        } catch (Throwable error) {
            if (!(error instanceof ExecutionException)) {
                throw sneakyThrow(error);
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            q4.d_2 nullError = new q4.d_2();
            F4.j_2.h(nullError, F4.j_2.class.getName());
            throw nullError;
        }
        O4.h_2 cancellable = new O4.h_2(1, H4.a_2.V(continuation));
        future.a(new I3.l_2(future, cancellable, 1), L1.m_2.INSTANCE);
        cancellable.u(new B_2(5, future));
        return cancellable.q();
    }

    /**
     * Picks the message for an index outside 0..size. A negative index is reported first, whatever
     * size is. Otherwise a negative size throws IllegalArgumentException, and any remaining case
     * reports the index as too large.
     */
    public static String outOfBoundsMessage(int index, int size, String description) {
        if (index < 0) {
            return a.a_2.O("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(s.s_2.d("negative size: ", size));
        }
        return a.a_2.O("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * Builds a request that targets real Surfaces. Each of config's deferrable surfaces must be in
     * configuredSurfaceMap or IllegalArgumentException is thrown; a null device or an empty
     * surface list returns null. The steps run in a fixed order: template and capture intent,
     * frame-rate range, stabilization, JPEG orientation and quality, every option through
     * applyOptions, then targets and the tag config.f. Since applyOptions runs after the explicit
     * keys, a key also present in the options ends with the option's value.
     */
    public static CaptureRequest buildSurfaceCaptureRequest(L_2 config, CameraDevice cameraDevice, HashMap configuredSurfaceMap, boolean zeroShutterLag, f1.c_2 captureFlags)
            throws CameraAccessException {
        if (cameraDevice != null) {
            List deferrableSurfaces = Collections.unmodifiableList(config.a);
            ArrayList surfaces = new ArrayList<>();
            for (B.T_2 deferrableSurface : (List<B.T_2>) deferrableSurfaces) {
                Surface surface = (Surface) configuredSurfaceMap.get(deferrableSurface);
                if (surface == null) {
                    throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
                }
                surfaces.add(surface);
            }
            if (!surfaces.isEmpty()) {
                int templateType = config.c;
                B.t_2 cameraCaptureResult;
                CaptureRequest.Builder builder;
                // Template 5 uses a reprocess request only when config.g holds a
                // TotalCaptureResult. Otherwise it falls back to a normal request with template 1
                // when zeroShutterLag is true and 2 when it is false; other templates are used as
                // they are.
                if (templateType == 5 && (cameraCaptureResult = config.g) != null && cameraCaptureResult.c() instanceof TotalCaptureResult) {
                    a.a_2.B("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest");
                    builder = cameraDevice.createReprocessCaptureRequest((TotalCaptureResult) cameraCaptureResult.c());
                } else {
                    a.a_2.B("Camera2CaptureRequestBuilder", "createCaptureRequest");
                    if (templateType == 5) {
                        builder = cameraDevice.createCaptureRequest(zeroShutterLag ? 1 : 2);
                    } else {
                        builder = cameraDevice.createCaptureRequest(templateType);
                    }
                }
                applyCaptureIntent(builder, templateType, captureFlags);
                B.c_2 fpsRangeOption = L_2.j;
                // The range stays B.k_2.f when options.e throws IllegalArgumentException for the
                // option. CONTROL_AE_TARGET_FPS_RANGE is set only when the stored range differs
                // from that value.
                Object fpsRange = B.k_2.f;
                s0_2 options = config.b;
                try {
                    fpsRange = options.e(fpsRangeOption);
                } catch (IllegalArgumentException e) {}
                Range range = (Range) fpsRange;
                Objects.requireNonNull(range);
                Object targetFpsRange = B.k_2.f;
                if (!range.equals(targetFpsRange)) {
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
                    B.c_2 fpsRangeOption1 = L_2.j;
                    try {
                        targetFpsRange = options.e(fpsRangeOption1);
                    } catch (IllegalArgumentException e) {}
                    Range range1 = (Range) targetFpsRange;
                    Objects.requireNonNull(range1);
                    builder.set(key, range1);
                }
                int previewStabilization = config.a();
                int index = 0;
                // If config.a() or config.b() is 1, the stabilization mode is set to 0. Otherwise
                // config.a() equal to 2 sets 2, or else config.b() equal to 2 sets 1; any other
                // pair leaves the key unset.
                if (previewStabilization != 1 && config.b() != 1) {
                    if (config.a() == 2) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2);
                    } else if (config.b() == 2) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
                    }
                } else {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0);
                }
                B.c_2 rotationOption = L_2.h;
                TreeMap optionMap = options.P;
                // JPEG orientation and quality are set only when the options map holds their keys;
                // quality is narrowed to a byte with byteValue, as the JPEG_QUALITY key takes a
                // Byte.
                if (optionMap.containsKey(rotationOption)) {
                    builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) options.e(rotationOption));
                }
                B.c_2 qualityOption = L_2.i;
                if (optionMap.containsKey(qualityOption)) {
                    builder.set(CaptureRequest.JPEG_QUALITY, ((Integer) options.e(qualityOption)).byteValue());
                }
                applyOptions(builder, options);
                int size = surfaces.size();
                while (index < size) {
                    Object surface = surfaces.get(index);
                    index++;
                    builder.addTarget((Surface) surface);
                }
                builder.setTag(config.f);
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is unchecked and
     * erased, so the call site sees an unchecked throws clause. The method never returns; the
     * RuntimeException return type only lets callers write 'throw sneakyThrow(e)' so the path
     * visibly ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The GPS tips of the drag screen (app.ui3.DragGpsTips). */
    public static final void gpsTips(AppController controller, D0.p_2 composer, int flags) {
        app.ui3.DragGpsTips.DragGpsTips(controller, composer, flags);
    }
}
