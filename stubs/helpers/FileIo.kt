package helpers

/** Stand-in for androidx.compose.ui.unit.TextUnitKt (invented name helpers.FileIo; = I3.v_2.S). */
object FileIo {
    /** getSp(int): the packed TextUnit. */
    @JvmStatic
    fun toSp(value: Int): Long = I3.v_2.S(value)
}
