package units

/** Stand-in for androidx.compose.ui.unit.TextUnitKt (invented name; = I3.v_2.S). */
object Units {
    /** getSp(int): the packed TextUnit. */
    @JvmStatic
    fun sp(value: Int): Long = I3.v_2.S(value)
}
