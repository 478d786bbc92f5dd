package B

import androidx.camera.core.impl.Quirk

/**
 * Stand-in for androidx.camera.core.impl.Quirks (minified B.A0_2): the quirks of a device or
 * camera; g(class) = contains, p(quirks) = toString.
 */
class A0_2(quirks: List<Quirk>) {
    private val quirks: List<Quirk> = ArrayList(quirks)

    fun g(quirkClass: Class<out Quirk>): Boolean = quirks.any { quirkClass.isAssignableFrom(it.javaClass) }

    companion object {
        /** Quirks.toString(quirks): the class names joined with " | ". */
        @JvmStatic
        fun p(quirks: A0_2): String = quirks.quirks.joinToString(" | ") { it.javaClass.simpleName }
    }
}
