package F4

/**
 * Stand-in for kotlin.jvm.internal.Ref.LongRef under the misnamed F4.ThrottleState: a captured
 * Long `var` (bytes copied so far), in field value.
 */
class ThrottleState : java.io.Serializable {
    @JvmField var value: Long = 0L

    override fun toString(): String = value.toString()
}
