package u0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions (minified u0.Z_2), wrapping the
 * real options. `new Z_2(keyboardType, mask)` is the synthetic defaults constructor with R8 keeping
 * only keyboardType (argument 2; the mask's other bits leave the rest at their defaults).
 */
class Z_2(@JvmField val real: KeyboardOptions) {
    constructor(keyboardType: Int, mask: Int) :
        this(if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = type(keyboardType)))

    override fun equals(other: Any?): Boolean = other is Z_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()

    private companion object {
        /** KeyboardType of its int value. */
        fun type(value: Int): KeyboardType = when (value) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        }
    }
}
