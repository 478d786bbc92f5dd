/*
 * Mutable per-session counters and flags, with a fixed creation timestamp and an eight-slot int
 * buffer. A new session starts open, not active and not closed, with zero retries and errors.
 */
package app.diagnostics;

public final class Session {
    public int retries;
    public int errors;
    public boolean pending;
    public final long timestamp;
    public boolean active;
    public boolean closed;
    public final int[] buffer;
    public boolean open;

    public Session(long timestamp) {
        int[] slots = new int[8];
        this.timestamp = timestamp;
        this.active = false;
        this.closed = false;
        this.buffer = slots;
        this.open = true;
    }
}
