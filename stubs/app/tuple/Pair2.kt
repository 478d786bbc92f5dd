package app.tuple

/**
 * Stand-in for kotlin.Pair under the name app.tuple.Pair2 (invented alias); the members are in
 * q4.Pair. It extends q4.g_2, so the decompiled casts of its values to the minified name hold
 * (LapParser reads CarData's option pairs as q4.g_2).
 */
class Pair2<out A, out B>(first: A, second: B) : q4.g_2<A, B>(first, second)
