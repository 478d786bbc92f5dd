/*
 * Bundles the captured values of five dialog and save actions into one E4.a_2 whose a() branches
 * on kind. The typed constructors fix kind at 3, 1 and 2. The generic constructor takes kind as
 * its last argument. Every constructor spreads its inputs over the same seven Object fields in its
 * own arrangement, and a() casts them back for its kind. It then either builds a task and passes
 * it on, or builds a message and opens a dialog.
 */
package app.ui3;

import android.content.Context;

import app.account.AccountEditor;
import app.telemetry.AppController;
import app.session.RankingSupport;
import app.race.TelemetrySendJob;
import app.race.VideoUploader;
import app.session3.CarData;
import app.session3.Profile;
import app.session3.SessionSummary;
import app.camera.CameraSession;

public final class ActionDialogLambda implements E4.a_2 {
    /**
     * Picks the branch in a(): 0 starts a save, 1 asks about deleting the account, 2 asks about
     * completing with the current car, 3 saves channels, and any other value asks about taking a
     * video down.
     */
    public final int kind;
    /**
     * The same field holds a different type for each kind, so it must be read only with the cast
     * that its kind's branch uses; any other read throws ClassCastException in a().
     */
    public final Object scope;
    public final Object state;
    public final Object owner;
    public final Object target;
    public final Object host;
    public final Object payload;
    public final Object extraState;

    public ActionDialogLambda(T4.c_2 coroutineScope, D0.b0_2 busyState, AppController controller, N0.t_2 items, DialogQueue dialogQueue, StatusState store, D0.b0_2 resultState) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.state = busyState;
        this.owner = controller;
        this.target = items;
        this.host = dialogQueue;
        this.payload = store;
        this.extraState = resultState;
    }

    public ActionDialogLambda(DialogController dialogController, T4.c_2 coroutineScope, D0.b0_2 firstState, D0.b0_2 secondState, AppController controller, Context context, D0.b0_2 thirdState) {
        this.kind = 1;
        this.host = dialogController;
        this.scope = coroutineScope;
        this.state = firstState;
        this.extraState = secondState;
        this.owner = controller;
        this.payload = context;
        this.target = thirdState;
    }

    /**
     * Serves kind 0 and the default branch, or any kind the caller passes. The caller must put
     * each object in the slot that branch casts: for the default branch, obj is the
     * DialogController and obj2 the CameraSession.
     */
    public ActionDialogLambda(Object obj, Object obj2, Object obj3, T4.c_2 coroutineScope, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
        this.extraState = obj3;
        this.scope = coroutineScope;
        this.target = obj4;
        this.host = obj5;
        this.payload = obj6;
    }

    public ActionDialogLambda(String str, Profile profile, CarData carData, AppController controller, SessionSummary summary, DialogController dialogController, E4.a_2 onDone) {
        this.kind = 2;
        this.state = str;
        this.extraState = profile;
        this.target = carData;
        this.owner = controller;
        this.host = summary;
        this.payload = dialogController;
        this.scope = onDone;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    AppController origem = (AppController) this.owner;
                    D0.b0_2 firstState = (D0.b0_2) this.state;
                    D0.b0_2 secondState = (D0.b0_2) this.extraState;
                    TelemetrySendJob job = new TelemetrySendJob(firstState, secondState, origem, null);
                    // The job is built from state, extraState and owner. It goes to launchSave
                    // with the scope and the three states held in target, host and payload.
                    AccountEditor.launchSave((T4.c_2) this.scope, (D0.b0_2) this.target, (D0.b0_2) this.host, (D0.b0_2) this.payload, job);
                    return q4.n_2.a;
                }
            case 1:
                {
                    T4.c_2 coroutineScope = (T4.c_2) this.scope;
                    D0.b0_2 firstState = (D0.b0_2) this.state;
                    AppController controller = (AppController) this.owner;
                    D0.b0_2 thirdState = (D0.b0_2) this.target;
                    // The task captures the scope, the three states, the controller and the
                    // context, and is passed to show after the title, message, confirm and cancel
                    // labels.
                    ActionTask task = new ActionTask(coroutineScope, firstState, (D0.b0_2) this.extraState, controller, (Context) this.payload, thirdState);
                    ((DialogController) this.host).show("Apagar a conta?", "A conta e tudo o que é dela saem do site para sempre.", "Apagar a conta", "Cancelar", task);
                    return q4.n_2.a;
                }
            case 2:
                {
                    Profile profile = (Profile) this.extraState;
                    // With no profile the prefix is empty rather than null in the text; with
                    // profile name P it is "P: ".
                    String str_concat = profile != null ? profile.name.concat(": ") : null;
                    if (str_concat == null) {
                        str_concat = "";
                    }
                    CarData carData = (CarData) this.target;
                    String strC = carData.label();
                    // For example, state "X", profile name "P" and label "L" give "A sessão foi
                    // gravada com X; vai com o carro em uso, P: L. Confira se é o mesmo carro."
                    String strConcat2 = (((("A sessão foi gravada com ") + ((String) this.state) + "; vai com o carro em uso, ") + str_concat) + strC) + ". Confira se é o mesmo carro.";
                    AppController controller = (AppController) this.owner;
                    // The carroPublica preference is read with false as its default.
                    boolean z = controller.settings.prefs.getBoolean("carroPublica", false);
                    RankingSupport.showCompleteCarDialog((SessionSummary) this.host, (DialogController) this.payload, controller, (E4.a_2) this.scope, "Completar com o carro atual?", strConcat2, carData, z);
                    return q4.n_2.a;
                }
            case 3:
                {
                    D0.b0_2 busyState = (D0.b0_2) this.state;
                    // Only a false busyState is switched to true and starts a save, so repeated
                    // triggers while it is true do nothing; the coroutine receives busyState as
                    // well.
                    if (!((Boolean) busyState.getValue()).booleanValue()) {
                        busyState.setValue(Boolean.TRUE);
                        AppController controller = (AppController) this.owner;
                        N0.t_2 items = (N0.t_2) this.target;
                        DialogQueue dialogQueue = (DialogQueue) this.host;
                        StatusState store = (StatusState) this.payload;
                        D0.b0_2 resultState = (D0.b0_2) this.extraState;
                        SaveChannelsCoroutine coroutine = new SaveChannelsCoroutine(controller, items, dialogQueue, store, resultState, busyState, null);
                        O4.y_2.u((T4.c_2) this.scope, null, null, coroutine, 3);
                    }
                    return q4.n_2.a;
                }
            default:
                {
                    CameraSession status = (CameraSession) this.state;
                    Integer number = (Integer) this.extraState;
                    String strL = VideoStatusUi.voltaSuffix(number);
                    // With rotulo "R" the title is "Tirar do ar o vídeo R ", then the voltaSuffix
                    // text for number, then "?".
                    String strConcat = ("Tirar do ar o vídeo " + status.rotulo) + " " + strL + "?";
                    T4.c_2 coroutineScope = (T4.c_2) this.scope;
                    ActionTask task = new ActionTask(coroutineScope, (StatusState) this.target, (VideoUploader) this.host, (SessionSummary) this.payload, number, status);
                    ((DialogController) this.owner).show(strConcat, "Ele sai do site. Para voltar, ele sobe inteiro de novo.", "Tirar do ar", "Deixar no ar", task);
                    return q4.n_2.a;
                }
        }
    }
}
