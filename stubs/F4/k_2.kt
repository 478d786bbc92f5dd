package F4

/** Stand-in for kotlin.jvm.internal.Lambda under the name F4.k_2 (minified); see F4.Lambda. */
abstract class k_2<out R>(arity: Int) : Lambda<R>(arity)
