package r4

/**
 * Stand-in for kotlin.collections.CollectionsKt (half-renamed twin of r4.l_2, whose minified
 * members it inherits). Holds the members the code calls by their real names; the invented
 * aliases (collections.CollectionsKt, collections.ListOps, collections.CollectionFunctions,
 * app.collections.CollectionsKt, app.collections.CollectionOps, app.collections.IterableUtils)
 * extend it.
 */
open class CollectionsKt protected constructor() : l_2() {
    companion object {
        @JvmStatic fun <T> first(list: List<T>): T = list.first()

        @JvmStatic fun <T> last(list: List<T>): T = list.last()

        @JvmStatic fun <T> single(list: List<T>): T = list.single()

        @JvmStatic fun sum(iterable: Iterable<Double>): Double = iterable.sum()

        @JvmStatic fun toDoubleArray(collection: Collection<Double>): DoubleArray = collection.toDoubleArray()

        @JvmStatic fun <T> plus(collection: Collection<T>, elements: Iterable<T>): List<T> = collection.plus(elements)

        @JvmStatic fun <T> plus(collection: Collection<T>, element: T): List<T> = collection.plus(element)

        @JvmStatic fun <T> plusElement(collection: Collection<T>, element: T): List<T> = collection.plusElement(element)

        @JvmStatic fun <T> reversed(iterable: Iterable<T>): List<T> = iterable.reversed()

        @JvmStatic fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

        @JvmStatic fun <T> take(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

        /** joinToString(Iterable, separator, prefix, postfix, limit, truncated, transform). */
        @JvmStatic fun <T> joinToString(
            iterable: Iterable<T>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence,
            limit: Int, truncated: CharSequence, transform: ((T) -> CharSequence)?
        ): String = iterable.joinToString(separator, prefix, postfix, limit, truncated, transform)

        /** joinToString$default with the minified argument list of r4.l_2.I0. */
        @JvmStatic fun <T> joinToString(
            iterable: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
            transform: ((T) -> CharSequence)?, mask: Int
        ): String = I0(iterable, separator, prefix, postfix, transform, mask)
    }
}
