/*
 * Hands the library's desktop key events to android-typed handlers, whereas on Android the library
 * passes the device's own KeyEvent along.
 */
package l1

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.key.type

/**
 * Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode (minified l1.m_2). The code's
 * handlers take android.view.KeyEvent; the library's events (desktop AWT key events here) reach
 * them as android KeyEvents with the action and the AWT key code's android equivalent for the keys
 * mapped below (other keys get KEYCODE_UNKNOWN).
 */
interface m_2 : KeyInputModifierNode {
    fun onKeyEvent(kev: android.view.KeyEvent): Boolean
    fun onPreKeyEvent(kev: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(android(event))
    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreKeyEvent(android(event))

    companion object {
        private fun android(event: KeyEvent): android.view.KeyEvent {
            val action = if (event.type == KeyEventType.KeyUp) android.view.KeyEvent.ACTION_UP else android.view.KeyEvent.ACTION_DOWN
            val awt = event.nativeKeyEvent as? java.awt.event.KeyEvent
            // The rebuilt event carries only the action and the key code, so meta state, repeat
            // count and times are zero, unlike a real Android event.
            return android.view.KeyEvent(action, keyCode(awt?.keyCode ?: 0))
        }

        private fun keyCode(awt: Int): Int = when (awt) {
            in java.awt.event.KeyEvent.VK_A..java.awt.event.KeyEvent.VK_Z -> android.view.KeyEvent.KEYCODE_A + (awt - java.awt.event.KeyEvent.VK_A)
            in java.awt.event.KeyEvent.VK_0..java.awt.event.KeyEvent.VK_9 -> android.view.KeyEvent.KEYCODE_0 + (awt - java.awt.event.KeyEvent.VK_0)
            java.awt.event.KeyEvent.VK_ENTER -> android.view.KeyEvent.KEYCODE_ENTER
            java.awt.event.KeyEvent.VK_ESCAPE -> android.view.KeyEvent.KEYCODE_BACK
            java.awt.event.KeyEvent.VK_SPACE -> android.view.KeyEvent.KEYCODE_SPACE
            java.awt.event.KeyEvent.VK_BACK_SPACE -> android.view.KeyEvent.KEYCODE_DEL
            java.awt.event.KeyEvent.VK_TAB -> android.view.KeyEvent.KEYCODE_TAB
            java.awt.event.KeyEvent.VK_UP -> android.view.KeyEvent.KEYCODE_DPAD_UP
            java.awt.event.KeyEvent.VK_DOWN -> android.view.KeyEvent.KEYCODE_DPAD_DOWN
            java.awt.event.KeyEvent.VK_LEFT -> android.view.KeyEvent.KEYCODE_DPAD_LEFT
            java.awt.event.KeyEvent.VK_RIGHT -> android.view.KeyEvent.KEYCODE_DPAD_RIGHT
            else -> android.view.KeyEvent.KEYCODE_UNKNOWN
        }
    }
}
