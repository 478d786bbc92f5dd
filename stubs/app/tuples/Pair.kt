package app.tuples

/** Stand-in for kotlin.Pair under the name app.tuples.Pair (invented alias); the members are in q4.Pair; it extends the minified name, which the code casts all of them to. */
class Pair<out A, out B>(first: A, second: B) : q4.g_2<A, B>(first, second)
