package layout

/** Stand-in for androidx.compose.foundation.layout.ColumnScope (invented name; = n0.v_2, which implements it). */
interface ColumnScope {
    companion object {
        /** Modifier.weight(1f, true) in a column (= n0.v_2.a()). */
        @JvmStatic
        fun rowModifier(): P0.p_2 = n0.v_2.a()
    }
}
