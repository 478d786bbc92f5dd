package v3

/**
 * Stand-in for androidx.recyclerview.widget.GapWorker.Task (minified v3.m_2), which RecyclerView
 * (not served here) uses to order its prefetch work: [a] neededNextFrame, [b] viewVelocity,
 * [c] distanceToItem, [d] view. Only the fields the app's comparator reads.
 */
class m_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Any? = null
}
