package app.io

import androidx.compose.ui.geometry.Offset

/**
 * Functions the minified build merged under one name: Compose units (sp, an Offset) and collection
 * builders, and the app's own helpers that its callers name here.
 */
object FileIo {
    /** [value].sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = I3.v_2.S(value)

    /** [value].sp, packed (the letter spacing the buttons take). */
    @JvmStatic
    fun alpha(value: Double): Long = I3.v_2.R(value)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun offsetOf(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** setOf(*items). */
    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = items.toSet()

    /** Getter of a Boolean state read through `by` delegation. */
    @JvmStatic
    fun readFlag(state: D0.b0_2<*>): Boolean = state.value as Boolean

    /** Setter of a Boolean state written through `by` delegation. */
    @JvmStatic
    fun setPending(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
