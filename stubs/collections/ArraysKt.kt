package collections

/** Stand-in for kotlin.collections.ArraysKt (= r4.k_2) under the invented name collections.ArraysKt. */
class ArraysKt private constructor() : r4.k_2() {
    companion object {
        /** toList(double[]). */
        @JvmStatic fun toList(array: DoubleArray): List<Double> = array.toList()

        /** toList(int[]). */
        @JvmStatic fun toList(array: IntArray): List<Int> = array.toList()
    }
}
