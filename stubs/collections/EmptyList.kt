package collections

/** Stand-in for kotlin.collections.EmptyList under the invented name collections.EmptyList; INSTANCE is r4.t_2.P. */
class EmptyList private constructor() {
    companion object {
        @JvmField val INSTANCE: r4.t_2 = r4.t_2.P
    }
}
