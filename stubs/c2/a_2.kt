package c2

/**
 * Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (minified
 * c2.a_2; customview is not served): the pooling-container listeners registered on one view, [a].
 */
class a_2 {
    @JvmField
    val a: ArrayList<Any?> = ArrayList()
}
