package X

/**
 * Stand-in for the library callback interface (minified X.m_2, not identified; ProfileInstaller's
 * diagnostics callback by its messages) that app/data/DeviceHelper.kt implements: the members it
 * overrides.
 */
interface m_2 {
    fun K(value: A.e_2)

    fun L(value: h_2)

    fun M(value: i_2)

    fun j()

    fun p()

    fun n(i: Int, serializable: java.io.Serializable?)
}
