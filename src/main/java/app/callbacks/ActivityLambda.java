/*
 * Packs twenty single-argument callbacks into one class: the id given at construction picks a
 * branch of invoke, and captured is the one value that branch closes over. Each branch casts
 * captured to the type it needs, so an id paired with the wrong captured type fails with a
 * ClassCastException. Branches gate an action behind the notification permission, return updated
 * copies of camera lists and submissions, and test predicates. Others write a preference, set
 * Compose semantics, place, draw or register lifecycle effects, build a CSV export, label sizes,
 * bind the phone camera, and format collection or map elements without recursing into the
 * container itself.
 */
package app.callbacks;

import helpers.DoubleHashKt;

import effects.DisposableEffectScope;

import runtime.Intrinsics;

import app.io.FileIo;

import flow.MutableStateFlow;

import geometry.SizeUtils;

import drawing.DrawScope;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import app.account.AccountEditor;
import app.camera.CameraInfoFilter;
import app.camera.CameraOption;
import app.camera.CameraViewModel;
import app.camera.RecorderState;
import app.capture.DeviceBridge;
import app.diagnostics.SeriesTable;
import app.diagnostics.SessionLog;
import app.gopro.CameraState;
import app.io.AppUtilKt;
import app.race.Submission;
import app.race.VideoSubmission;
import app.session.RankingSupport;
import app.session3.AppPreferences;
import app.session3.LapRecord;
import app.session3.Profile;
import app.session3.SessionSummary;
import app.session3.VideoCamera;
import app.telemetry.SessionManager;
import app.text.Charsets;
import app.ui3.DialogQueue;
import app.ui3.LifecycleObserverAdapter;
import app.ui3.PanelColors;
import app.ui3.VideoStatusUi;

import com.prilelor.r8logger.MainActivity;

import app.compose.DisposableResult;

import functions.Action;
import functions.ValueCallback;

import layout.Placeable;
import layout.PlacementScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import core.Pair2;
import core.Unit;

import collections.CollectionBase;
import collections.CollectionsKt;
import collections.MapBase;
import collections.MapsKt;

import strings.StringFormat;

import semantics.SemanticsKt;
import semantics.SemanticsScope;


public final class ActivityLambda implements ValueCallback {
    /**
     * Selects the invoke branch; ids from 19 upward and negative ids all fall through to the
     * map-entry formatter.
     */
    public final int id;
    public final Object captured;

    public ActivityLambda(int i, Object obj) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                E4.a_2 action = (E4.a_2) obj;
                Intrinsics.checkNotNullParameter(action, "depois");
                MainActivity mainActivity = (MainActivity) this.captured;
                // The action runs at once in three cases: below API 33 (Android 13, where
                // POST_NOTIFICATIONS became a runtime permission), when the permission is already
                // granted (0 is PERMISSION_GRANTED), or when the request has been made before,
                // granted or not. So the user is asked at most once.
                if (Build.VERSION.SDK_INT < 33 || RankingSupport.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") == 0 || mainActivity.getAppState().settings.prefs.getBoolean("pediuNotificacoes", false)) {
                    action.a();
                } else {
                    // Ask for notifications once; the action runs after the result arrives
                    DoubleHashKt.saveBoolean(mainActivity.getAppState().settings.prefs, "pediuNotificacoes", true);
                    mainActivity.setPendingAction(action);
                    mainActivity.getPermissionsLauncher().launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Predicate on a name: true only if the file the repository maps that name to
                // exists at the moment of the call.
                return Boolean.valueOf(((SessionManager) this.captured).repository.fileFor(str).exists());
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "l");
                VideoCamera videoCamera = (VideoCamera) this.captured;
                // Upsert by cameraId: the outer loop only looks for a match, and when none is
                // found, including on an empty list, the camera is appended through plusElement.
                // Example: [A(id 1), B(id 2)] with captured B2 (id 2) gives [A, B2]; with captured
                // C (id 3) it gives [A, B, C].
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((VideoCamera) iterator.next()).cameraId, videoCamera.cameraId)) {
                            // Replace the camera with the same id, keeping the list order
                            ArrayList arrayList = new ArrayList<>(list.size());
                            Iterator listIterator = list.iterator();
                            while (listIterator.hasNext()) {
                                VideoCamera camera = (VideoCamera) listIterator.next();
                                // Every entry with the matching id is replaced, so several entries
                                // sharing that id all become the captured camera.
                                if (Intrinsics.areEqual(camera.cameraId, videoCamera.cameraId)) {
                                    camera = videoCamera;
                                }
                                arrayList.add(camera);
                            }
                            return arrayList;
                        }
                    }
                }
                return CollectionsKt.plusElement(list, videoCamera);
            case 3:
                Submission submission = (Submission) obj;
                Intrinsics.checkNotNullParameter(submission, "it");
                Integer num = ((LapRecord) this.captured).number;
                Set clipes = submission.clipes;
                Intrinsics.checkNotNullParameter(clipes, "<this>");
                // A new insertion-ordered set sized for one extra element leaves the original
                // clipes set untouched, and a number already present is not added twice.
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(clipes.size() + 1));
                linkedHashSet.addAll(clipes);
                linkedHashSet.add(num);
                // Mask 95 leaves only bit 5 clear, so copy$default takes just the sixth argument,
                // the new clipes set, and keeps every other field of the submission.
                return Submission.copy$default(submission, null, null, null, 0L, null, linkedHashSet, 0, 95);
            case 4:
                Submission submission2 = (Submission) obj;
                Intrinsics.checkNotNullParameter(submission2, "it");
                int i = submission2.tentaClipes - 1;
                // tentaClipes is lowered by one but never below zero: 3 gives 2, and 0 stays 0.
                // Mask 63 clears only bit 6, so that count is the only field replaced.
                int i2 = i >= 0 ? i : 0;
                Submission updated = Submission.copy$default(submission2, null, null, null, 0L, null, null, i2, 63);
                ((F4.t_2) this.captured).P = updated.tentaClipes;
                return updated;
            case 5:
                VideoSubmission telemetryVideo = (VideoSubmission) obj;
                Intrinsics.checkNotNullParameter(telemetryVideo, "it");
                ((ArrayList) this.captured).add(telemetryVideo);
                return Unit.INSTANCE;
            case 6:
                SessionLog sessionLog = (SessionLog) obj;
                Intrinsics.checkNotNullParameter(sessionLog, "it");
                Integer num2 = (Integer) this.captured;
                // A null captured number matches no log and is never unboxed; otherwise the log's
                // count must equal it exactly.
                return Boolean.valueOf(num2 != null && sessionLog.count == num2.intValue());
            case 7:
                Pair2 pair2 = (Pair2) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                // True when the pair's first value equals the camera's endereco.
                return Boolean.valueOf(Intrinsics.areEqual(pair2.first, ((CameraState) this.captured).endereco));
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Each toggle change is written under autoParar immediately.
                DoubleHashKt.saveBoolean(((AppPreferences) this.captured).prefs, "autoParar", booleanValue);
                return Unit.INSTANCE;
            case 9:
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The accessibility description includes the profile name, so each delete control
                // can be told apart by the profile it removes.
                SemanticsKt.setContentDescription(semanticsScope, "Apagar o carro " + ((Profile) this.captured).name);
                return Unit.INSTANCE;
            case 10:
                PlacementScope placementScope = (PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // Places the single captured child at the layout's origin with no offset.
                PlacementScope.place(placementScope, (Placeable) this.captured, 0, 0);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                // The context is only null-checked; the same captured View is returned on each
                // call, so no new view is built.
                return (View) this.captured;
            case 12:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                DrawScope.drawRect(drawScope, PanelColors.steelBlue, 0L, 0L, null, 126);
                // Example with width 200: halfWidth is 100. A delta of -1 gives ratio 0.5 and a
                // 50-wide green bar from x 50 to 100. A delta of 3 is capped to ratio 1, giving a
                // red bar from x 100 to 200. A null delta draws only the background and the centre
                // line.
                float halfWidth = SizeUtils.width(drawScope.getSize()) / 2;
                Double delta = (Double) this.captured;
                if (delta != null) {
                    // Bar grows left of the centre for negative values and right for positive ones, capped at 2
                    float ratio = (float) (Math.min(Math.abs(delta.doubleValue()), 2.0d) / 2.0d);
                    float barWidth = halfWidth * ratio;
                    if (delta.doubleValue() < 0.0d) {
                        DrawScope.drawRect(drawScope, PanelColors.forestGreen, FileIo.offsetOf(halfWidth - barWidth, 0.0f), AccountEditor.packFloats(barWidth, SizeUtils.height(drawScope.getSize())), null, 120);
                    } else {
                        DrawScope.drawRect(drawScope, PanelColors.softRed, FileIo.offsetOf(halfWidth, 0.0f), AccountEditor.packFloats(barWidth, SizeUtils.height(drawScope.getSize())), null, 120);
                    }
                }
                // The white centre marker is 3 px thick and overhangs the canvas by 4 px at top
                // and bottom; it is drawn last so it sits over the bar.
                DrawScope.drawLine(drawScope, PanelColors.pureWhite, FileIo.offsetOf(halfWidth, -4.0f), FileIo.offsetOf(halfWidth, SizeUtils.height(drawScope.getSize()) + 4.0f), 3.0f, 0, null, 496);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The observer is added to the owner's lifecycle now, and the returned
                // DisposableResult carries both the lifecycle and the observer for the effect's
                // disposal.
                u_2 lifecycle = (u_2) ((LifecycleOwner) this.captured).getLifecycle();
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, lifecycle);
                lifecycle.a(observer);
                return new DisposableResult(2, lifecycle, observer);
            case 14:
                SeriesTable seriesTable = (SeriesTable) obj;
                Intrinsics.checkNotNullParameter(seriesTable, "log");
                SessionSummary sessionSummary = (SessionSummary) this.captured;
                // The file name comes from the session summary with a csv extension, and the table
                // text is encoded as UTF-8 bytes; the pair holds the name first and the content
                // second.
                String sanitizeFileName = AppUtilKt.sanitizeFileName(new String[]{AppUtilKt.formatEntry(sessionSummary)}, "csv");
                byte[] bytes = seriesTable.toCsv(true).getBytes(Charsets.UTF8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return new Pair2(sanitizeFileName, bytes);
            case 15:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The effect hands the captured dialog queue to a DisposableResult of kind 6.
                return new DisposableResult(6, (DialogQueue) this.captured);
            case 16:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "t");
                Long size = (Long) this.captured;
                // A known size appends " (" plus the formatted size plus ")" to the text; a null
                // size leaves the text as it is, because wrap then becomes an empty string.
                String wrap = size != null ? DoubleHashKt.wrap(" (", VideoStatusUi.formatSize(size.longValue()), ")") : null;
                if (wrap == null) {
                    wrap = "";
                }
                return str2.concat(wrap);
            case 17:
                P.e_2 cameraProvider = (P.e_2) obj;
                Intrinsics.checkNotNullParameter(cameraProvider, "p");
                CameraViewModel cameraViewModel = (CameraViewModel) this.captured;
                CameraOption selectedCamera = cameraViewModel.preferredOption();
                MutableStateFlow mutableStateFlow = cameraViewModel.mutableState;
                // With no preferred camera, nothing is bound. Mask 23 replaces only the message,
                // so every other recorder field keeps its value.
                if (selectedCamera == null) {
                    mutableStateFlow.updateState(null, RecorderState.copy((RecorderState) mutableStateFlow.getValue(), false, false, 0.0d, "Nenhuma c\u00e2mera encontrada.", null, 23));
                } else if (!Intrinsics.areEqual(cameraViewModel.selectedOption, selectedCamera) || !((RecorderState) mutableStateFlow.getValue()).ligada) {
                    try {
                        cameraProvider.f();
                        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                        linkedHashSet2.add(new CameraInfoFilter(selectedCamera));
                        String string = cameraViewModel.preferences.prefs.getString("qualidadeVideo", "FHD");
                        Intrinsics.checkNotNull(string);
                        // Any stored value other than HD or UHD, including an unknown one, becomes
                        // FHD, so the check below always receives one of the three listed values.
                        String videoQuality = string.equals("HD") ? "HD" : string.equals("UHD") ? "UHD" : "FHD";
                        boolean contains = Arrays.asList("HD", "FHD", "UHD").contains(videoQuality);
                        StringBuilder sb = new StringBuilder("Invalid quality: ");
                        sb.append(videoQuality);
                        // The camera here takes all three; an unsupported quality would throw and
                        // end in the catch as an error state
                        RankingSupport.checkArgumentWithMessage(sb.toString(), contains);
                        // The phone camera is a device here: the video use case and the preview
                        // are the stand-ins P.e_2 records as bound
                        Q.N_2 videoCapture = new Q.N_2();
                        app.telemetry2.K_2 preview = new app.telemetry2.K_2();
                        app.telemetry2.J_2 liveSessionResult = cameraViewModel.preview;
                        // The preview gets the view model's surface provider only when one has
                        // been set.
                        if (liveSessionResult != null) {
                            preview.setSurfaceProvider(liveSessionResult);
                        }
                        u_2 lifecycle2 = cameraViewModel.lifecycle;
                        lifecycle2.c("setCurrentState");
                        lifecycle2.e(n_2.RESUMED);
                        cameraProvider.bindToLifecycle(cameraViewModel, linkedHashSet2, videoQuality, selectedCamera.zoom, preview, videoCapture);
                        // These fields change only after bindToLifecycle returns, so a throw
                        // leaves the previous camera, videoCapture and selectedOption in place.
                        cameraViewModel.camera = preview;
                        cameraViewModel.videoCapture = videoCapture;
                        cameraViewModel.selectedOption = selectedCamera;
                        // Mask 6 replaces the first flag with true, clears the message and stores
                        // the option, while the second flag and the number keep their values.
                        mutableStateFlow.updateState(null, RecorderState.copy((RecorderState) mutableStateFlow.getValue(), true, false, 0.0d, "", selectedCamera, 6));
                    } catch (Exception e) {
                        // Any exception from binding ends here. Mask 22 sets the first flag false
                        // and the message to the error text, keeping the second flag, the number
                        // and the stored option.
                        mutableStateFlow.updateState(null, RecorderState.copy((RecorderState) mutableStateFlow.getValue(), false, false, 0.0d, StringFormat.concat("N\u00e3o consegui abrir a c\u00e2mera: ", e.getMessage()), null, 22));
                    }
                }
                return Unit.INSTANCE;
            case 18:
                // An element that is the collection itself prints as "(this Collection)", which
                // stops toString from recursing without end on a collection that contains itself.
                return obj == ((CollectionBase) this.captured) ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                MapBase mapBase = (MapBase) this.captured;
                // Formats one map entry as key=value, showing the map itself as "(this Map)" on
                // either side to avoid the same recursion.
                StringBuilder sb2 = new StringBuilder();
                Object key = entry.getKey();
                if (key == mapBase) {
                    key = "(this Map)";
                }
                sb2.append(key);
                sb2.append('=');
                Object value = entry.getValue();
                if (value == mapBase) {
                    value = "(this Map)";
                }
                sb2.append(value);
                return sb2.toString();
        }
    }
}
