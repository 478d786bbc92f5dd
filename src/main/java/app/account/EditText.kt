package app.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.Palette

/**
 * Text inputs of the account forms (login, profile): the UI kit's field with its label, the
 * companion of UiComponents.LabeledCheckbox (both restart through app.ui3.ComposeCallWrapper).
 */
object EditText {
    /**
     * One-line outlined field showing [value] under the muted [label]; each edit goes to
     * [onChange], so the text lives in the caller's state. Without [onChange] the edits are dropped.
     */
    @Composable
    @JvmStatic
    fun LabeledTextField(label: String, value: String, onChange: (String) -> Unit = {}) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            label = { Text(label, fontSize = 13.sp) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(Palette.text.toULong()),
                unfocusedTextColor = Color(Palette.text.toULong()),
                focusedBorderColor = Color(Palette.accent.toULong()),
                unfocusedBorderColor = Color(Palette.border.toULong()),
                focusedLabelColor = Color(Palette.accent.toULong()),
                unfocusedLabelColor = Color(Palette.textMuted.toULong()),
                cursorColor = Color(Palette.accent.toULong()),
            ),
        )
    }
}
