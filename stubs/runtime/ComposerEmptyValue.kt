package runtime

import D0.V_2

/** Stand-in for structuralEqualityPolicy() (invented runtime.ComposerEmptyValue = D0.V_2.U). */
object ComposerEmptyValue {
    @JvmField
    val POLICY: V_2 = V_2.U

    @JvmField
    val Empty: V_2 = V_2.U
}
