/*
 * LRU map from a Long chunk index to the chunk's bytes, capped at eight entries. Each override
 * rejects a key that is not a Long or a value that is not a byte[] before it reaches the backing
 * map, returning null, false or the caller's default instead. Entries are kept in access order
 * only when the map is built with accessOrder true, as VideoDataSource does. The map does no
 * locking itself, so callers lock it.
 */
package app.gopro;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChunkCache extends LinkedHashMap {
    @Override
    public final Object remove(Object key) {
        if (!(key instanceof Long)) {
            return null;
        }
        return (byte[]) super.remove((Long) key);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof Long)) {
            return false;
        }
        if (!(obj2 instanceof byte[])) {
            return false;
        }
        return super.remove((Long) obj, (byte[]) obj2);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Long)) {
            return false;
        }
        return super.containsKey((Long) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof byte[])) {
            return false;
        }
        return super.containsValue((byte[]) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof Long)) {
            return null;
        }
        return (byte[]) super.get((Long) key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Long)) {
            // A key of the wrong type gets the caller's default back unchanged.
            return obj2;
        }
        return (byte[]) super.getOrDefault((Long) obj, (byte[]) obj2);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > 8;
    }

    public ChunkCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
