package core

/** Stand-in for kotlin.Pair under the name core.Pair2 (invented alias); the members are in q4.Pair. */
class Pair2<out A, out B>(first: A, second: B) : q4.Pair<A, B>(first, second)
