@file:Suppress("UNCHECKED_CAST")

package A0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import u0.Z_2

/**
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt (minified A0.v0_2):
 * OutlinedTextField(value: String, ...). The 21-argument form takes the caller's composer and runs
 * the real one inside a composable lambda invoked with it. Its default mask is in the real
 * function's 23 parameter positions; R8 kept 17 of them (enabled/readOnly as one always-default
 * slot, placeholder, suffix, one of shape/colors), the others always defaulted.
 */
object v0_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun Int.bit(i: Int) = this and (1 shl i) != 0

    private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder,
     * suffix, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, shape/colors).
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: u1.J_2?,
        label: Any?, placeholder: Any?, suffix: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Z_2?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, slot16: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        val single = !defaults.bit(17) && singleLine
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (defaults.bit(2) || modifier == null) Modifier else modifier,
            textStyle = if (defaults.bit(5) || textStyle == null) LocalTextStyle.current else textStyle.real,
            label = if (defaults.bit(6)) null else slot(label),
            placeholder = if (defaults.bit(7)) null else slot(placeholder),
            suffix = if (defaults.bit(11)) null else slot(suffix),
            isError = !defaults.bit(13) && isError,
            visualTransformation = if (defaults.bit(14)) VisualTransformation.None
            else visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            keyboardOptions = if (defaults.bit(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions.real,
            keyboardActions = if (defaults.bit(16)) KeyboardActions.Default
            else keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
            singleLine = single,
            maxLines = if (defaults.bit(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.bit(19)) 1 else minLines,
        )
    }

    /** OutlinedTextField(value, onValueChange, modifier, label, singleLine), for Kotlin callers. */
    @Composable
    @JvmStatic
    @JvmName("aKt")
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        singleLine: Boolean = false,
        label: (@Composable () -> Unit)? = null,
    ) = OutlinedTextField(value, onValueChange, modifier, label = label, singleLine = singleLine)
}
