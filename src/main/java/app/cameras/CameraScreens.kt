package app.cameras

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.CameraOption
import app.camera.RecorderState
import app.capture.CaptureHelpers
import app.telemetry.AppController

/**
 * The phone camera as the screens show it (CommandDispatcher kinds 5 and 17 to 21): its cameras,
 * the recorder's state, the record-with-session switch and the video settings.
 */
object CameraScreens {
    /** The phone's cameras (CameraViewModel.options), the one in use marked. */
    @JvmStatic
    @Composable
    fun list(controller: AppController) {
        val camera = controller.cameraViewModel
        val options = camera.options.collectAsState().value as List<*>
        val state = camera.state.collectAsState().value as RecorderState
        Column(Modifier.padding(vertical = 8.dp)) {
            if (options.isEmpty()) Text("Nenhuma câmera encontrada")
            for (option in options) {
                option as CameraOption
                Text((if (option == state.opcao) "● " else "○ ") + option.nome)
            }
        }
    }

    /** The recorder's state and the cameras. */
    @JvmStatic
    @Composable
    fun panel(controller: AppController) {
        Column {
            status(controller)
            list(controller)
        }
    }

    /** The switch that records video with the session (setting "gravarVideo"). */
    @JvmStatic
    @Composable
    fun controls(controller: AppController) {
        val settings = controller.settings
        CaptureHelpers.settingSwitchRow(
            "Gravar vídeo",
            "Grava a câmera do celular junto com a sessão.",
            settings.isRecordVideo(),
            E4.c_2<Any?, Any?> { ligado ->
                settings.prefs.edit().putBoolean("gravarVideo", ligado as Boolean).apply()
                Unit
            },
            D0.p_2.of(currentComposer),
            0,
        )
    }

    /** The recorder's state: off, on, recording with its time, or its error. */
    @JvmStatic
    @Composable
    fun status(controller: AppController) {
        val state = controller.cameraViewModel.state.collectAsState().value as RecorderState
        val text = when {
            state.erro.isNotEmpty() -> "Câmera: " + state.erro
            state.gravando -> "Gravando · " + state.duracao.toLong() + " s"
            state.ligada -> "Câmera ligada"
            else -> "Câmera desligada"
        }
        Text(text, Modifier.padding(vertical = 4.dp))
    }

    /** The video settings (CaptureHelpers.videoSettingsSection). */
    @JvmStatic
    @Composable
    fun settings(controller: AppController) {
        CaptureHelpers.videoSettingsSection(controller, D0.p_2.of(currentComposer), 0)
    }
}
