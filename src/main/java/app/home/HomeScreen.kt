package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.AccountUi
import app.cameras.CameraScreens
import app.telemetry.AppController
import app.ui3.CarSessionUi

/** The start overview (CommandDispatcher kind 11): the automatic session's status, the account and the camera. */
object HomeScreen {
    @JvmStatic
    @Composable
    fun content(controller: AppController) {
        Column {
            CarSessionUi.showSessionStatus(controller, D0.p_2.of(currentComposer), 0)
            AccountUi.summary(controller)
            CameraScreens.status(controller)
        }
    }
}
