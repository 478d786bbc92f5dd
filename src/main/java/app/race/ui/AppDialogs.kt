/*
 * Shows a location-permission prompt while the controller's warning flow is set; each button and
 * dismissal writes false back to the flow, and only "Permitir" then calls the controller's
 * onStart.
 */
@file:JvmName("DialogsKt")
@file:JvmMultifileClass

package app.race.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.telemetry.AppController

/**
 * The controller's own dialog (CommandDispatcher kinds 12 and 13): after a source was chosen
 * without the location permission (AppController.warningFlow), it offers to ask for it.
 */
@Composable
fun dialogs(controller: AppController) {
    // Collected as state, so each change of the flow recomposes this and shows or hides the
    // dialog.
    val warning = controller.warningFlow.collectAsState().value
    // Anything but null or false shows the dialog; writing false to the flow is what closes it.
    if (warning == null || warning == false) return
    AlertDialog(
        onDismissRequest = { controller.warningFlow.value = false },
        confirmButton = {
            TextButton(onClick = {
                controller.warningFlow.value = false
                controller.onStart.invoke()
            }) { Text("Permitir") }
        },
        dismissButton = {
            TextButton(onClick = { controller.warningFlow.value = false }) { Text("Agora não") }
        },
        title = { Text("Localização") },
        text = { Text("Sem a permissão de localização o app não conecta sozinho nem grava as voltas. Permitir agora?") },
    )
}
