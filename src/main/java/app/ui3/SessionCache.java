/*
 * Exposes one shared instance and a static map with weak keys, whose entries can be dropped once a
 * key is no longer strongly reachable.
 */
package app.ui3;

import java.util.WeakHashMap;

public final class SessionCache {
    public static final SessionCache INSTANCE = new SessionCache();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
