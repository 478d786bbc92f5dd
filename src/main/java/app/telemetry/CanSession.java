/*
 * Tracks one CAN streaming session through state holders for the connection, the channel list, the
 * latest values by channel index, and the board sequence. start cancels any running jobs, clears
 * state and launches three background loops, and stop cancels those jobs and resets every holder.
 * Each reading passes through applyReading, which updates timing, notices a new sequence, and
 * either replaces the values map or requests a reconnect when the reading's generation differs
 * from activeId. reconnect is guarded by the reconnecting flag, so repeated requests start only
 * one CanChannelLoad while the flag stays set.
 */
package app.telemetry;

import android.os.SystemClock;

import app.diagnostics.Channel;
import app.diagnostics.ChannelValue;
import app.diagnostics.ReadingSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CanSession {
    public final T4.c_2 scope;
    public final ChangeSignal dispatcher;
    public final R4.W_2 sessionState;
    public final R4.W_2 sessionStateAlias;
    public final R4.W_2 channels;
    public final R4.W_2 channelsAlias;
    public final R4.W_2 values;
    public final R4.W_2 valuesAlias;
    public final R4.W_2 sequence;
    public long activeId;
    public boolean reconnecting;
    public long startedAtMs;
    public long lastUpdateMs;
    public int updateCount;
    public long lastTick;
    public volatile boolean stopped;
    public List jobs = r4.t_2.P;
    public DebouncedAction heartbeatJob;
    public DebouncedAction watchdogJob;
    public CallbackDispatcher streamState;

    public CanSession(T4.c_2 scope, ChangeSignal dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.sessionState = R4.I_2.b(new Connection());
        this.sessionStateAlias = sessionState;
        this.channels = R4.I_2.b(r4.t_2.P);
        this.channelsAlias = channels;
        // activeId of -1 marks "no active generation", so the first reading always triggers a
        // reconnect.
        this.activeId = -1L;
        this.values = R4.I_2.b(r4.u_2.P);
        this.valuesAlias = values;
        this.sequence = R4.I_2.b(0L);
    }

    public static final void markDisconnected(CanSession session) {
        R4.W_2 state = session.sessionState;
        // Keeps the last connection details but copies them with the first flag false, then drops
        // every value so no stale readings remain visible.
        state.k(null, Connection.copy$default((Connection) state.getValue(), false, 0, 0, false, false, 0, 0L, 126));
        session.values.k(null, r4.u_2.P);
    }

    /**
     * Runs once per incoming reading. watchdogJob runs first: a reading means the board is
     * streaming, so any prompt to switch its mode is cleared.
     */
    public static final void applyReading(CanSession session, ReadingSet reading, boolean streaming) {
        session.lastUpdateMs = SystemClock.elapsedRealtime();
        DebouncedAction watchdog = session.watchdogJob;
        if (watchdog != null) {
            watchdog.run();
        }
        session.updateCount++;
        R4.W_2 sequence = session.sequence;
        long current = ((Number) sequence.getValue()).longValue();
        if (reading.bootId != current) {
            // activeId is reset only when a nonzero sequence was already known. The first sequence
            // seen after 0 leaves activeId alone.
            boolean hadSequence = ((Number) sequence.getValue()).longValue() != 0L;
            sequence.k(null, reading.bootId);
            O4.y_2.u(session.scope, null, null, new SequenceChangeJob(session, null), 3);
            if (hadSequence) {
                session.activeId = -1L;
            }
        }
        // Phase 1 clears the start time. The next reading in another phase records its own time as
        // the new start.
        if (reading.phase == 1) {
            session.startedAtMs = 0L;
        } else if (session.startedAtMs == 0L) {
            session.startedAtMs = session.lastUpdateMs;
        }
        R4.W_2 state = session.sessionState;
        Connection value = (Connection) state.getValue();
        long since = session.startedAtMs;
        // Elapsed time runs from that start to this reading. For example, a start at 1000 and a
        // reading at 4500 give 3500, and an unset start gives 0.
        long elapsed = since != 0L ? session.lastUpdateMs - since : 0L;
        state.k(null, Connection.copy$default(value, true, reading.phase, reading.rate, reading.recording, streaming, 0, elapsed, 32));
        // On a generation mismatch the connection state is still updated, but the values map is
        // left as it was until reconnect completes.
        if (reading.generation != session.activeId) {
            session.reconnect();
            return;
        }
        Iterable readings = reading.v;
        int capacity = r4.x.t0(r4.n_2.q0(readings));
        // The map is sized from the reading count with a floor of 16. LinkedHashMap keeps the
        // readings' order.
        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : readings) {
            map.put(((ChannelValue) item).index, item);
        }
        session.values.k(null, map);
    }

    public final void start() {
        // Calling stop first means a restart never leaves earlier loops running alongside the new
        // ones.
        stop();
        this.jobs = r4.m_2.j0(new O4.a0_2[]{
                O4.y_2.u(scope, null, null, new RetryLoop(this, null), 3),
                O4.y_2.u(scope, null, null, new WatchdogLoop(this, null), 3),
                O4.y_2.u(scope, null, null, new StatsUpdater(this, null), 3)
        });
    }

    public final void stop() {
        Iterator iterator = this.jobs.iterator();
        while (iterator.hasNext()) ((O4.a0_2) iterator.next()).e(null);
        this.jobs = r4.t_2.P;
        this.sessionState.k(null, new Connection());
        this.channels.k(null, r4.t_2.P);
        this.values.k(null, r4.u_2.P);
        this.activeId = -1L;
    }

    public final void reconnect() {
        if (reconnecting) return;
        reconnecting = true;
        O4.y_2.u(scope, null, null, new CanChannelLoad(this, null), 3);
    }

    public final Double getMotorSpeed() {
        List list = (List) channels.getValue();
        Channel target = null;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            Channel c = (Channel) it.next();
            if (F4.j_2.a(c.pid, "0D") && F4.j_2.a(c.owner, "Motor") && c.selected) {
                target = c;
                break;
            }
        }
        if (target == null) return null;
        ChannelValue reading = (ChannelValue) ((Map) values.getValue()).get(target.index);
        if (reading == null) return null;
        // A value's age is the time since the last reading arrived plus the age reported with it.
        // For example, 600 ms plus 500 ms gives 1100, which is stale, so null is returned.
        long age = (SystemClock.elapsedRealtime() - lastUpdateMs) + reading.age;
        Double value = reading.value;
        return (value == null || age >= 1000L) ? null : value;
    }
}
