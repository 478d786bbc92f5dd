@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bits

import androidx.collection.ScatterMap

/**
 * Stand-in for androidx.collection.ScatterMap's storage as asciiRunScanner (the iterator over the
 * map's values, which R8 moved into the app) reads it: words are the map's metadata (a byte per
 * slot, below 0x80 while the slot holds an entry), values its value slots.
 */
class SlotSet(@JvmField val map: ScatterMap<*, *>) {
    val words: LongArray get() = map.metadata

    val values: Array<Any?> get() = map.values
}
