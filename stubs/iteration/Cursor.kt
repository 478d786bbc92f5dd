package iteration

/**
 * Stand-in for the iterator state of androidx.collection's ScatterMap wrappers: the slot of the
 * entry last handed out (-1 before the first), which remove() takes out.
 */
class Cursor {
    @JvmField
    var position: Int = -1
}
