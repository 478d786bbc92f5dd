package lambda

import androidx.compose.runtime.Composer

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (invented lambda.ComposableLambdas = L0.f_2). */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): L0.a_2 = L0.f_2.b(key, block, composer)
}
