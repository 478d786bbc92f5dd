package l1

/**
 * Stand-in for the ComposeUiNode setter type (minified l1.h_2): holds a real setter from
 * ComposeUiNode.Companion (SetModifier, SetMeasurePolicy...), a ComposeUiNode.(T) -> Unit, which
 * Updater.set and Composer.apply take as it is. (ComposeUiNode is a published internal, so the
 * receiver is typed Any? here.)
 */
open class h_2(private val setter: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by setter {
    @Suppress("UNCHECKED_CAST")
    constructor(setter: Any) : this(setter as Function2<Any?, Any?, Unit>)
}
