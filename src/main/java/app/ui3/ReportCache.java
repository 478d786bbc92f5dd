/*
 * Keeps a shared weak-keyed map from playlist to list; putList replaces any earlier list stored
 * for an equal playlist.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ReportCache {

    public static final ReportCache INSTANCE = new ReportCache();

    public static final WeakHashMap lists = new WeakHashMap();

    public final synchronized void putList(Playlist playlist, ArrayList array) {
        lists.put(playlist, array);
    }
}
