package m1

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Stand-in for an R8 group of androidx.compose.ui.platform semantics helpers (minified m1.K_2):
 * r(node) = isVisible, read here from the public part (not InvisibleToUser; the transparency
 * check is internal to the library).
 */
object K_2 {
    @JvmStatic
    fun r(node: s1.l_2): Boolean = SemanticsProperties.InvisibleToUser !in node.d.real.let { it as androidx.compose.ui.semantics.SemanticsConfiguration }
}
