package B

/** Stand-in for androidx.camera.core.impl.Config (minified B.B0_2): b() = listOptions, e(option) = retrieveOption. */
interface B0_2 {
    fun b(): Set<c_2>

    fun e(option: c_2): Any?
}
