/*
 * Gets the message from the supplied suspend function, then sends it on the IO dispatcher with the
 * subject, body, name and email through the session repository. A success or failure text goes to
 * onResult.
 */
package app.ui3

import app.state.MutableState
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendMandateTask(fetchMessage: suspend () -> String, viewModel: AppController, subject: String, body: String, onResult: (String) -> Unit, nameState: MutableState<String?>, emailState: MutableState<String?>, sendingState: MutableState<Boolean>) {
 val resultado = try {
 val mensagem = fetchMessage()
val repositorio = viewModel.sessionRepository
 val listaNome = nameState.value
val listaEmail = emailState.value
 withContext(Dispatchers.IO) {
 enviarMandado(subject,
 listaNome, listaEmail, mensagem, body, repositorio) }
 "Mandado: está em Minha área › Relatórios de conexão, no site."
 }
 catch (e: Exception) {
 "Não consegui mandar: ${e.message}"
 }
 // Reached after a send and after any caught exception, including one thrown by fetchMessage.
 sendingState.value = false
 onResult(resultado)
 }
