package collections

/** Stand-in for kotlin.collections.EmptySet under the invented name collections.EmptySet; INSTANCE is r4.v_2.P. */
class EmptySet private constructor() {
    companion object {
        @JvmField val INSTANCE: r4.v_2 = r4.v_2.P
    }
}
