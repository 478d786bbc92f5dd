package app.session2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import app.coroutines.UiScope;
import app.data.ChecksumEntry;
import app.data.DataDefinitions;
import app.data.DeviceHelper;
import app.diagnostics.SessionLog;
import app.gopro.CameraState;
import app.race.PilotSession;
import app.race.TrackdayEvent;
import app.session.RankingSupport;
import app.session3.AppPreferences;
import app.session3.PairedGoPro;
import app.session3.SessionSummary;
import app.store.ControlStoreFile;
import app.telemetry.AppController;
import app.telemetry.LivePanelActionsKt;
import app.telemetry.LiveSessionViewModel;
import app.ui3.DialogController;
import app.ui3.ResultHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click actions of the session, camera, car and log screens, merged into one class: the kind picks
 * the action and the four values are cast to what that action needs (see each case).
 */
public final class SessionActionTask implements E4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SessionActionTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a() {
        Object unit = q4.n_2.a;
        switch (kind) {
            case 4: {
                // "Esquecer" of a paired GoPro: it leaves the paired list and its client is closed.
                AppController controller = (AppController) first;
                CameraState camera = (CameraState) second;
                AppPreferences settings = controller.settings;
                ArrayList<PairedGoPro> kept = new ArrayList<>();
                for (PairedGoPro paired : settings.getGoPros()) {
                    if (!paired.endereco.equals(camera.endereco)) {
                        kept.add(paired);
                    }
                }
                settings.saveGoPros(kept);
                controller.deviceConnector.syncClients();
                return unit;
            }
            case 6: {
                // "Tirar da sessão" on a pilot of the live session: the pilot card closes and, once
                // confirmed, the pilot is taken out.
                DialogController dialogs = (DialogController) first;
                PilotSession pilot = (PilotSession) second;
                LiveSessionViewModel viewModel = (LiveSessionViewModel) fourth;
                ((androidx.compose.runtime.MutableState) third).setValue(null);
                dialogs.show("Tirar " + pilot.name + " da sessão?", "Para voltar, ele precisa entrar de novo pelo app.", "Tirar", "Cancelar", () -> {
                    LivePanelActionsKt.removePilot(viewModel, pilot);
                    return q4.n_2.a;
                });
                return unit;
            }
            case 10: {
                // "Novo" in the car list: opens the name form empty, in "novo" mode.
                ((androidx.compose.runtime.MutableState) third).setValue("");
                ((androidx.compose.runtime.MutableState) fourth).setValue("novo");
                return unit;
            }
            case 12: {
                // One of the video quality options: it becomes the chosen one and is saved.
                String quality = (String) first;
                AppPreferences settings = (AppPreferences) second;
                ((androidx.compose.runtime.MutableState) fourth).setValue(quality);
                settings.prefs.edit().putString("qualidadeVideo", quality).apply();
                return unit;
            }
            case 14: {
                // "Entrar no evento": joins the trackday; a failure is reported through the callback.
                LiveSessionViewModel viewModel = (LiveSessionViewModel) second;
                TrackdayEvent trackday = (TrackdayEvent) third;
                Function1 onError = (Function1) fourth;
                SuspendCalls.launch((CoroutineScope) (UiScope) first, continuation -> viewModel.joinTrackday(trackday, continuation), error -> {
                    if (error != null) {
                        onError.invoke("Não entrei em “" + trackday.name + "”: " + error);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return unit;
            }
            case 15: {
                // "Apagar" of a car file: once confirmed, the file leaves the phone and the car list
                // is read again.
                DialogController dialogs = (DialogController) first;
                ChecksumEntry entry = (ChecksumEntry) second;
                Context context = (Context) third;
                String name = entry.config.displayName();
                dialogs.show("Apagar “" + name + "”?", "O arquivo do carro sai do celular.", "Apagar", "Cancelar", () -> {
                    DeviceHelper helper = DataDefinitions.DEFAULT_ITEM;
                    synchronized (helper) {
                        ControlStoreFile store = DeviceHelper.getControlStore(context);
                        String fileName = ControlStoreFile.fileName(name);
                        if (fileName != null) {
                            new File(store.dir, fileName).delete();
                        }
                        helper.reload(context);
                    }
                    return q4.n_2.a;
                });
                return unit;
            }
            case 18: {
                // "×" on a log session of the interface: once confirmed, the interface deletes it.
                DialogController dialogs = (DialogController) first;
                SessionLog log = (SessionLog) second;
                Function1 onAction = (Function1) third;
                AppController controller = (AppController) fourth;
                dialogs.show("Apagar a sessão " + log.count + "?", "Não dá para desfazer.", "Apagar", "Manter", () -> {
                    Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job = continuation -> controller.getActiveSource().fetchById(log.count, continuation);
                    onAction.invoke(job);
                    return q4.n_2.a;
                });
                return unit;
            }
            case 19: {
                // Confirmed "Apagar a sessão": its summary, log, traces and phone video leave the phone.
                AppController controller = (AppController) first;
                Context context = (Context) second;
                SessionSummary session = (SessionSummary) third;
                File directory = (File) controller.fileStore.directory;
                String id = session.sessionId;
                new File(directory, id + ".json").delete();
                new File(directory, id + ".r8l").delete();
                new File(directory, id + ".tracos.json").delete();
                String video = session.video;
                if (video != null) {
                    try {
                        if (video.startsWith("content:")) {
                            context.getContentResolver().delete(Uri.parse(video), null, null);
                        } else {
                            new File(video).delete();
                        }
                    } catch (Exception e) {
                        // a video that is already gone or not ours leaves the rest deleted
                    }
                }
                ((E4.a_2) fourth).a();
                return unit;
            }
            case 23: {
                // Saving a file entry: the name and bytes are handed to the saver.
                ((ResultHolder) first).setState(new q4.g_2((String) third, (byte[]) fourth));
                return unit;
            }
            case 27: {
                // "Ver no site": closes the dialog and opens the session's page on the site.
                ((E4.a_2) first).a();
                RankingSupport.drawDeviceSafe((Context) second, (AppController) third, (String) fourth);
                return unit;
            }
            default:
                return unit;
        }
    }
}
