package q4

/** Stand-in for kotlin.Pair under the name q4.g_2 (minified); the members are in q4.Pair. */
open class g_2<out A, out B>(first: A, second: B) : q4.Pair<A, B>(first, second)
