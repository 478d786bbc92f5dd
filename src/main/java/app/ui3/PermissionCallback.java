/*
 * Handles the results of pickers, permission requests and chart touches, with one handler per
 * variant in invoke. The four constructors fix the variant to 2, 1 or 3, or to the value given to
 * the generic one. They store their arguments in five Object fields whose meaning depends on the
 * variant, so each case casts them back to what its constructor stored. Variants 1, 3 and the
 * default start an import coroutine on the stored scope. Variant 0 sets two state holders from the
 * permission state, and variant 2 turns a touch offset into a seek time.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.session.RankingSupport;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.GoProImport;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionCallback implements E4.Function1 {
    public final int variant;
    public final Object scope;
    public final Object grantedState;
    public final Object resultState;
    public final Object viewModel;
    public final Object context;

    public PermissionCallback(app.input.C_2 coordinates, D0.b0_2 rangeState, ExoPlayer exoPlayer, D0.b0_2 playbackState, Playlist playlist) {
        this.variant = 2;
        this.scope = coordinates;
        this.grantedState = rangeState;
        this.viewModel = exoPlayer;
        this.resultState = playbackState;
        this.context = playlist;
    }

    public PermissionCallback(T4.c_2 coroutineScope, D0.b0_2 mutableState, D0.b0_2 mutableState2, AppController appController, Context context) {
        this.variant = 1;
        this.scope = coroutineScope;
        this.grantedState = mutableState;
        this.resultState = mutableState2;
        this.viewModel = appController;
        this.context = context;
    }

    /**
     * Only this constructor can produce variant 0 or any value above 3. Its parameter order
     * differs from the field order the other constructors use.
     */
    public PermissionCallback(Object scope, Object viewModel, Object context, Object grantedState, Object resultState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.grantedState = grantedState;
        this.resultState = resultState;
    }

    public PermissionCallback(T4.c_2 coroutineScope, DialogQueue dialogQueue, StatusState statusState, Context context, AppController appController) {
        this.variant = 3;
        this.scope = coroutineScope;
        this.viewModel = dialogQueue;
        this.grantedState = statusState;
        this.context = context;
        this.resultState = appController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit finalUnit = Unit.INSTANCE;
        Object scopeObj = this.scope;
        Object stateObj = this.resultState;
        Object grantedObj = this.grantedState;
        Object ctxObj = this.context;
        Object viewModelObj = this.viewModel;

        switch (this.variant) {
            case 0: {
                // The results map is only null-checked; the grant decision is recomputed from the
                // context for each permission listed in scope.
                Map results = (Map) obj;
                Intrinsics.checkNotNullParameter(results, "it");

                String[] requiredPermissions = (String[]) scopeObj;

                boolean allPermissionsGranted = true;
                // The first permission whose check result is not 0 ends the scan with false; an
                // empty permission array leaves the result true.
                for (String perm : requiredPermissions) {
                    if (RankingSupport.checkSelfPermission((Context) ctxObj, perm) != 0) {
                        allPermissionsGranted = false;
                        break;
                    }
                }

                D0.b0_2 granted = (D0.b0_2) grantedObj;
                granted.setValue(allPermissionsGranted);

                // true only when not granted and no permission asks for a rationale
                boolean deniedPermanently = false;
                // Reads granted back from the holder it just set. When the permissions are
                // granted, or when viewModel holds no Activity, the second state stays false.
                if (!(Boolean) granted.getValue()) {
                    Activity activity = (Activity) viewModelObj;
                    if (activity != null) {
                        boolean shouldShowRationale = false;
                        for (String perm : requiredPermissions) {
                            if (activity.shouldShowRequestPermissionRationale(perm)) {
                                shouldShowRationale = true;
                                break;
                            }
                        }

                        // Example: one permission denied and shouldShowRequestPermissionRationale
                        // false for every permission gives true; a single true rationale gives
                        // false.
                        deniedPermanently = !shouldShowRationale;
                    }
                }

                ((D0.b0_2) stateObj).setValue(deniedPermanently);

                return finalUnit;
            }
            case 1: {
                Uri uri = (Uri) obj;
                // A null Uri does nothing. Otherwise the selecting flag is set to true and the
                // status text is cleared before the import task is created.
                if (uri != null) {
                    D0.b0_2 selecting = (D0.b0_2) grantedObj;
                    selecting.setValue(true);

                    D0.b0_2 status = (D0.b0_2) stateObj;
                    status.setValue("");

                    AppController controller = (AppController) viewModelObj;
                    Context ctx = (Context) ctxObj;

                    UriImportCoroutine task = new UriImportCoroutine(
                            controller, ctx, uri, status, selecting, null
                    );

                    // The task is given the same two holders that were just set, and it is handed
                    // to O4.y_2.u with the stored scope and 3.
                    O4.y_2.u((T4.c_2) scopeObj, null, null, task, 3);
                }

                return finalUnit;
            }
            case 2: {
                V0.c_2 offset = (V0.c_2) obj;
                List palette = RunLogChartKt.palette;

                D0.X0_2 rangeState = (D0.b0_2) grantedObj;

                double startTime = ((Number)
                        ((Pair) rangeState.getValue()).getFirst()).doubleValue();

                // k0 packs two 32-bit halves, and the upper half is taken as the width.
                long size = ((app.input.C_2) scopeObj).k0;
                int width = (int) (size >> 32);

                float offsetX = V0.c_2.e(offset.a);
                float usableWidth = width - 6.0F;

                // touch position across the chart, without the 6px margins on both sides
                float progress =
                        (offsetX - 6.0F) / (usableWidth - 6.0F);

                // RankingSupport.coerceIn is given the bounds 0 and 1 for the progress fraction.
                double clampedProgress =
                        RankingSupport.coerceIn(progress, 0.0F, 1.0F);

                // The range is the Pair's second value minus its first, read again from rangeState
                // rather than reusing startTime.
                double durationRange =
                        ((Number)
                                ((Pair) rangeState.getValue()).getSecond())
                                .doubleValue() -
                                ((Number)
                                        ((Pair) rangeState.getValue()).getFirst())
                                        .doubleValue();

                // Worked example: width 212 and offsetX 106 give progress (106 - 6) / (206 - 6) =
                // 0.5; with a range of (10.0, 70.0) the target is 10.0 + 60.0 * 0.5 = 40.0.
                double targetTime =
                        startTime + durationRange * clampedProgress;

                Playlist playlist = (Playlist) ctxObj;
                // The target time goes to RunLogChartKt.seekTo together with the ExoPlayer, the
                // playback state holder and the playlist.
                RunLogChartKt.seekTo((ExoPlayer) viewModelObj, (D0.b0_2) stateObj, playlist, targetTime);

                return finalUnit;
            }
            case 3: {
                // In this variant resultState holds the AppController and grantedState the
                // StatusState, as the variant 3 constructor assigned them.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    DialogQueue dialogQueue = (DialogQueue) viewModelObj;
                    StatusState statusState = (StatusState) grantedObj;
                    AppController controller = (AppController) stateObj;
                    Context ctx = (Context) ctxObj;

                    FileImportCoroutine task = new FileImportCoroutine(
                            dialogQueue, statusState, ctx, uri, controller, null
                    );

                    O4.y_2.u((T4.c_2) scopeObj, null, null, task, 3);
                }

                return finalUnit;
            }
            default: {
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter(uris, "uris");

                // An empty list starts nothing. Otherwise every selected uri goes into one
                // VideoImportCoroutine together with the summary, config and onDone.
                if (!uris.isEmpty()) {
                    StatusState statusState = (StatusState) viewModelObj;
                    GoProImport config = (GoProImport) ctxObj;
                    SessionSummary summary = (SessionSummary) grantedObj;
                    Function0 onDone = (Function0) stateObj;

                    VideoImportCoroutine task = new VideoImportCoroutine(
                            statusState, config, summary, uris, onDone, null
                    );

                    O4.y_2.u((CoroutineScope) scopeObj, null, null, task, 3);
                }

                return finalUnit;
            }
        }
    }
}
