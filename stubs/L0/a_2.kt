package L0

import D0.p_2
import E4.e_2
import E4.f_2
import E4.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified L0.a_2; also
 * L0.LambdaEntry, app.compose.ComposableLambda; lambdas.ContentSlot is an interface of it).
 * `new a_2(key, block, tracked)` makes the real ComposableLambdaImpl, whose block gets the
 * composer as a D0.p_2 whatever method the block implements. Invoked as
 * Function2/3/4 by the library ([invoke]) and by the app ([f], [e], [d]), all handed on to [impl].
 * Its result type is Unit, so Java may pass it where a Kotlin `@Composable () -> Unit` is taken.
 */
open class a_2(@JvmField val impl: ComposableLambda, private val blockArity: Int) : lambdas.ContentSlot,
    e_2<Any?, Any?, Unit>, f_2<Any?, Any?, Any?, Unit>, g_2<Any?, Any?, Any?, Any?, Unit>, FunctionBase<Unit> {

    constructor(key: Int, block: Any, tracked: Boolean) :
        this(composableLambdaInstance(key, tracked, adapt(block)), TypeIntrinsics.getFunctionArity(block))

    override val arity: Int get() = blockArity

    // Called through the interface ComposableLambda (not a cast to FunctionN, which Kotlin checks
    // against the lambda's reported arity).
    override fun invoke(p1: Any?, p2: Any?) {
        impl.invoke(p1 as Composer, p2 as Int)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        impl.invoke(p1, p2 as Composer, p3 as Int)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        impl.invoke(p1, p2, p3 as Composer, p4 as Int)
    }

    /** invoke(composer, changed). */
    override fun f(p1: Any?, p2: Any?) = invoke(p1, p2)

    /** invoke(p1, composer, changed). */
    override fun e(p1: Any?, p2: Any?, p3: Any?) = invoke(p1, p2, p3)

    /** invoke(p1, p2, composer, changed). */
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = invoke(p1, p2, p3, p4)

    override fun equals(other: Any?): Boolean = other is a_2 && other.impl === impl

    override fun hashCode(): Int = System.identityHashCode(impl)

    /**
     * A block as the runtime's ComposableLambdaImpl holds it: same arity, composer arguments
     * wrapped into D0.p_2, equal when the blocks are equal (so update(block) sees no change for
     * the same block).
     */
    class Block(@JvmField val block: Any, override val arity: Int) :
        FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
        private fun w(x: Any?) = p_2.wrap(x)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(w(p1), p2)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, w(p2), p3)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, w(p3), p4)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, w(p4), p5)

        override fun equals(other: Any?): Boolean = other is Block && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }

    companion object {
        /** [block] ready for a ComposableLambdaImpl (see [Block]). */
        @JvmStatic
        fun adapt(block: Any): Any = block as? Block ?: Block(block, TypeIntrinsics.getFunctionArity(block))

        /** The runtime's lambda as an a_2. */
        @JvmStatic
        fun of(impl: ComposableLambda, block: Any): a_2 = a_2(impl, TypeIntrinsics.getFunctionArity(block))
    }
}
