package app.input

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl, the
 * PointerInputScope a pointerInput block runs in (minified app.input.C_2), wrapping the real
 * scope: [k0] is its size (IntSize packed: width in the upper 32 bits, height in the lower), as
 * it was when the wrapper was made; callers make one where they read it.
 */
class C_2(@JvmField val scope: PointerInputScope) : PointerInputScope by scope {
    @JvmField
    val k0: Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
}
