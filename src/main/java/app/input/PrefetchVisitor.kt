/*
 * Traversal callback with two modes chosen by kind. Kind 0 keeps the first in-bounds HoverIconNode
 * in the shared ref and returns true. Any other kind appends the node's prefetch state to a list
 * held in the ref, creating the list on first use, and skips that node's subtree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.input

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

/**
 * Visitante de travessia de nós. Com [kind] 0 guarda em [ref] o primeiro nó de
 * ícone dentro dos limites; nos demais casos junta em [ref] os estados de prefetch.
 */
class PrefetchVisitor(val ref: Ref.ObjectRef<Any?>, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val node = value as HoverIconNode
                val current = ref.element
                // Once ref is set, later in-bounds nodes are ignored, so the earliest visited node
                // wins.
                if (current == null && node.inBounds) {
                    ref.element = node
                }
                return true
            }

            else -> {
                val node = value as TraversableNode
                val state = (node as TraversablePrefetchStateNode).prefetchState
                @Suppress("UNCHECKED_CAST")
                var list = ref.element as MutableList<LazyLayoutPrefetchState>?
                if (list != null) {
                    list.add(state)
                } else {
                    list = mutableListOf(state)
                }
                ref.element = list
                // Skipping the subtree means prefetch states nested under a collected node are
                // never added.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
