package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.race.Conta
import app.telemetry.AppController
import kotlinx.coroutines.flow.StateFlow

/** The site account the app is signed in with, as the screens show it (CommandDispatcher kinds 6 to 8). */
object AccountUi {
    /** The signed-in account as AppController keeps it (null when signed out). */
    @Composable
    private fun conta(controller: AppController): Conta? =
        (controller.sessionRepository.extra as StateFlow<*>).collectAsState().value as Conta?

    /** The account's name, login and e-mail, or a note that no account is signed in. */
    @JvmStatic
    @Composable
    fun panel(controller: AppController) {
        val conta = conta(controller)
        Column(Modifier.padding(vertical = 8.dp)) {
            if (conta == null) {
                Text("Sem conta no site")
            } else {
                Text(conta.usuario)
                Text(conta.login)
                if (conta.email.isNotEmpty()) Text(conta.email)
            }
        }
    }

    /** One line: who is signed in, or that no one is. */
    @JvmStatic
    @Composable
    fun summary(controller: AppController) {
        val conta = conta(controller)
        Text(if (conta == null) "Sem conta no site" else "Conta: " + conta.usuario + " (" + conta.login + ")")
    }
}
