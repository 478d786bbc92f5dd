package net.sydalia

/**
 * Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsMet, under the package
 * R8 moved it to: the state of a work's constraints when all of them hold.
 */
object ConstraintsMet {
    override fun toString(): String = "ConstraintsMet"
}
