/*
 * One zero-argument callback type that stands for twenty different actions, chosen by kind and fed
 * the two captured values receiver and payload. invoke casts both values to the types the chosen
 * case expects and delegates to the matching static helper. Any kind outside 0 to 19 falls to the
 * default case. Because the casts happen only when invoke runs, a receiver or payload of the wrong
 * type for its kind fails then with ClassCastException, not at construction. Every helper returns
 * Unit except the kind 0 helper, which returns a Boolean.
 */
package app.race;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.bluetooth.StreamConnection;
import app.camera.CameraSession;
import app.data.ValueOption;
import app.gopro.CameraState;
import app.lap.Track2;
import app.session3.LapRecord;
import app.telemetry.AppController;
import app.telemetry.Participation;
import app.ui3.Acceptance;
import app.ui3.DialogController;
import app.ui3.DialogQueue;
import app.ui3.DialogState;
import app.ui3.ExportCoroutine;
import app.ui3.LiveSessionPanel;
import app.ui3.MyAccountDestination;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.util.LauncherCallbackHolder;

public final class CallbackRunner implements E4.Function0 {
    /**
     * Selects the branch in invoke: 0 to 19 map to call0 through call19, and any other value maps
     * to callDefault.
     */
    public final int kind;

    public final Object receiver;

    public final Object payload;

    public CallbackRunner(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return call0((VideoUploader) receiver, (String) payload);
            }
            case 1 -> {
                return call1((StreamConnection) receiver, (InputStream) payload);
            }
            case 2 -> {
                return call2((LauncherCallbackHolder) receiver, (String[]) payload);
            }
            case 3 -> {
                return call3((Function0) receiver, (Function0) payload);
            }
            case 4 -> {
                return call4((CameraSession) receiver, (D0.b0_2) payload);
            }
            case 5 -> {
                return call5((DialogController) receiver, (DialogState) payload);
            }
            case 6 -> {
                return call6((D0.f0_2) receiver, (D0.b0_2) payload);
            }
            case 7 -> {
                return call7((T4.c_2) receiver, (AppController) payload);
            }
            case 8 -> {
                return call8((CameraState) receiver, (D0.b0_2) payload);
            }
            case 9 -> {
                return call9((AppController) receiver, (List) payload);
            }
            case 10 -> {
                return call10((Function1) receiver, (String) payload);
            }
            case 11 -> {
                return call11((TrackBank) receiver, (D0.b0_2) payload);
            }
            case 12 -> {
                return call12((Pair) receiver, (D0.b0_2) payload);
            }
            case 13 -> {
                return call13((DialogQueue) receiver, (Participation) payload);
            }
            case 14 -> {
                return call14((Function1) receiver, (Acceptance) payload);
            }
            case 15 -> {
                return call15((Function1) receiver, (AppController) payload);
            }
            case 16 -> {
                return call16((Function1) receiver, (LapRecord) payload);
            }
            case 17 -> {
                return call17((AppVersion) receiver, (D0.b0_2) payload);
            }
            case 18 -> {
                return call18((Track2) receiver, (D0.b0_2) payload);
            }
            case 19 -> {
                return call19((AppController) receiver, (Track2) payload);
            }
            default -> {
                return callDefault((Function0) receiver, (DialogQueue) payload);
            }
        }
    }

    private static Object call0(VideoUploader uploader, String str) {
        // Looks the submission up by key in the uploader's videos map. The result is true only
        // when the entry exists, its wifi flag is set and isMetered() returns true. A missing key
        // gives false without calling isMetered, because && short-circuits.
        VideoSubmission videoSubmission = (VideoSubmission) ((Map) uploader.videos.getValue()).get(str);
        return videoSubmission != null && videoSubmission.wifi && uploader.isMetered();
    }

    private static Unit call1(StreamConnection streamConnection, InputStream inputStream) {
        // Reads in chunks of at most 1024 bytes, reusing the same buffer on every pass.
        byte[] buf = new byte[1024];

        int count;
        try {
            // The loop stops when connected turns false or read returns -1 at end of stream. A
            // read of 0 bytes keeps looping without forwarding anything.
            while (streamConnection.connected && (count = inputStream.read(buf)) >= 0) {
                if (count > 0) {
                    // Only the bytes actually read are copied, so a short read of 300 bytes
                    // forwards a 300-byte array rather than the whole buffer. This also lets the
                    // next read overwrite buf without touching data already handed on.
                    byte[] write = Arrays.copyOf(buf, count);
                    Intrinsics.checkNotNullExpressionValue(write, "copyOf(...)");
                    streamConnection.channel.q(write);
                }
            }
        } catch (Exception unused) {
        }

        // This is reached after end of stream, after connected is cleared, or after any Exception
        // from reading or forwarding. In each case connected ends false and channel.h(null) is
        // called.
        streamConnection.connected = false;
        streamConnection.channel.h(null);
        return Unit.INSTANCE;
    }

    private static Unit call2(LauncherCallbackHolder launcherCallbackHolder, String[] results) {
        launcherCallbackHolder.notifyLauncher(results);
        return Unit.INSTANCE;
    }

    private static Unit call3(Function0 action, Function0 action2) {
        // action runs before action2; if the first throws, the second is skipped.
        action.invoke();
        action2.invoke();
        return Unit.INSTANCE;
    }

    private static Unit call4(CameraSession cameraSession, D0.b0_2 mutableState) {
        String source = cameraSession.fonte;
        mutableState.setValue(source);
        return Unit.INSTANCE;
    }

    private static Unit call5(DialogController dialogController, DialogState dialogState) {
        // The dialog state is cleared before the action runs, so an action that sets a new dialog
        // state is not wiped out by this clear.
        dialogController.dialogState.setValue(null);
        dialogState.action.invoke();
        return Unit.INSTANCE;
    }

    private static Unit call6(D0.f0_2 channelState, D0.b0_2 mutableState) {
        channelState.l(2);
        mutableState.setValue("");
        return Unit.INSTANCE;
    }

    private static Unit call7(T4.c_2 coroutineScope, AppController appController) {
        // The logout body gets the controller's sessionRepository and a null continuation, and it
        // is passed to O4.y_2.u together with the scope and the IO dispatcher.
        SairDaConta logout = new SairDaConta(appController.sessionRepository, null);
        O4.y_2.u(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), null, logout, 2);
        return Unit.INSTANCE;
    }

    private static Unit call8(CameraState cameraState, D0.b0_2 mutableState) {
        mutableState.setValue(cameraState);
        return Unit.INSTANCE;
    }

    private static Unit call9(AppController appController, List list) {
        appController.saveMotorNaVolta(list);
        return Unit.INSTANCE;
    }

    private static Object call10(Function1 valueCallback, String value) {
        valueCallback.invoke(value);
        return Unit.INSTANCE;
    }

    private static Unit call11(TrackBank trackBank, D0.b0_2 mutableState) {
        String str = trackBank.id;
        mutableState.setValue(str);
        return Unit.INSTANCE;
    }

    private static Unit call12(Pair pair, D0.b0_2 mutableState) {
        mutableState.setValue(pair);
        return Unit.INSTANCE;
    }

    private static Unit call13(DialogQueue dialogQueue, Participation participation) {
        // The participation's event is wrapped in a LiveSessionPanel, which is appended to the
        // dialog queue.
        LiveSessionPanel liveSessionDestination = new LiveSessionPanel(participation.event);
        dialogQueue.addItem(liveSessionDestination);
        return Unit.INSTANCE;
    }

    private static Object call14(Function1 valueCallback, Acceptance acceptance) {
        ValueOption state = acceptance.value;
        valueCallback.invoke(state);
        return Unit.INSTANCE;
    }

    private static Object call15(Function1 valueCallback, AppController appController) {
        // An ExportCoroutine for the controller is built with a null continuation and handed to
        // the callback, not run here.
        ExportCoroutine continuation = new ExportCoroutine(appController, null, 2);
        valueCallback.invoke(continuation);
        return Unit.INSTANCE;
    }

    private static Object call16(Function1 valueCallback, LapRecord lapRecord) {
        valueCallback.invoke(lapRecord);
        return Unit.INSTANCE;
    }

    private static Unit call17(AppVersion release, D0.b0_2 mutableState) {
        mutableState.setValue(release);
        return Unit.INSTANCE;
    }

    private static Unit call18(Track2 track2, D0.b0_2 mutableState) {
        mutableState.setValue(track2);
        return Unit.INSTANCE;
    }

    private static Unit call19(AppController appController, Track2 track2) {
        appController.sessionManager.deleteTrackFiles(track2);
        return Unit.INSTANCE;
    }

    private static Unit callDefault(Function0 action, DialogQueue dialogQueue) {
        // The action runs first; if it throws, the account destination is never queued.
        action.invoke();
        MyAccountDestination destination = MyAccountDestination.myAccount;
        dialogQueue.addItem(destination);
        return Unit.INSTANCE;
    }
}
