/*
 * Immutable summary of one logging session: count, bytes, startTime, utcOffset, durationMs, lines,
 * columns and the active flag, compared and hashed over all eight fields.
 */
package app.diagnostics;

import compose.ComposeSupport;

/** Resumo de uma sessão de registo. */
public final class SessionLog {
    public final int count;
    public final long bytes;
    public final long startTime;
    public final int utcOffset;
    public final long durationMs;
    public final long lines;
    public final int columns;
    public final boolean active;

    public SessionLog(int count, long bytes, long startTime, int utcOffset, long durationMs, long lines, int columns, boolean active) {
        this.count = count;
        this.bytes = bytes;
        this.startTime = startTime;
        this.utcOffset = utcOffset;
        this.durationMs = durationMs;
        this.lines = lines;
        this.columns = columns;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionLog)) {
            return false;
        }
        SessionLog other = (SessionLog) o;
        if (count != other.count) {
            return false;
        }
        if (bytes != other.bytes) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (utcOffset != other.utcOffset) {
            return false;
        }
        if (durationMs != other.durationMs) {
            return false;
        }
        if (lines != other.lines) {
            return false;
        }
        if (columns != other.columns) {
            return false;
        }
        return active == other.active;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with the multiplier 31, longs through hashLong
        // and ints through hashInt, so sessions that are equal under equals hash equally.
        int result = Integer.hashCode(count) * 31;
        result = ComposeSupport.hashLong(bytes, result, 31);
        result = ComposeSupport.hashLong(startTime, result, 31);
        result = ComposeSupport.hashInt(utcOffset, result, 31);
        result = ComposeSupport.hashLong(durationMs, result, 31);
        result = ComposeSupport.hashLong(lines, result, 31);
        result = ComposeSupport.hashInt(columns, result, 31);
        // The boolean is added last without a further multiply.
        return Boolean.hashCode(active) + result;
    }

    @Override
    public final String toString() {
        // The printed labels are Portuguese names (n, inicio, fuso, duracaoMs, linhas, colunas,
        // ativa), not the Java field names.
        return "SessaoLog(n=" + count + ", bytes=" + bytes + ", inicio=" + startTime + ", fuso=" + utcOffset
                + ", duracaoMs=" + durationMs + ", linhas=" + lines + ", colunas=" + columns + ", ativa=" + active + ")";
    }
}
