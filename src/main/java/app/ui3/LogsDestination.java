/*
 * Navigation destination for the logs screen, shared as the LOGS instance.
 */
package app.ui3;

public final class LogsDestination extends LabeledItem {
    public static final LogsDestination LOGS = new LogsDestination("Logs");

    public LogsDestination(String route) {
        super(route);
    }

    /**
     * Any two instances are equal and share one hash code, whatever route they were built with,
     * and toString returns Logs for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 345404530;
    }

    @Override
    public final String toString() {
        return "Logs";
    }
}
