package collections

/** Stand-in for kotlin.collections.ArraysKt (= r4.k_2) under the invented name collections.ArrayStats. */
class ArrayStats private constructor() : r4.k_2() {
    companion object {
        /** copyOfRange(byte[], from, to). */
        @JvmStatic fun copyRange(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = F0(array, fromIndex, toIndex)

        /** filterNotNull(Object[]). */
        @JvmStatic fun <T : Any> filterNotNull(array: Array<out T?>): List<T> = K0(array)

        /** max(double[]). */
        @JvmStatic fun max(array: DoubleArray): Double = Q0(array)

        /** min(double[]). */
        @JvmStatic fun min(array: DoubleArray): Double = L0(array)
    }
}
