/*
 * Dispatches on a caseIndex fixed at construction. Each invoke casts its single argument to the
 * type that case expects, then acts on the AppController's settings, file stores, upload queue,
 * live-session view model, ECU reader or flows. Some cases write preferences, one restores a saved
 * channel selection, others queue or buffer telemetry, and two scale a distance by the reader's
 * current factor. The argument type must match the index the dispatcher was built with, or the
 * cast throws ClassCastException. Anything thrown that escapes a case is rethrown unchanged
 * through sneakyThrow.
 */
package app.telemetry;

import app.session3.LapRecord;

import android.content.SharedPreferences;

import effects.DisposableEffectScope;

import app.capture.SessionRepository;
import app.common.PrefsHelper;
import app.diagnostics.Channel;
import app.diagnostics.ChannelList;
import app.io.AppUtilKt;
import app.racing.MedianTracker;
import app.session3.AppPreferences;
import app.session3.SessionSummary;
import app.ui3.PairingDisposable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

// Runs one of several callbacks, selected by caseIndex.
public final class CallbackDispatcher implements E4.Function1 {
    /**
     * Every case reaches its preferences, repositories and view models through this controller, so
     * all dispatchers built from one controller share that state.
     */
    public final AppController owner;
    /**
     * Values 0 to 10 have their own branch. Any other value, negative ones included, runs the
     * default boolean handler.
     */
    public final int caseIndex;
    public CallbackDispatcher(AppController owner, int index) { this.caseIndex = index; this.owner = owner; }

    @Override public final Object invoke(Object p0) {
        try {
            switch (caseIndex) {
                case 0: {
                    ChannelList it = (ChannelList) p0;
                    AppController context = this.owner;
                    AppPreferences settings = context.settings;
                    // Outside this condition (demo mode, or a source other than "R8"), case 0
                    // returns Unit without touching preferences.
                    if (!settings.isDemo() && settings.getFonte().equals("R8")) {
                        SharedPreferences prefs = settings.prefs;
                        // Restores the saved channel selection once, then clears the pending flag.
                        if (prefs.getBoolean("canaisR8Pendente", false)) {
                            Object parsed;
                            try {
                                // With the "[]" default, a missing key parses to an empty array.
                                // The pending flag is then cleared and nothing is restored.
                                String saved = prefs.getString("canaisR8", "[]");
                                parsed = new JSONArray(saved);
                            } catch (Throwable e) {
                                parsed = AppUtilKt.createFailure(e);
                            }
                            // A parse error becomes a Result.Failure and is mapped to null here.
                            // The pending flag then stays set, so the restore is tried again on
                            // the next call.
                            JSONArray array = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
                            if (array != null) {
                                // The flag is cleared before matching. If none of the saved
                                // entries match the current channels, the restore is still not
                                // attempted again.
                                prefs.edit().putBoolean("canaisR8Pendente", false).apply();
                                if (array.length() != 0) {
                                    ArrayList<Integer> ids = new ArrayList<>();
                                    ArrayList<Integer> slowIds = new ArrayList<>();
                                    int length = array.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        // This is a linear scan of the current channels for each
                                        // saved entry. The first channel whose ecu, pid and nome
                                        // all equal the entry wins, and entries with no match are
                                        // dropped silently.
                                        Iterator iterator = it.canais.iterator();
                                        Channel match = null;
                                        while (iterator.hasNext()) {
                                            Channel channel = (Channel) iterator.next();
                                            if (Intrinsics.areEqual(channel.ecu, entry.optString("ecu"))
                                                    && Intrinsics.areEqual(channel.pid, entry.optString("pid"))
                                                    && Intrinsics.areEqual(channel.name, entry.optString("nome"))) {
                                                match = channel;
                                                break;
                                            }
                                        }
                                        if (match != null) {
                                            // The collected id is the channel's own index, not the
                                            // entry's position in the saved array.
                                            int id = match.index;
                                            ids.add(Integer.valueOf(id));
                                            // A missing "lento" key reads as false, so slowIds is
                                            // always a subset of ids.
                                            if (entry.optBoolean("lento")) {
                                                slowIds.add(Integer.valueOf(id));
                                            }
                                        }
                                    }
                                    // For example, 3 saved entries where 2 match and one of those
                                    // has lento true give ids of size 2 and slowIds of size 1. If
                                    // nothing matched, no sync object is created.
                                    if (!ids.isEmpty()) {
                                        ChannelSyncCoroutine sync = new ChannelSyncCoroutine(context, it, ids, slowIds, null);
                                        O4.y_2.u(context.scope, null, null, sync, 3);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String it = (String) p0;
                    // The chosen plate string overwrites any earlier value under
                    // "placaSelecaoBtt".
                    PrefsHelper.putString(this.owner.settings.prefs, "placaSelecaoBtt", it);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // A null argument throws NullPointerException when unboxed.
                    double feet = (Double) p0;
                    SpeedCalculator reader = this.owner.ecuReader;
                    // The factor comes from the tracker's median if it has one, else the reader's
                    // saved factor, else 1.0. For example, 100 feet with no median and a saved
                    // 0.98 returns 98.0.
                    Double bias = ((MedianTracker) reader.medianTracker).median();
                    double factor;
                    if (bias != null) {
                        factor = bias;
                    } else {
                        Double fallback = reader.savedFactor();
                        factor = fallback != null ? fallback.doubleValue() : 1.0;
                    }
                    return feet * factor;
                }
                case 3: {
                    String id = (String) p0;
                    AppController context = this.owner;
                    // All three conditions are required: automatic telemetry on, a stored token,
                    // and not demo mode.
                    if (context.settings.isTelemetryAuto() && context.sessionRepository.hasToken() && !context.settings.isDemo()) {
                        SessionRepository store = context.fileStore;
                        // A session id with no file on disk is never queued.
                        if (store.fileFor(id).exists()) {
                            // The queue view maps session ids to their latest upload entry.
                            app.race.Submission summary = (app.race.Submission) context.telemetryQueue.queueView.getValue().get(id);
                            // A session with no upload entry, or whose last upload did not end as
                            // sent, is queued. One already sent is skipped.
                            if (summary == null || summary.estado != app.race.StatusEnvio.ENVIADA) {
                                context.telemetryQueue.enqueue(id);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    String eventSession = (String) p0;
                    LiveSessionViewModel viewModel = this.owner.liveSession;
                    // The value is null when there is no live participation, and the case then
                    // returns null.
                    Participation status = (Participation) viewModel.liveSessionState.getValue();
                    q4.g_2 pair = null;
                    if (status != null) {
                        // A participation for a different event counts as none, so the result is
                        // null.
                        if (!Intrinsics.areEqual(status.event, eventSession)) {
                            status = null;
                        }
                        if (status != null) {
                            boolean finished = status.isPrivate;
                            Boolean open = !finished;
                            // Telemetry is never shared from a private participation.
                            Boolean autoSync = !finished && status.telemetry;
                            // The two values are open = !isPrivate and autoSync = !isPrivate &&
                            // telemetry. For example, isPrivate false with telemetry true gives
                            // (true, true), and isPrivate true gives (false, false).
                            pair = new q4.g_2(open, autoSync);
                        }
                    }
                    return pair;
                }
                case 5: {
                    String slug = (String) p0;
                    // The slug-to-id lookup is left entirely to the view model.
                    return this.owner.liveSession.resolveSessionId(slug);
                }
                case 6: {
                    TrackSession summary = (TrackSession) p0;
                    LiveSessionViewModel viewModel = this.owner.liveSession;
                    Participation status = (Participation) viewModel.liveSessionState.getValue();
                    // A lap is buffered only for an approved participation whose trackLocation
                    // equals the lap's trackId. A null trackLocation drops the lap.
                    if (status != null && status.isApproved()) {
                        String gridTrackId = status.trackLocation;
                        if (gridTrackId != null && Intrinsics.areEqual(summary.trackId, gridTrackId)) {
                            String event = status.event;
                            ArrayDeque laps = viewModel.lapBuffer;
                            // Replaces the stored lap with the same event, id and lap number, or appends it.
                            Iterator iterator = laps.iterator();
                            // After the loop, index holds the position of the matching record, or
                            // -1 if none matched.
                            int index = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                Pair record = (Pair) iterator.next();
                                TrackSession stored = (TrackSession) record.getSecond();
                                if (Intrinsics.areEqual(record.getFirst(), event)
                                        && Intrinsics.areEqual(stored.sessionId, summary.sessionId)
                                        && stored.lapCount == summary.lapCount) {
                                    break;
                                }
                                index++;
                            }
                            if (index >= 0) {
                                // Replacing in place keeps the record's position, so an updated
                                // lap is not moved to the end.
                                laps.set(index, new Pair(event, summary));
                            } else {
                                laps.addLast(new Pair(event, summary));
                            }
                            // The buffer is capped at 50 entries and the oldest go first. A 51st
                            // distinct lap pushes out the first one.
                            while (laps.size() > 50) {
                                laps.removeFirst();
                            }
                            kotlinx.coroutines.Job job = viewModel.uploadJob;
                            // A new sender is started only when there is no job or it is no longer
                            // active. Otherwise the running one also sends this lap.
                            if (job == null || !job.isActive()) {
                                // The job returned by sendLaps is stored so the next lap can check
                                // whether it is still running.
                                viewModel.uploadJob = viewModel.sendLaps();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Computes the same scaled value as case 2, with the same precedence of
                    // median, saved factor and 1.0.
                    double feet = (Double) p0;
                    SpeedCalculator reader = this.owner.ecuReader;
                    Double bias = ((MedianTracker) reader.medianTracker).median();
                    double factor;
                    if (bias != null) {
                        factor = bias;
                    } else {
                        Double fallback = reader.savedFactor();
                        factor = fallback != null ? fallback.doubleValue() : 1.0;
                    }
                    return feet * factor;
                }
                case 8: {
                    DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                    // Throws if the effect scope is null, before any disposable is made.
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // Case 9 builds the same type with mode 1 instead of 0.
                    return new PairingDisposable(this.owner, 0);
                }
                case 9: {
                    DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    return new PairingDisposable(this.owner, 1);
                }
                case 10: {
                    String id = (String) p0;
                    // The check uses the same file lookup that case 3 applies before queueing,
                    // returned as a boxed Boolean.
                    return this.owner.fileStore.fileFor(id).exists();
                }
                default: {
                    // A null argument throws NullPointerException on unboxing in the next line,
                    // before anything is saved.
                    Boolean enabled = (Boolean) p0;
                    boolean booleanValue = enabled;
                    // The flag is saved first, then the same value goes to ecuControlFlow.
                    PrefsHelper.putBoolean(this.owner.settings.prefs, "ecuControlNaBarra", booleanValue);
                    this.owner.ecuControlFlow.setValue(enabled);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets invoke end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
