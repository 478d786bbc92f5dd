package lambdas

/** Stand-in for androidx.compose.runtime.internal.ComposableLambda (invented lambdas.ContentSlot = L0.a_2, which implements it). */
interface ContentSlot : E4.e_2<Any?, Any?, Unit>
