/*
 * Declares abstract compare-and-set and plain store operations on h_2 and g_2 objects, leaving
 * every implementation, and any rule on call order, to subclasses.
 */
package app.race.ui

import L1.d_2
import L1.g_2
import L1.h_2

abstract class SyncQueue {
    abstract fun compareAndSetListeners(target: h_2, expect: d_2?, update: d_2?): Boolean

    abstract fun compareAndSetValue(target: h_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(target: h_2, expect: g_2?, update: g_2?): Boolean

    abstract fun putNext(node: g_2, next: g_2?)

    abstract fun putThread(node: g_2, thread: Thread?)
}
