package layout

/** Stand-in for androidx.compose.foundation.layout.Arrangement (invented name; = n0.j_2). */
object Arrangements {
    /** Start. */
    @JvmField val start = n0.j_2.a

    /** Top. */
    @JvmField val top = n0.j_2.c
}
