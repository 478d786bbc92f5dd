/*
 * Registers a new account from a set of form states. The suspend function reads each state's
 * current value, runs RegisterUser on the IO dispatcher, and on success stores the normalized
 * email, clears two text states and schedules a telemetry upload; on failure it puts the message
 * in the error state. The class wraps that function as a suspend block over a CoroutineScope. It
 * holds the AppController and twelve states in a list whose order must match the function's
 * parameters, and its invoke casts each state by index before calling the function.
 */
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
    // Any Exception from registration or from the steps after it lands in errorOutput, and the
    // later success steps are skipped.
    try {
        val repository = session.sessionRepository
        // All values are read here, before the switch to IO, so the registration uses this
        // snapshot even if the states change while it runs.
        val name = nameInput.value
        val email = emailInput.value
        val password = passwordInput.value
        val city = statusOutput.value
        val phone = phoneInput.value
        val terms = termsInput.value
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
          ).run()
        }
        // Takes the copied email, then trims and lowercases it.
        normalizedOutput.value = email.trim().lowercase()
        // The state read as the city is emptied only after a successful registration.
        statusOutput.value = ""
        clearedOutput.value = ""
        // The upload is scheduled only when RegisterUser returned without throwing.
        session.telemetryQueue.scheduleUpload()
    } catch (e: Exception) {
        errorOutput.value = e.message ?: "Não consegui criar a conta."
    }
    // Runs after both the success path and a caught failure.
    doneOutput.value = false
}

/**
 * The job PasswordConfirmAction launches once the two passwords match: [AccountCreator] above with
 * the form's states, in the order it takes them.
 */
internal class AccountCreator(
    private val session: AppController,
    private val states: List<MutableState<*>>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The trailing completion argument is ignored; only s1 to s12 go into the list, in order.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        session: AppController, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>,
        s5: MutableState<*>, s6: MutableState<*>, s7: MutableState<*>, s8: MutableState<*>, s9: MutableState<*>,
        s10: MutableState<*>, s11: MutableState<*>, s12: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(session, listOf(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The casts check only that each item is a MutableState, so a state holding the wrong
        // value type fails later, where its value is read. Indexes 5, 7 and 11 must hold Booleans.
        val s = states
        AccountCreator(
            session, s[0] as MutableState<String>, s[1] as MutableState<String>, s[2] as MutableState<String>,
            s[3] as MutableState<String>, s[4] as MutableState<String>, s[5] as MutableState<Boolean>,
            s[6] as MutableState<String>, s[7] as MutableState<Boolean>, s[8] as MutableState<String>,
            s[9] as MutableState<String>, s[10] as MutableState<String>, s[11] as MutableState<Boolean>,
        )
    }
}
