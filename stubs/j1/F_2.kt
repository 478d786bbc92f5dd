@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j1

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Stand-in for androidx.compose.ui.layout.MeasurePolicy (minified j1.F_2). The code's own policies
 * implement [b] (measure with the scope, measurables and packed constraints as stand-ins); the
 * library calls measure, which hands on to [b]. A real policy from the library is seen as an F_2
 * through [of].
 */
interface F_2 : MeasurePolicy, measure.LayoutPolicy {
    /** measure(scope, measurables, constraints). */
    fun b(scope: H_2, measurables: List<*>, constraints: Long): G_2

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(H_2(this), measurables.map { E_2(it) }, constraints.value).real

    /** A real policy seen as an F_2. */
    class Wrapped(@JvmField val real: MeasurePolicy) : F_2, MeasurePolicy by real {
        override fun b(scope: H_2, measurables: List<*>, constraints: Long): G_2 =
            G_2(with(real) { scope.real.measure(measurables.map { (it as E_2).real }, Constraints(constraints)) })

        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(real) { measure(measurables, constraints) }

        override fun equals(other: Any?): Boolean = if (other is Wrapped) real == other.real else real == other
        override fun hashCode(): Int = real.hashCode()
    }

    companion object {
        /** [policy] as an F_2 (itself when it already is one). */
        @JvmStatic
        fun of(policy: MeasurePolicy): F_2 = policy as? F_2 ?: Wrapped(policy)
    }
}
