package N4

/** Stand-in for kotlin.text.StringsKt, its StringNumberConversionsJVMKt part (minified N4.o_2). */
object o_2 {
    /** toDoubleOrNull(String). */
    @JvmStatic fun z0(text: String): Double? = text.toDoubleOrNull()
}
