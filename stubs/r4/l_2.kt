package r4

/**
 * Stand-in for kotlin.collections.CollectionsKt, its ___CollectionsKt part (minified r4.l_2). Each
 * member hands on to the stdlib function named in its comment. R8 reordered some parameters
 * (E0, W0, y0 take the number first) and narrowed some return types to ArrayList (N0, O0, v0).
 * r4.CollectionsKt extends it.
 */
open class l_2 protected constructor() {
    companion object {
        /** first(List). */
        @JvmStatic fun <T> B0(list: List<T>): T = list.first()

        /** firstOrNull(List). */
        @JvmStatic fun <T> D0(list: List<T>): T? = list.firstOrNull()

        /** getOrNull(List, index). */
        @JvmStatic fun <T> E0(index: Int, list: List<T>): T? = list.getOrNull(index)

        /**
         * joinToString$default(Iterable, separator, prefix, postfix, transform, mask): the mask bits
         * 1, 2, 4 and 32 mark separator, prefix, postfix and transform as left at their defaults.
         */
        @JvmStatic fun <T> I0(
            iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
            transform: ((T) -> CharSequence)?, mask: Int
        ): String = iterable.joinToString(
            separator = if (mask and 1 != 0 || separator == null) ", " else separator,
            prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
            postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform
        )

        /** last(List). */
        @JvmStatic fun <T> J0(list: List<T>): T = list.last()

        /** lastOrNull(List). */
        @JvmStatic fun <T> K0(list: List<T>): T? = list.lastOrNull()

        /** maxOrNull(Iterable<Double>). */
        @JvmStatic fun L0(iterable: Iterable<Double>): Double? = iterable.maxOrNull()

        /** minOrNull(Iterable<Double>). */
        @JvmStatic fun M0(iterable: Iterable<Double>): Double? = iterable.minOrNull()

        /** plus(Collection, Iterable): the stdlib builds an ArrayList, which the code keeps as one. */
        @JvmStatic fun <T> N0(collection: Collection<T>, elements: Iterable<T>): ArrayList<T> = asArrayList(collection.plus(elements))

        /** plus(Collection, element). */
        @JvmStatic fun <T> O0(collection: Collection<T>, element: T): ArrayList<T> = asArrayList(collection.plus(element))

        /** reversed(Iterable). */
        @JvmStatic fun <T> P0(iterable: Iterable<T>): List<T> = iterable.reversed()

        /** singleOrNull(List). */
        @JvmStatic fun <T> R0(list: List<T>): T? = list.singleOrNull()

        /** sorted(Iterable). */
        @JvmStatic fun <T : Comparable<T>> S0(iterable: Iterable<T>): List<T> = iterable.sorted()

        /** sortedWith(Iterable, Comparator). */
        @JvmStatic fun <T> T0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

        /** sum(Iterable<Double>) (sumOfDouble). */
        @JvmStatic fun U0(iterable: Iterable<Double>): Double = iterable.sum()

        /** take(Iterable, n). */
        @JvmStatic fun <T> V0(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

        /** takeLast(List, n). */
        @JvmStatic fun <T> W0(n: Int, list: List<T>): List<T> = list.takeLast(n)

        /** toList(Iterable). */
        @JvmStatic fun <T> b1(iterable: Iterable<T>): List<T> = iterable.toList()

        /** toSet(Iterable). */
        @JvmStatic fun <T> e1(iterable: Iterable<T>): Set<T> = iterable.toSet()

        /** chunked(Iterable, size): the stdlib builds an ArrayList, which the code keeps as one. */
        @JvmStatic fun <T> v0(iterable: Iterable<T>, size: Int): ArrayList<List<T>> = asArrayList(iterable.chunked(size))

        /** contains(Iterable, element). */
        @JvmStatic fun <T> w0(iterable: Iterable<T>, element: T): Boolean = iterable.contains(element)

        /** distinct(Iterable). */
        @JvmStatic fun <T> x0(iterable: Iterable<T>): List<T> = iterable.distinct()

        /** drop(Iterable, n). */
        @JvmStatic fun <T> y0(n: Int, iterable: Iterable<T>): List<T> = iterable.drop(n)

        /** dropLast(List, 1). */
        @JvmStatic fun <T> z0(list: List<T>): List<T> = list.dropLast(1)

        private fun <T> asArrayList(list: List<T>): ArrayList<T> = list as? ArrayList<T> ?: ArrayList(list)
    }
}
