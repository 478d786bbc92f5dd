package B

/**
 * Stand-in for androidx.camera.core.impl.Config.Option (AutoValue_Config_Option, minified B.c_2):
 * a = the id, b = the value class, c = the token (for camera2 request options, the
 * CaptureRequest.Key). Options are equal and ordered by id.
 */
class c_2(@JvmField val a: String, @JvmField val b: Class<*>, @JvmField val c: Any?) : Comparable<c_2> {
    override fun compareTo(other: c_2): Int = a.compareTo(other.a)

    override fun equals(other: Any?): Boolean = other is c_2 && a == other.a && b == other.b && c == other.c

    override fun hashCode(): Int = (a.hashCode() * 1000003 xor b.hashCode()) * 1000003 xor (c?.hashCode() ?: 0)

    override fun toString(): String = "Option{id=$a, valueClass=$b, token=$c}"
}
