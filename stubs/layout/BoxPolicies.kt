package layout

import androidx.compose.ui.Alignment

/** Stand-in for androidx.compose.foundation.layout.BoxKt (invented name; = n0.p_2). */
object BoxPolicies {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): j1.F_2 = n0.p_2.e(alignment, propagateMinConstraints)
}
