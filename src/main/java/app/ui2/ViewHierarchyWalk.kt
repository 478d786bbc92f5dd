package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

/** Percurso iterativo de uma árvore de Views, em profundidade. */
suspend fun SequenceScope<View>.ViewHierarchyWalk(root: View) {
    // The root is yielded first; descendants are added only when the root is a ViewGroup.
    yield(root)
    if (root is ViewGroup) {
        yieldAll(root.descendants)
    }
}
