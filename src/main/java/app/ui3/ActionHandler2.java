package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.account.ExternalGpsReceiver;
import app.adapters.DropDownAdapter;
import app.compat.CompatUtil;
import app.diagnostics.Channel;
import app.diagnostics.LogCondition;
import app.diagnostics.LogState;
import app.io.FileIo;
import app.gopro.Target;
import app.io.AppUtilKt;
import app.lap.ReferenceMode;
import app.lap.Track2;
import app.racing.DragLaunch;
import app.session3.AppPreferences;
import app.session3.SessionTrace;
import app.session3.SessionSummary;
import app.telemetry.AppController;
import app.telemetry.GoProImport;
import app.util.DoubleHashKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.util.LauncherCallbackHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActionHandler2 implements E4.Function1 {
   public final int mode;
   public final Object value;
   public final Object stateHolder;
   public final Object extra;
   public final Object state;

   public ActionHandler2(T4.c_2 key, D0.b0_2 value, D0.b0_2 state, Context context) {
      this.mode = 5;
      this.value = key;
      this.stateHolder = value;
      this.extra = state;
      this.state = context;
   }

   public ActionHandler2(AppController controller, N0.t_2 selection, D0.b0_2 listState, D0.b0_2 otherState) {
      this.mode = 10;
      this.state = controller;
      this.extra = selection;
      this.stateHolder = listState;
      this.value = otherState;
   }

   public ActionHandler2(AppController controller, Object first, Object second, D0.b0_2 holder, int mode) {
      this.mode = mode;
      this.state = controller;
      this.value = first;
      this.extra = second;
      this.stateHolder = holder;
   }

   public ActionHandler2(AppPreferences prefs, LauncherCallbackHolder launcher, D0.b0_2 permissionState, Context context) {
      this.mode = 4;
      this.value = prefs;
      this.extra = launcher;
      this.stateHolder = permissionState;
      this.state = context;
   }

   public ActionHandler2(Object first, AppController controller, D0.b0_2 holder, Object second, int mode) {
      this.mode = mode;
      this.value = first;
      this.state = controller;
      this.stateHolder = holder;
      this.extra = second;
   }

   public ActionHandler2(Object first, AppController controller, Object second, D0.b0_2 holder, int mode) {
      this.mode = mode;
      this.value = first;
      this.state = controller;
      this.extra = second;
      this.stateHolder = holder;
   }

   public ActionHandler2(Object first, Object second, Object third, Object fourth, int mode) {
      this.mode = mode;
      this.value = first;
      this.extra = second;
      this.state = third;
      this.stateHolder = fourth;
   }

   public final Object invoke(Object pair) {
      switch (this.mode) {
         case 0: {
            int index = (Integer) pair;
            String transport = (String) ((q4.g_2) ObdAdapterScreens.transports.get(index)).P;
            D0.b0_2 transportState = (D0.b0_2) this.stateHolder;
            transportState.setValue(transport);
            String selected = (String) transportState.getValue();
            AppPreferences prefs = (AppPreferences) this.value;
            DoubleHashKt.putString(prefs.prefs, "elmMeio", selected);
            ((N0.t_2) this.extra).clear();
            ((AppController) this.state).disconnectElm();
            return Unit.INSTANCE;
         }
         case 1: {
            int index = (Integer) pair;
            String adapterType = (String) ((q4.g_2) ObdAdapterScreens.adapterTypes.get(index)).P;
            D0.X0_2 current = (D0.b0_2) this.stateHolder;
            if (!Intrinsics.areEqual(adapterType, (String) current.getValue())) {
               AppController controller = (AppController) this.state;
               Function1 callback = (Function1) this.extra;
               DropDownAdapter adapter = new DropDownAdapter(adapterType, controller, callback, current, 2);
               FileIo.showConfirm((DialogController) this.value, controller, "Trocar a fonte dos dados", adapter);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Intrinsics.checkNotNullParameter((Map) pair, "it");
            N4.f_2 pattern = ExternalGpsReceiver.receiverNamePattern;
            String[] permissions = android.support.v4.media.session.b_2.A0();
            Context context = (Context) this.value;
            boolean granted = true;
            for (String permission : permissions) {
               if (CompatUtil.checkSelfPermission(context, permission) != 0) {
                  granted = false;
                  break;
               }
            }

            D0.b0_2 grantedState = (D0.b0_2) this.stateHolder;
            grantedState.setValue(granted);
            Activity activity = null;
            if (context instanceof Activity) {
               activity = (Activity) context;
            }

            // Denied for good: no permission asks for a rationale anymore
            boolean permanentlyDenied = false;
            if (!(Boolean) grantedState.getValue() && activity != null) {
               N4.f_2 patternAgain = ExternalGpsReceiver.receiverNamePattern;
               String[] permissionsAgain = android.support.v4.media.session.b_2.A0();
               permanentlyDenied = true;
               for (String permission : permissionsAgain) {
                  if (activity.shouldShowRequestPermissionRationale(permission)) {
                     permanentlyDenied = false;
                     break;
                  }
               }
            }

            ((D0.b0_2) this.extra).setValue(permanentlyDenied);
            if ((Boolean) grantedState.getValue()) {
               ((AppController) this.state).gpsTracker.refreshSource();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            String source = ((Integer) pair).intValue() == 1 ? "EXTERNO" : "CELULAR";
            List sourceOptions = GpsScreens.receiverOptions;
            ((D0.b0_2) this.stateHolder).setValue(source);
            ((AppPreferences) this.value).setGpsSource(source);
            AppController controller = (AppController) this.state;
            controller.gpsTracker.refreshSource();
            if (source.equals("EXTERNO") && controller.gpsTracker.nmeaReader.currentReceiver() == null) {
               ((DialogQueue) this.extra).addItem(ExternalGpsMode.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Boolean enabled = (Boolean) pair;
            boolean enabledValue = enabled;
            ((D0.b0_2) this.stateHolder).setValue(enabled);
            DoubleHashKt.putBoolean(((AppPreferences) this.value).prefs, "somVideo", enabledValue);
            if (enabledValue && CompatUtil.checkSelfPermission((Context) this.state, "android.permission.RECORD_AUDIO") != 0) {
               String[] perm = new String[]{"android.permission.RECORD_AUDIO"};
               ((LauncherCallbackHolder) this.extra).notifyLauncher(perm);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Uri uri = (Uri) pair;
            if (uri != null) {
               D0.b0_2 pickedState = (D0.b0_2) this.stateHolder;
               if ((String) pickedState.getValue() == null) {
                  pickedState.setValue("\u0000celular");
                  D0.b0_2 resultState = (D0.b0_2) this.extra;
                  resultState.setValue(null);
                  ReadVideoFileJob job = new ReadVideoFileJob((Context) this.state, uri, resultState, pickedState, null);
                  O4.y_2.u((T4.c_2) this.value, null, null, job, 3);
               }
            }

            return Unit.INSTANCE;
         }
         case 6: {
            ReferenceMode mode = (ReferenceMode) pair;
            Intrinsics.checkNotNullParameter(mode, "it");
            D0.b0_2 refModeState = (D0.b0_2) this.stateHolder;
            ReferenceMode previous = (ReferenceMode) refModeState.getValue();
            refModeState.setValue(mode);
            ((AppController) this.state).sessionManager.setReferenceMode(mode);
            if (mode == ReferenceMode.MELHOR_PISTA && previous != mode) {
               Track2 track = (Track2) this.value;
               if (track != null) {
                  ((DialogQueue) this.extra).addItem(new TrackLapsItem(track));
               }
            }

            return Unit.INSTANCE;
         }
         case 7: {
            boolean enabled = (Boolean) pair;
            AppController controller = (AppController) this.state;
            D0.b0_2 enabledState = (D0.b0_2) this.stateHolder;
            AppPreferences settings = controller.settings;
            if (enabled) {
               enabledState.setValue(Boolean.TRUE);
               DoubleHashKt.putBoolean(settings.prefs, "retomadasDaPista", true);
            } else {
               List launches = (List) this.value;
               boolean hasTrackLaunch = false;
               for (Object launch : launches) {
                  if (((DragLaunch) launch).track.length() > 0) {
                     hasTrackLaunch = true;
                     break;
                  }
               }

               if (hasTrackLaunch) {
                  SessionActions confirm = new SessionActions(controller, enabledState, 6);
                  ((DialogController) this.extra).show("Tirar as retomadas da pista?", "As retomadas guardadas das sess\u00f5es de pista saem do hist\u00f3rico do Drag.", "Tirar", "Cancelar", confirm);
                  return Unit.INSTANCE;
               }

               enabledState.setValue(Boolean.FALSE);
               DoubleHashKt.putBoolean(settings.prefs, "retomadasDaPista", false);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            q4.g_2[] pairs = new q4.g_2[1];
            int selectedMode = (Integer) pair;
            String source = String.valueOf(selectedMode);
            pairs[0] = new q4.g_2("modo", source);
            int capacity = r4.x.t0(1);
            LinkedHashMap map = new LinkedHashMap<>(capacity);
            r4.x.y0(map, pairs);
            AppController controller = (AppController) this.state;
            if (selectedMode == 2) {
               long generation = controller.canSession.activeId;
               Map extraFields = new LinkedHashMap<>();
               List startNames = r4.m_2.j0(new String[]{"49", "4A", "5A", "11", "45", "47"});
               List channels = (List) this.extra;
               Channel startChannel = AppUtilKt.findMotorByNames(channels, startNames);
               LogState logState = (LogState) this.value;
               if (startChannel != null) {
                  LogCondition start = logState.start;
                  int channel = start.channel;
                  if (channel < 0 || !start.selection || AppUtilKt.findChannel(channel, channels) == null) {
                     extraFields.put("canal", String.valueOf(startChannel.index));
                     extraFields.put("geracao", String.valueOf(generation));
                  }
               }

               Channel endChannel = AppUtilKt.findMotorByNames(channels, CompatUtil.listOf("0D"));
               if (endChannel != null) {
                  LogCondition end = logState.end;
                  int channel = end.channel;
                  if (channel < 0 || !end.selection || AppUtilKt.findChannel(channel, channels) == null) {
                     extraFields.put("canalfim", String.valueOf(endChannel.index));
                     extraFields.put("geracao", String.valueOf(generation));
                  }
               }

               map.putAll(extraFields);
            }

            SaveActionRunner runner = new SaveActionRunner(controller, map, null, 2);
            ((Function1) this.stateHolder).invoke(runner);
            return Unit.INSTANCE;
         }
         case 9: {
            Map fields = (Map) pair;
            Intrinsics.checkNotNullParameter(fields, "campos");
            AppController controller = (AppController) this.state;
            StatusState status = (StatusState) this.extra;
            D0.f0_2 channelState = (D0.f0_2) this.stateHolder;
            GenerationSaver saver = new GenerationSaver(controller, fields, status, channelState, null);
            O4.y_2.u((T4.c_2) this.value, null, null, saver, 3);
            return Unit.INSTANCE;
         }
         case 10: {
            Intrinsics.checkNotNullParameter((D0.I_2) pair, "$this$DisposableEffect");
            AppController controller = (AppController) this.state;
            D0.b0_2 listState = (D0.b0_2) this.stateHolder;
            D0.b0_2 otherState = (D0.b0_2) this.value;
            N0.t_2 selection = (N0.t_2) this.extra;
            return new LoadListEffect(controller, selection, listState, otherState);
         }
         case 11: {
            Map r = (Map) pair;
            Intrinsics.checkNotNullParameter(r, "r");
            Target target = (Target) ((D0.b0_2) this.stateHolder).getValue();
            boolean allGranted = true;
            for (Object granted : r.values()) {
               if (!(Boolean) granted) {
                  allGranted = false;
                  break;
               }
            }

            if (allGranted && target != null) {
               ((GoProImport) this.value).connect((SessionSummary) this.extra, target);
               return Unit.INSTANCE;
            }

            ((StatusState) this.state).setStatus("Sem as permiss\u00f5es, o app n\u00e3o conecta no Wi-Fi da GoPro.");
            return Unit.INSTANCE;
         }
         default: {
            o0.i_2 scope = (o0.i_2) pair;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            List list = r4.l_2.V0((ArrayList) this.value, 200);
            int size = list.size();
            ListIndexLambda contentType = new ListIndexLambda(5, list);
            Function1 onSelect = (Function1) this.state;
            D0.b0_2 selectedState = (D0.b0_2) this.stateHolder;
            SessionTrace listState = (SessionTrace) this.extra;
            TrackListItem item = new TrackListItem(list, listState, onSelect, selectedState);
            scope.j0(size, null, contentType, new L0.a_2(-1091073711, item, true));
            return Unit.INSTANCE;
         }
      }
   }
}
