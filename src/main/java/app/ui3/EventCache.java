package app.ui3;

import java.util.WeakHashMap;

/**
 * The shortcuts (A1, A2...) of the drag runs in a log, per playlist, as the chart reads them; the
 * screen that opens a drag log puts them here. Keys are held weakly, as in SessionCache; reads and
 * writes hold {@link #lock}.
 */
public final class EventCache {
    public static final Object lock = new Object();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
