package O4

/** Stand-in for kotlinx.coroutines.Dispatchers (minified O4.H_2): [a] = Default. */
class H_2 private constructor() {
    companion object {
        @JvmField
        val a: V4.e_2 = V4.e_2()
    }
}
