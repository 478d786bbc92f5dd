package layout

/** Stand-in for androidx.compose.foundation.layout.Arrangement (invented name; = n0.j_2). */
object Arrangement {
    /** Start. */
    @JvmField val START = n0.j_2.a

    /** Top. */
    @JvmField val TOP = n0.j_2.c
}
