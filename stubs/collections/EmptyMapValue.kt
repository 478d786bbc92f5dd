package collections

/** Stand-in for kotlin.collections.EmptyMap under the invented name collections.EmptyMapValue; INSTANCE is r4.u_2.P. */
class EmptyMapValue private constructor() {
    companion object {
        @JvmField val INSTANCE: r4.u_2 = r4.u_2.P
    }
}
