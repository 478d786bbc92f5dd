/*
 * Bundles five click handlers into one E4.a_2 implementation, chosen by the kind that each
 * constructor fixes. Each constructor packs its arguments into the same ten untyped fields in its
 * own arrangement. a() switches on kind, casts the fields back, sets some state values and then
 * either builds a task object for O4.y_2.u with a scope, or, for kind 2, builds an ordered map and
 * passes it to a callback. Kinds 1, 3 and 4 always raise a busy or pairing flag before starting
 * their task; kind 0 does so only when the two password entries agree. The casts in each a()
 * branch must match that kind's constructor, or the click fails with a ClassCastException.
 */
package app.ui3;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.UiHelpers;
import app.session3.LapRecord;
import app.telemetry.AppController;

// Each kind is a different click handler; the fields hold that kind's values.
public final class ActionHandler implements E4.a_2 {
    /**
     * Set only by the constructors, to 0 through 4; a() treats every value other than 0 to 3 the
     * way it treats 4.
     */
    public final int kind;
    /**
     * Holds the scope for kinds 0, 1 and 3, the map callback for kind 2, and the ExoPlayer for
     * kind 4, whose scope sits in auxValue instead.
     */
    public final Object subject;
    public final D0.b0_2 confirmState;
    public final Object errorState;
    public final Object flagState;
    public final Object textState;
    public final Object extraValue;
    public final Object payloadValue;
    public final D0.b0_2 pairingState;
    public final Object auxValue;

    /**
     * Kind 3: marks busyState true, then starts a SendRequestTask built from both callbacks, the
     * controller, both texts and both states on the given scope.
     */
    public ActionHandler(D0.b0_2 busyState, D0.b0_2 firstState, D0.b0_2 secondState, E4.c_2 firstCallback, E4.c_2 secondCallback,
            T4.c_2 scope, AppController controller, String firstText, String secondText) {
        this.kind = 3;
        this.subject = scope;
        this.confirmState = busyState;
        this.errorState = firstCallback;
        this.flagState = controller;
        this.textState = firstText;
        this.extraValue = secondText;
        this.payloadValue = secondCallback;
        this.pairingState = firstState;
        this.auxValue = secondState;
    }

    /**
     * kind 4: pauses the player and syncs the lap to the video time shown.
     */
    public ActionHandler(D0.b0_2 busyState, D0.b0_2 lapState, E4.a_2 firstAction, E4.a_2 secondAction, E4.c_2 callback,
            E4.f_2 resultCallback, T4.c_2 scope, ExoPlayer player, List laps) {
        this.kind = 4;
        this.subject = player;
        this.auxValue = scope;
        this.confirmState = busyState;
        this.errorState = laps;
        this.pairingState = lapState;
        this.textState = callback;
        this.extraValue = firstAction;
        this.payloadValue = secondAction;
        this.flagState = resultCallback;
    }

    /**
     * Kind 2: reads the four D0.f0_2 values and four D0.b0_2 texts into an ordered map and hands
     * it to onApply through c().
     */
    public ActionHandler(E4.c_2 onApply, D0.f0_2 channelStart, D0.f0_2 channelEnd, D0.f0_2 compareStart, D0.f0_2 compareEnd,
            D0.b0_2 limitStart, D0.b0_2 limitEnd, D0.b0_2 afterText, D0.b0_2 beforeText) {
        this.kind = 2;
        this.subject = onApply;
        this.textState = channelStart;
        this.extraValue = channelEnd;
        this.payloadValue = compareStart;
        this.flagState = compareEnd;
        this.confirmState = limitStart;
        this.pairingState = limitEnd;
        this.auxValue = afterText;
        this.errorState = beforeText;
    }

    /**
     * Kind 0: compares the two password entries before starting a ChangePasswordTask.
     */
    public ActionHandler(O4.w_2 scope, D0.b0_2 passwordState, D0.b0_2 repeatedPasswordState, D0.b0_2 messageState,
            D0.b0_2 busyState, AppController controller, D0.b0_2 firstExtra, D0.b0_2 secondExtra, D0.b0_2 thirdExtra) {
        this.kind = 0;
        this.subject = scope;
        this.confirmState = passwordState;
        this.pairingState = repeatedPasswordState;
        this.auxValue = messageState;
        this.errorState = busyState;
        this.flagState = controller;
        this.textState = firstExtra;
        this.extraValue = secondExtra;
        this.payloadValue = thirdExtra;
    }

    /**
     * Kind 1: resets the pairing flags, records deviceKey as the selected device and starts a
     * PairDeviceTask for it.
     */
    public ActionHandler(String deviceKey, O4.w_2 scope, D0.b0_2 pairingBusy, D0.b0_2 pairedState, D0.b0_2 failedState,
            D0.b0_2 selectedDevice, D0.b0_2 statusState, AppController controller, String deviceLabel) {
        this.kind = 1;
        this.extraValue = deviceKey;
        this.subject = scope;
        this.confirmState = pairingBusy;
        this.pairingState = pairedState;
        this.auxValue = failedState;
        this.errorState = selectedDevice;
        this.textState = statusState;
        this.flagState = controller;
        this.payloadValue = deviceLabel;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    D0.b0_2 password = confirmState;
                    String value = (String) password.getValue();
                    D0.b0_2 repeated = pairingState;
                    boolean same = F4.j_2.a(value, (String) repeated.getValue());
                    D0.b0_2 message = (D0.b0_2) auxValue;
                    // When F4.j_2.a reports the entries differ, only the message is set; busy
                    // stays untouched and no task starts.
                    if (!same) {
                        message.setValue("As duas senhas n\u00e3o batem.");
                    } else {
                        // Busy is raised and the message cleared before the task is built, so text
                        // left from an earlier attempt is not shown while the task runs.
                        D0.b0_2 busy = (D0.b0_2) errorState;
                        busy.setValue(Boolean.TRUE);
                        message.setValue("");
                        AppController controller = (AppController) flagState;
                        D0.b0_2 first = (D0.b0_2) textState;
                        D0.b0_2 second = (D0.b0_2) extraValue;
                        D0.b0_2 third = (D0.b0_2) payloadValue;
                        ChangePasswordTask task = new ChangePasswordTask(controller, first, second, password, repeated, third, message, busy, null);
                        O4.y_2.u((O4.w_2) subject, null, null, task, 3);
                    }
                    return q4.n_2.a;
                }
            case 1:
                {
                    D0.b0_2 pairing = confirmState;
                    // Paired and failed are both reset to false before the attempt, so flags from
                    // a previous device do not carry into this one; status, failed and pairing all
                    // go to the task.
                    pairing.setValue(Boolean.TRUE);
                    D0.b0_2 paired = pairingState;
                    Boolean no = Boolean.FALSE;
                    paired.setValue(no);
                    D0.b0_2 failed = (D0.b0_2) auxValue;
                    failed.setValue(no);
                    D0.b0_2 selected = (D0.b0_2) errorState;
                    String deviceKey = (String) extraValue;
                    selected.setValue(deviceKey);
                    D0.b0_2 status = (D0.b0_2) textState;
                    status.setValue("Pareando\u2026 se o Android perguntar, aceite.");
                    AppController controller = (AppController) flagState;
                    String deviceLabel = (String) payloadValue;
                    PairDeviceTask task = new PairDeviceTask(controller, deviceKey, deviceLabel, status, failed, pairing, null);
                    O4.y_2.u((O4.w_2) subject, null, null, task, 3);
                    return q4.n_2.a;
                }
            case 2:
                {
                    // Only fields holding a valid value go into the map.
                    Map s = new LinkedHashMap<>();
                    D0.f0_2 channel = (D0.f0_2) textState;
                    // A negative k() leaves the key out; for example k() of -1 omits canal, while
                    // 0 is written as "0".
                    if (channel.k() >= 0) {
                        s.put("canal", String.valueOf(channel.k()));
                    }
                    D0.f0_2 channelEnd = (D0.f0_2) extraValue;
                    if (channelEnd.k() >= 0) {
                        s.put("canalfim", String.valueOf(channelEnd.k()));
                    }
                    // Unlike the channel keys, cmp and cmpfim are written whatever k() returns.
                    s.put("cmp", String.valueOf(((D0.f0_2) payloadValue).k()));
                    s.put("cmpfim", String.valueOf(((D0.f0_2) flagState).k()));
                    // The text goes with ',' and '.' through N4.p_2.D0 and then N4.o_2.z0; a null
                    // result omits limite, otherwise doubleValue is written, so a result of 12
                    // becomes "12.0".
                    Number limit = N4.o_2.z0(N4.p_2.D0((String) confirmState.getValue(), ',', '.'));
                    if (limit != null) {
                        s.put("limite", String.valueOf(limit.doubleValue()));
                    }
                    Number limitEnd = N4.o_2.z0(N4.p_2.D0((String) pairingState.getValue(), ',', '.'));
                    if (limitEnd != null) {
                        s.put("limitefim", String.valueOf(limitEnd.doubleValue()));
                    }
                    Number after = N4.p_2.H0((String) ((D0.b0_2) auxValue).getValue());
                    if (after != null) {
                        // The int part is passed with the bounds 0 and 60 to E.i_2.y before being
                        // written; antes below uses 0 and 5.
                        s.put("depois", String.valueOf(E.i_2.y(after.intValue(), 0, 60)));
                    }
                    Number before = N4.p_2.H0((String) ((D0.b0_2) errorState).getValue());
                    if (before != null) {
                        s.put("antes", String.valueOf(E.i_2.y(before.intValue(), 0, 5)));
                    }
                    ((E4.c_2) subject).c(s);
                    return q4.n_2.a;
                }
            case 3:
                {
                    Boolean yes = Boolean.TRUE;
                    // busyState is set before the task is built; the task receives it along with
                    // both states.
                    D0.b0_2 busy = confirmState;
                    busy.setValue(yes);
                    AppController controller = (AppController) flagState;
                    D0.b0_2 first = pairingState;
                    D0.b0_2 second = (D0.b0_2) auxValue;
                    E4.c_2 firstCallback = (E4.c_2) errorState;
                    String firstText = (String) textState;
                    String secondText = (String) extraValue;
                    E4.c_2 secondCallback = (E4.c_2) payloadValue;
                    SendRequestTask task = new SendRequestTask(firstCallback, controller, firstText, secondText, secondCallback, first, second, busy, null);
                    O4.y_2.u((T4.c_2) subject, null, null, task, 3);
                    return q4.n_2.a;
                }
            default:
                {
                    Boolean yes = Boolean.TRUE;
                    confirmState.setValue(yes);
                    ExoPlayer exoPlayer = (ExoPlayer) subject;
                    t2.A_2 playerImpl = (t2.A_2) (N2.d_2) exoPlayer;
                    playerImpl.g0();
                    int index = playerImpl.L();
                    int next = playerImpl.B.c(index, false);
                    // The second argument to d0 is 2 when B.c returns -1 and 1 otherwise.
                    playerImpl.d0(next, next == -1 ? 2 : 1, false);
                    // The position is read only after the player calls above, from the ExoPlayer
                    // and the lap list kept in errorState.
                    double position = UiHelpers.playerPosition(exoPlayer, (List) errorState);
                    // The lap is read from lapState at click time, so the task gets the lap
                    // selected then, not when the handler was built.
                    LapRecord lap = (LapRecord) pairingState.getValue();
                    E4.a_2 secondAction = (E4.a_2) payloadValue;
                    E4.f_2 resultCallback = (E4.f_2) flagState;
                    E4.c_2 callback = (E4.c_2) textState;
                    E4.a_2 firstAction = (E4.a_2) extraValue;
                    PlaybackSyncTask task = new PlaybackSyncTask(callback, firstAction, secondAction, resultCallback, lap, position, null);
                    // For this kind the scope comes from auxValue, because subject holds the
                    // player.
                    O4.y_2.u((T4.c_2) auxValue, null, null, task, 3);
                    return q4.n_2.a;
                }
        }
    }
}
