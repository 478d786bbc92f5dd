/*
 * Immutable snapshot of the logging state: mounted, recording and clock flags; current, lost,
 * total, used, rate and erased values; a column limit, generation, mode and reason; an armed flag
 * with before and after counts; start and end LogCondition triggers; and the list of sessions.
 * Equality and hashing cover all nineteen fields in the same order, so a new field belongs in
 * equals, hashCode and toString together.
 */
package app.diagnostics;

import hashing.ComposeSupport;

import java.util.ArrayList;

public final class LogState {
    public final boolean mounted;
    public final boolean recording;
    public final boolean clock;
    public final int current;
    public final long lost;
    public final long total;
    public final long used;
    public final long rate;
    public final int erased;
    public final int maxColumns;
    public final long generation;
    public final int mode;
    public final int reason;
    public final boolean armed;
    public final int before;
    public final int after;
    public final LogCondition start;
    public final LogCondition end;
    public final ArrayList sessions;

    public LogState(boolean mounted, boolean recording, boolean clock, int current, long lost, long total, long used, long rate, int erased, int maxColumns, long generation, int mode, int reason, boolean armed, int before, int after, LogCondition start, LogCondition end, ArrayList sessions) {
        this.mounted = mounted;
        this.recording = recording;
        this.clock = clock;
        this.current = current;
        this.lost = lost;
        this.total = total;
        this.used = used;
        this.rate = rate;
        this.erased = erased;
        this.maxColumns = maxColumns;
        this.generation = generation;
        this.mode = mode;
        this.reason = reason;
        this.armed = armed;
        this.before = before;
        this.after = after;
        this.start = start;
        this.end = end;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object o) {
        // The test is inverted: the same reference returns true at the end, while a foreign type
        // or any mismatch falls through to false.
        if (this != o) {
            if (o instanceof LogState) {
                LogState other = (LogState) o;
                // Primitive fields are compared first with short-circuit &&, so the sessions
                // comparison runs only when everything else matches. start, end and sessions are
                // called directly and must not be null.
                if (mounted == other.mounted && recording == other.recording && clock == other.clock
                        && current == other.current && lost == other.lost && total == other.total
                        && used == other.used && rate == other.rate && erased == other.erased
                        && maxColumns == other.maxColumns && generation == other.generation && mode == other.mode
                        && reason == other.reason && armed == other.armed && before == other.before
                        && after == other.after && start.equals(other.start) && end.equals(other.end)
                        && sessions.equals(other.sessions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three leading booleans are folded by nested calls, with mounted innermost and
        // multiplier 31 at each step.
        int result = ComposeSupport.hashBoolean(ComposeSupport.hashBoolean(Boolean.hashCode(mounted) * 31, 31, recording), 31, clock);
        result = ComposeSupport.hashInt(current, result, 31);
        result = ComposeSupport.hashLong(lost, result, 31);
        result = ComposeSupport.hashLong(total, result, 31);
        result = ComposeSupport.hashLong(used, result, 31);
        result = ComposeSupport.hashLong(rate, result, 31);
        result = ComposeSupport.hashInt(erased, result, 31);
        result = ComposeSupport.hashInt(maxColumns, result, 31);
        result = ComposeSupport.hashLong(generation, result, 31);
        result = ComposeSupport.hashInt(mode, result, 31);
        // reason and then armed are folded in one line, which keeps the declaration order.
        result = ComposeSupport.hashBoolean(ComposeSupport.hashInt(reason, result, 31), 31, armed);
        result = ComposeSupport.hashInt(before, result, 31);
        result = ComposeSupport.hashInt(after, result, 31);
        // The object fields are added and then multiplied by 31 inline. sessions is added last
        // without a multiply, and as a List its hash depends on element order.
        result = (start.hashCode() + result) * 31;
        result = (end.hashCode() + result) * 31;
        return sessions.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels are Portuguese: lost prints as perdidas, before as antes and after as depois.
        return "EstadoLogs(montado=" + mounted + ", gravando=" + recording + ", relogio=" + clock + ", atual=" + current
                + ", perdidas=" + lost + ", total=" + total + ", usado=" + used + ", ritmo=" + rate + ", apagadas="
                + erased + ", maxColunas=" + maxColumns + ", geracao=" + generation + ", modo=" + mode + ", motivo="
                + reason + ", armado=" + armed + ", antes=" + before + ", depois=" + after + ", inicio=" + start
                + ", fim=" + end + ", sessoes=" + sessions + ")";
    }
}
