/*
 * Adapts an AppController to a two-argument callback whose behaviour is fixed once, by the kind
 * given at construction. Kind 0 launches a RouteStopCoroutine for a camera client and a number on
 * the main dispatcher. Kind 1 files a drag launch and its samples into the session manager, logs
 * an event, raises an alert and pushes a new UI state. Kind 2 updates the service and starts
 * connection jobs for every camera client. Every other kind treats the first argument as a
 * Composer and draws one screen section for the controller. Any Throwable from a branch is
 * rethrown unchanged, checked or not.
 */
package app.telemetry;

import android.support.v4.media.session.SessionUiKt;

import app.account.AccountEditor;
import app.account.AccountUi;
import app.cameras.CameraScreens;
import app.canvas.CanvasText;
import app.capture.CaptureHelpers;
import app.text.TimeFormat;
import app.gopro.ConnectionWatchdogJobKt;
import app.gopro.GoProBleClient;
import app.gopro.ReconnectJobKt;
import app.home.HomeScreen;
import app.race.ui.DialogsKt;
import app.racing.DragLaunch;
import app.racing.RunSamples;
import app.ui3.CarSessionUi;
import app.ui3.ObdAdapterScreens;
import app.session3.SavedLaunch;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.ArraysKt;
import collections.CollectionsKt;
import compose.ComposeUtils;
import compose.Composer;
import core.Unit;
import coroutines.AppDispatchers;
import coroutines.Coroutines;
import flow.MutableStateFlow;
import functions.Function2;
import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;
import scopes.LaunchScope;
import scopes.MainDispatcherHolder;
import text.StringFormat;

/**
 * Each instance serves one purpose, so the same class can stand in for many distinct lambdas that
 * all capture only the controller.
 */
public final class CommandDispatcher implements Function2 {
  /**
   * Chosen at construction and never changed; values 0 to 27 have their own branch, and any other
   * value falls to the default footer branch.
   */
  public final int kind;
  public final AppController controller;

  public CommandDispatcher(AppController controller, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  /**
   * Builds the same object as the two-argument constructor; the middle int is accepted but not
   * stored.
   */
  public CommandDispatcher(AppController controller, int ignored, int kind) {
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    try {
      switch (kind) {
        case 0:
          {
            // The casts throw ClassCastException, and the Double unboxing throws
            // NullPointerException, if the caller passes other types or null.
            GoProBleClient client = (GoProBleClient) first;
            double doubleValue = (Double) second;
            AppController owner = controller;
            LaunchScope scope = owner.scope;
            DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
            // The coroutine is handed the owner, the client and the number; this call only
            // schedules it and returns at once.
            Coroutines.launch(scope, MainDispatcherHolder.dispatcher, null, new RouteStopCoroutine(owner, client, doubleValue, null), 2);
            return Unit.INSTANCE;
          }
        case 1:
          {
            DragLaunch dragLaunch = (DragLaunch) first;
            RunSamples runSamples = (RunSamples) second;
            SessionManager sessionManager = controller.sessionManager;
            MutableStateFlow state = sessionManager.uiState;
            // Launches are recorded only while a session is running and drag mode is on; otherwise
            // the call does nothing.
            if (((RaceState) state.getValue()).inSession && sessionManager.dragMode) {
              Double timestamp = dragLaunch.instant;
              // A launch with no instant is kept, and so is one at or after headingOffset; an
              // instant earlier than headingOffset drops the whole launch. A NaN instant also
              // passes, because the test is written as a negated less-than.
              if (timestamp == null || !(timestamp < sessionManager.headingOffset)) {
                // Launch numbers are 1-based and follow the list length, so with three saved
                // launches the new one is number 4.
                int index = ((List) sessionManager.samples).size() + 1;
                Number offset;
                if (timestamp != null) {
                  double delta = timestamp.doubleValue() - sessionManager.headingOffset;
                  offset = delta;
                  // The guard before this point already ensures a non-negative delta, so in
                  // practice only a NaN delta reaches offset = null here.
                  if (!(delta >= 0.0)) {
                    offset = null;
                  }
                } else {
                  offset = null;
                }
                Object launches = sessionManager.samples;
                // The stored copy carries the new launch number; the final int argument selects
                // which of the copy parameters keep the original's values.
                DragLaunch numbered = DragLaunch.copy(dragLaunch, index, 0L, null, null, null, null, null, null, null, null, 0.0,
                    null, 0.0, null, null, null, null, null, 4194302);
                // Offsets are kept to three decimals: 12.34567 s becomes Math.round(12345.67) =
                // 12346, divided by 1000.0 gives 12.346.
                Double rounded = offset != null
                    ? Double.valueOf(Math.round(offset.doubleValue() * 1000) / 1000.0) : null;
                // The list is replaced by a new one with the launch appended, not changed in
                // place, so earlier readers of the old list are unaffected.
                sessionManager.samples = CollectionsKt.plus((Collection) launches, new SavedLaunch(numbered, rounded));
                if (runSamples != null) {
                  int[] times = runSamples.distances;
                  // The event is written only when samples were given and hold at least one
                  // distance; the speeds array is written alongside without a length check.
                  if (times.length != 0) {
                    String sessionId = sessionManager.sessionId;
                    // Event body: version 1, type "arrancada", the launch number, step 1, and the
                    // distance and speed arrays under "t" and "vel". JSONObject.put can throw a
                    // checked JSONException, which the outer catch rethrows.
                    JSONObject object = new JSONObject().put("v", 1).put("tipo", "arrancada")
                        .put("n", index).put("passo", 1).put("t", new JSONArray(ArraysKt.toList(times)))
                        .put("vel", new JSONArray(ArraysKt.toList(runSamples.speeds)));
                    sessionManager.repository.appendEvent(sessionId, "arrancada", index, object);
                  }
                }
                boolean fromStandstill = dragLaunch.launched;
                String empty = "";
                String timeText;
                // A launch from a standstill shows its 0–100 time, any other shows its 100–200
                // time; a missing time leaves the segment empty.
                if (fromStandstill) {
                  Number time = dragLaunch.time100;
                  if (time != null) {
                    timeText = StringFormat.concat("  0\u2013100 ", TimeFormat.formatSignedTime(time.doubleValue(), 2));
                    if (timeText == null) {
                      timeText = "";
                    }
                  } else {
                    timeText = "";
                  }
                } else {
                  Number time = dragLaunch.time100To200;
                  if (time != null) {
                    timeText = StringFormat.concat("  100\u2013200 ", TimeFormat.formatSignedTime(time.doubleValue(), 2));
                    if (timeText == null) {
                      timeText = "";
                    }
                  } else {
                    timeText = "";
                  }
                }
                // For example, launch 2 from a standstill with a 0–100 of 4.37 s gives "Arrancada
                // 2  0–100 " followed by formatSignedTime's text for 4.37, with the descent note
                // appended when isDownhill() is true.
                String text = "Arrancada " + index + timeText + (dragLaunch.isDownhill() ? "  \u00b7 descida, n\u00e3o vale" : empty);
                double now = AccountEditor.agora();
                // The alert replaces whatever pendingCommand held and is stamped with the current
                // time from AccountEditor.agora().
                sessionManager.pendingCommand = new Alert(text, null, now);
                // The clock runs and the summary is saved after samples already include the new
                // launch, so both see it.
                sessionManager.clock.run();
                sessionManager.saveSummary();
                // The UI state is rebuilt from the current value with the updated launch list; the
                // final int argument selects which copy parameters keep their current values.
                state.updateState(null,
                    RaceState.copy((RaceState) state.getValue(), null, null, null, null, null, null, 0L, 0.0, null,
                        (List) sessionManager.samples, 8191));
              }
            }
            return Unit.INSTANCE;
          }
        case 2:
          {
            AppController owner = controller;
            boolean inSession = (Boolean) first;
            // Both arguments must be non-null Booleans: the first is whether a session is running,
            // the second goes straight to updateService.
            owner.updateService(inSession, (Boolean) second);
            for (GoProBleClient client : (List<GoProBleClient>) ((MutableStateFlow) owner.deviceConnector.all).getValue()) {
              // Each pass bumps the client's generation, and the job started below is handed the
              // new number, so every job launched here knows which generation it belongs to.
              client.watchdogGeneration++;
              // Copied into a local so the lambda captures this value, not whatever the field
              // holds by the time the job runs.
              int generation = client.watchdogGeneration;
              // In session, every client with auto-connect gets a connect (none while its link is
              // up already, as the GoPros screen leaves it) and a watchdog, which sets it recording.
              // Outside a session, every client gets a ReconnectJob.
              if (inSession) {
                // With the setting off, a client in session gets neither a connect nor a watchdog,
                // only the generation bump.
                if (owner.settings.isGoproWithSession()) {
                  client.connect("sessao");
                  LaunchScope scope = client.scope;
                  DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
                  Coroutines.launch(scope, IoDispatcher.INSTANCE, null, (kotlin.jvm.functions.Function2) (s, c) -> ConnectionWatchdogJobKt.ConnectionWatchdogJob(generation, client, (kotlin.coroutines.Continuation) c), 2);
                }
                continue;
              }
              LaunchScope scope = client.scope;
              DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
              Coroutines.launch(scope, IoDispatcher.INSTANCE, null, (kotlin.jvm.functions.Function2) (s, c) -> ReconnectJobKt.ReconnectJob(generation, client, (kotlin.coroutines.Continuation) c), 2);
            }
            return Unit.INSTANCE;
          }
        case 3:
          {
            Composer composer = (Composer) first;
            // Every remaining kind follows one pattern: the first argument is the Composer, the
            // second is ignored, and a fixed section is drawn with the controller and the flags
            // from updateChangedFlags, here 1 and in some kinds 9.
            int flags = ComposeUtils.updateChangedFlags(1);
            ObdAdapterScreens.ObdConnectionPanel(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 4:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(9);
            ObdAdapterScreens.PhoneOnlyPanel(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 5:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CameraScreens.list(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 6:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(9);
            AccountUi.panel(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 7:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(9);
            AccountUi.summary(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 8:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(9);
            // Kinds 7 and 8 draw the same summary section with the same flags.
            AccountUi.summary(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 9:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            SessionUiKt.content(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 10:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            // Kinds 9 and 10 both draw SessionUiKt.content.
            SessionUiKt.content(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 11:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            HomeScreen.content(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 12:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            DialogsKt.dialogs(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 13:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            // Kinds 12 and 13 both draw the dialogs.
            DialogsKt.dialogs(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 14:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CarSessionUi.showCarSection(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 15:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(9);
            CarSessionUi.showCarForm(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 16:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CarSessionUi.showAutoSettings(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 17:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CameraScreens.panel(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 18:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CameraScreens.controls(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 19:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            // Kinds 18 and 19 both draw the camera controls.
            CameraScreens.controls(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 20:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CameraScreens.status(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 21:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CameraScreens.settings(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 22:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CaptureHelpers.accelerometerSection(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 23:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CaptureHelpers.videoSettingsSection(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 24:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CanvasText.screen(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 25:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            // Kinds 24 and 25 both draw CanvasText.screen, and kinds 26 and 27 both draw the
            // header.
            CanvasText.screen(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 26:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CanvasText.header(controller, composer, flags);
            return Unit.INSTANCE;
          }
        case 27:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            CanvasText.header(controller, composer, flags);
            return Unit.INSTANCE;
          }
        default:
          {
            Composer composer = (Composer) first;
            int flags = ComposeUtils.updateChangedFlags(1);
            // Any kind outside 0 to 27 lands here and draws the footer.
            CanvasText.footer(controller, composer, flags);
            return Unit.INSTANCE;
          }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; the throw keyword is there only so the compiler sees that this
      // path ends.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions such as JSONException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as is, with its type
    // and stack trace intact.
    throw (T) thrown;
  }
}
