package app.text

/** Stand-in for kotlin.text.StringsKt (StringsJVMKt.regionMatches) under the invented name app.text.RegionMatching. */
object RegionMatching {
    /**
     * regionMatches(String, thisOffset, other, otherOffset, length, ignoreCase), its parameters
     * reordered as R8 left them: the three numbers first, then the two strings.
     */
    @JvmStatic fun regionMatches(thisOffset: Int, otherOffset: Int, length: Int, text: String, other: String, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
