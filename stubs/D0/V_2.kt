package D0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Stand-in for the runtime singletons R8 merged into one class (minified D0.V_2):
 * StructuralEqualityPolicy ([U]), ReferentialEqualityPolicy ([S]) and the Composer.Empty marker
 * ([EMPTY], handed over as D0.l_2.a). A policy hands on to the real one, [policy].
 */
class V_2 private constructor(@JvmField val policy: SnapshotMutationPolicy<Any?>?) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = policy!!.equivalent(a, b)

    override fun merge(previous: Any?, current: Any?, applied: Any?): Any? = policy!!.merge(previous, current, applied)

    companion object {
        /** structuralEqualityPolicy(). */
        @JvmField
        val U = V_2(structuralEqualityPolicy())

        /** referentialEqualityPolicy(). */
        @JvmField
        val S = V_2(referentialEqualityPolicy())

        /** The empty-slot marker (no policy). */
        @JvmField
        val EMPTY = V_2(null)

        /** The real policy behind [policy] (itself when it is not a V_2). */
        @JvmStatic
        fun <T> real(policy: SnapshotMutationPolicy<T>): SnapshotMutationPolicy<T> {
            @Suppress("UNCHECKED_CAST")
            return if (policy is V_2) policy.policy as SnapshotMutationPolicy<T> else policy
        }
    }
}
