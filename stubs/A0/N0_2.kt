@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import n0.d0_2

/**
 * Stand-in for the R8-merged material3 facades ButtonKt, AlertDialogKt, DividerKt and
 * CheckboxDefaults (minified A0.N0_2). The composables take the caller's composer: each runs the
 * real one inside a composable lambda invoked with it. Masks are in the real functions'
 * parameter positions (R8 dropped the always-default parameters but kept the bits).
 */
object N0_2 {
    private fun run(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun Int.bit(i: Int) = this and (1 shl i) != 0

    private fun color(value: Long) = Color(value.toULong())

    /** The app's (RowScope, Composer, Int) content, its scope handed over as a d0_2. */
    private fun row(content: Any): @Composable RowScope.() -> Unit =
        { scope: RowScope, composer: Composer, changed: Int ->
            (content as Function3<Any?, Composer, Int, Any?>).invoke(d0_2.of(scope), composer, changed)
            Unit
        } as @Composable RowScope.() -> Unit

    private fun slot(content: Any?): (@Composable () -> Unit)? = content as (@Composable () -> Unit)?

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
     * properties); icon (bit 4) was dropped, always null.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer) {
        AlertDialog(
            onDismissRequest = onDismissRequest as () -> Unit,
            confirmButton = slot(confirmButton)!!,
            modifier = if (defaults.bit(2) || modifier == null) Modifier else modifier,
            dismissButton = if (defaults.bit(3)) null else slot(dismissButton),
            title = if (defaults.bit(5)) null else slot(title),
            text = if (defaults.bit(6)) null else slot(text),
            shape = if (defaults.bit(7) || shape == null) AlertDialogDefaults.shape else shape,
            containerColor = if (defaults.bit(8)) AlertDialogDefaults.containerColor else color(containerColor),
            iconContentColor = if (defaults.bit(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor),
            titleContentColor = if (defaults.bit(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor),
            textContentColor = if (defaults.bit(11)) AlertDialogDefaults.textContentColor else color(textContentColor),
            tonalElevation = if (defaults.bit(12)) AlertDialogDefaults.TonalElevation else tonalElevation.dp,
            properties = if (defaults.bit(13) || properties == null) DialogProperties() else properties,
        )
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content);
     * interactionSource (bit 8) was dropped, always null.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: u_2?, elevation: Any?,
        border: i0.x?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Button(
            onClick = onClick as () -> Unit,
            modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
            enabled = defaults.bit(2) || enabled,
            shape = if (defaults.bit(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (defaults.bit(4) || colors == null) ButtonDefaults.buttonColors() else colors.real,
            border = if (defaults.bit(6)) null else border?.real,
            contentPadding = if (defaults.bit(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            content = row(content),
        )
    }

    /** HorizontalDivider(color); R8 fixed modifier and thickness at their defaults. */
    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) = run(composer) {
        HorizontalDivider(modifier ?: Modifier, if (thickness > 0f) thickness.dp else DividerDefaults.Thickness, color(color))
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); R8
     * fixed elevation and interactionSource at their defaults and dropped the default mask.
     */
    @JvmStatic
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: u_2, border: i0.x?,
        contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int,
    ) = run(composer) {
        OutlinedButton(
            onClick = onClick as () -> Unit,
            modifier = modifier ?: Modifier,
            enabled = enabled,
            shape = shape,
            colors = colors.real,
            border = border?.real,
            contentPadding = contentPadding,
            content = row(content),
        )
    }

    /**
     * TextButton(onClick, modifier, enabled, content); the three slots between (shape, colors,
     * contentPadding...) are defaulted by every caller (bits 3-8).
     */
    @JvmStatic
    fun e(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, slot3: Any?, slot4: Any?, slot5: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        TextButton(
            onClick = onClick as () -> Unit,
            modifier = if (defaults.bit(1) || modifier == null) Modifier else modifier,
            enabled = defaults.bit(2) || enabled,
            content = row(content),
        )
    }

    /** CheckboxDefaults.defaultCheckboxColors(colorScheme). */
    @JvmStatic
    fun f(scheme: N_2): G_2 = G_2(with(CheckboxDefaults) { scheme.real.defaultCheckboxColors })
}
