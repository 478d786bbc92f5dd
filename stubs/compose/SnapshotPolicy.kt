package compose

import D0.V_2

/** Stand-in for structuralEqualityPolicy() (invented compose.SnapshotPolicy = D0.V_2.U). */
object SnapshotPolicy {
    @JvmField
    val DEFAULT: V_2 = V_2.U
}
