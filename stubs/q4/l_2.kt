package q4

/** Stand-in for kotlin.Triple under the name q4.l_2 (minified); the members are in q4.Triple. */
class l_2<out A, out B, out C>(first: A, second: B, third: C) : Triple<A, B, C>(first, second, third)
