package q4

/** Stand-in for kotlin.KotlinNullPointerException (minified q4.d_2), thrown for a missing cause. */
class d_2 : kotlin.KotlinNullPointerException()
