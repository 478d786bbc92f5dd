package r4

/** Stand-in for kotlin.collections.ArraysKt (___ArraysKt / ___ArraysJvmKt, minified r4.k_2). */
open class k_2 protected constructor() {
    companion object {
        /** filterNotNull(Object[]) (an ArrayList). */
        @JvmStatic fun <T : Any> K0(array: Array<out T?>): List<T> = array.filterNotNull()

        /** max(double[]) (throws on an empty array). */
        @JvmStatic fun Q0(array: DoubleArray): Double = array.max()

        /** min(double[]) (throws on an empty array). */
        @JvmStatic fun L0(array: DoubleArray): Double = array.min()

        /** plus(byte[], byte[]). */
        @JvmStatic fun R0(array: ByteArray, elements: ByteArray): ByteArray = array.plus(elements)

        /** copyOfRange(byte[], from, to). */
        @JvmStatic fun F0(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)

        /**
         * copyInto$default(source, destination, destinationOffset, startIndex = 0, endIndex): mask
         * bit 2 marks destinationOffset as left at 0.
         */
        @JvmStatic fun <T> E0(destinationOffset: Int, endIndex: Int, mask: Int, source: Array<out T>, destination: Array<T>): Array<T> =
            source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, 0, endIndex)

        /** copyInto(source, destination, destinationOffset, startIndex, endIndex). */
        @JvmStatic fun <T> B0(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<out T>, destination: Array<T>): Array<T> =
            source.copyInto(destination, destinationOffset, startIndex, endIndex)

        /** fill(Object[], element). */
        @JvmStatic fun <T> J0(array: Array<T>, element: T) = array.fill(element)

        /** asList(Object[]). */
        @JvmStatic fun <T> U0(array: Array<out T>): List<T> = array.asList()

        /** asList(Object[]) (a second merged copy). */
        @JvmStatic fun <T> y0(array: Array<out T>): List<T> = array.asList()

        /** joinToString$default(byte[], separator, transform). */
        @JvmStatic fun P0(array: ByteArray, separator: CharSequence, transform: ((Byte) -> CharSequence)?): String =
            array.joinToString(separator, transform = transform)
    }
}
