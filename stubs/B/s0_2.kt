package B

import java.util.TreeMap

/**
 * Stand-in for androidx.camera.core.impl.OptionsBundle (minified B.s0_2): P = the options by
 * option (ordered by id); e(option) = retrieveOption, which throws IllegalArgumentException for
 * an option it does not hold.
 */
open class s0_2(options: Map<c_2, Any?> = emptyMap()) : B0_2 {
    @JvmField
    val P: TreeMap<c_2, Any?> = TreeMap(options)

    override fun b(): Set<c_2> = java.util.Collections.unmodifiableSet(P.keys)

    override fun e(option: c_2): Any? {
        if (!P.containsKey(option)) throw IllegalArgumentException("Option does not exist: $option")
        return P[option]
    }

    /** insertOption(option, value) (MutableOptionsBundle). */
    fun insertOption(option: c_2, value: Any?) {
        P[option] = value
    }
}
