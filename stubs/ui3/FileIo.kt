package ui3

/** Stand-in for androidx.compose.ui.unit.TextUnitKt (invented name ui3.FileIo; = I3.v_2 S, R and g0). */
object FileIo {
    /** getSp(int): the packed TextUnit. */
    @JvmStatic
    fun textColorFor(value: Int): Long = I3.v_2.S(value)

    /** getSp(double): the packed TextUnit. */
    @JvmStatic
    fun sizeFor(value: Double): Long = I3.v_2.R(value)

    /** pack(unitType, value): the packed TextUnit of [value] in [unitType] (0x1_0000_0000 sp). */
    @JvmStatic
    fun textUnit(value: Float, unitType: Long): Long = I3.v_2.g0(value, unitType)
}
