package lambdas

import androidx.compose.runtime.Composer

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (invented lambdas.ComposableLambdas = L0.f_2). */
object ComposableLambdas {
    /** rememberComposableLambda(key, true, block). */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): L0.a_2 = L0.f_2.b(key, block, composer)

    /** composableLambda(composer, key, true, block): the same remembered lambda. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): L0.a_2 = L0.f_2.b(key, block, composer)
}
