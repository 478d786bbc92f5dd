package r4

/** Stand-in for kotlin.collections.ArrayDeque under the name r4.j_2 (minified); see r4.ArrayDeque. */
class j_2<E> : ArrayDeque<E>()
