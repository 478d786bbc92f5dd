package maps;

import java.util.HashMap;

/** Int keys to int values (the OBD PID table's data byte counts), filled with put, then built. */
public final class SparseIntMap extends HashMap<Integer, Integer> {
    public SparseIntMap build() {
        return this;
    }
}
