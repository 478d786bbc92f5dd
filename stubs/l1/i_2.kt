package l1

/**
 * Stand-in for the ComposeUiNode.Constructor type (minified l1.i_2): holds the real node
 * constructor (a () -> ComposeUiNode, typed () -> Any? as ComposeUiNode is a published internal),
 * which Composer.createNode takes as it is.
 */
open class i_2(private val constructor: Function0<Any?>) : Function0<Any?> by constructor {
    @Suppress("UNCHECKED_CAST")
    constructor(constructor: Any) : this(constructor as Function0<Any?>)
}
