package Q3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Stand-in for androidx.compose.runtime.saveable.Saver (minified Q3.l_2): `new l_2(save, restore)`
 * is SaverKt.Saver(save, restore); a Saver the library made is wrapped with [of].
 */
open class l_2(@JvmField val saver: Saver<Any?, Any>) : Saver<Any?, Any> by saver {
    @Suppress("UNCHECKED_CAST")
    constructor(save: Function2<*, *, *>, restore: Function1<*, *>) :
        this(Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?))

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(saver: Saver<*, *>): l_2 = saver as? l_2 ?: l_2(saver as Saver<Any?, Any>)
    }
}
