/*
 * Immutable condition made of a channel number, a selection flag, a comparison code and a numeric
 * limit. A copy helper takes each field from the source condition or from an argument, chosen by
 * mask bit.
 */
package app.diagnostics;

import hashing.ComposeSupport;

public final class LogCondition {
    public final int channel;
    public final boolean selection;
    public final int comparison;
    public final double limit;

    public LogCondition(int channel, boolean selection, int comparison, double limit) {
        this.channel = channel;
        this.selection = selection;
        this.comparison = comparison;
        this.limit = limit;
    }

    /** Cópia em que cada campo com o bit ligado em {@code mask} vem da condição original. */
    public static LogCondition copy(LogCondition condition, int channel, boolean selection, int comparison, double limit, int mask) {
        // Bits 1, 2, 4 and 8 map to channel, selection, comparison and limit. Mask 13 (8+4+1)
        // keeps everything but selection from condition and takes selection from the argument;
        // mask 0 uses the arguments alone.
        int newChannel = (mask & 1) != 0 ? condition.channel : channel;
        boolean newSelection = (mask & 2) != 0 ? condition.selection : selection;
        int newComparison = (mask & 4) != 0 ? condition.comparison : comparison;
        double newLimit = (mask & 8) != 0 ? condition.limit : limit;
        return new LogCondition(newChannel, newSelection, newComparison, newLimit);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogCondition)) {
            return false;
        }
        LogCondition other = (LogCondition) o;
        if (channel != other.channel) {
            return false;
        }
        if (selection != other.selection) {
            return false;
        }
        if (comparison != other.comparison) {
            return false;
        }
        // Double.compare makes a NaN limit equal to itself and 0.0 differ from -0.0, in line with
        // the Double.hashCode used below.
        return Double.compare(limit, other.limit) == 0;
    }

    @Override
    public final int hashCode() {
        int result = ComposeSupport.hashBoolean(Integer.hashCode(channel) * 31, 31, selection);
        result = ComposeSupport.hashInt(comparison, result, 31);
        return Double.hashCode(limit) + result;
    }

    @Override
    public final String toString() {
        return "CondicaoLog(canal=" + channel + ", sel=" + selection + ", cmp=" + comparison + ", limite=" + limit + ")";
    }
}
