package app.ui3

import app.race.RegisterUser
import app.telemetry.AppController
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AccountCreator(
    session: AppController,
    nameInput: MutableState<String>,
    emailInput: MutableState<String>,
    passwordInput: MutableState<String>,
    statusOutput: MutableState<String>,
    phoneInput: MutableState<String>,
    termsInput: MutableState<Boolean>,
    loadingOutput: MutableState<String>,
    newsletterInput: MutableState<Boolean>,
    normalizedOutput: MutableState<String>,
    clearedOutput: MutableState<String>,
    errorOutput: MutableState<String>,
    doneOutput: MutableState<Boolean>
) {
    try {
        val repository = session.sessionRepository
        // Inputs are copied before the IO switch, so registration sees one snapshot.
        val name = nameInput.value
        val email = emailInput.value
        val password = passwordInput.value
        // statusOutput supplies the city and is cleared after success.
        val city = statusOutput.value
        val phone = phoneInput.value
        val terms = termsInput.value
        // loadingOutput supplies the birthdate.
        val birthdate = loadingOutput.value
        val newsletter = newsletterInput.value
        withContext(Dispatchers.IO) {
          RegisterUser(
            email,
            name,
            password,
            city,
            repository,
            phone,
            terms,
            birthdate,
            newsletter
          )
        }
        // Reads emailInput again rather than the copied email, then trims and lowercases it.
        normalizedOutput.value = emailInput.value.trim().lowercase()
        statusOutput.value = ""
        clearedOutput.value = ""
        // Reached only when registration returned without throwing.
        session.telemetryQueue.scheduleUpload()
    } catch (e: Exception) {
        errorOutput.value = e.message ?: "Não consegui criar a conta."
    }
    // Runs after success and failure alike.
    doneOutput.value = false
}
