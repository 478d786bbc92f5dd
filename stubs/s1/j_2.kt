package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/** Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (minified s1.j_2). */
object j_2 {
    /** semantics(modifier, mergeDescendants, properties): the block gets the receiver as an s1.i_2 (a semantics.SemanticsScope). */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): P0.p_2 =
        P0.p_2.of(modifier.semantics(mergeDescendants) { properties.invoke(semantics.SemanticsScope(this)) })
}
