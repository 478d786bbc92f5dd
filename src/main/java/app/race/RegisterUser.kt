/*
 * Validates the registration fields locally, throwing ApiException with status 400 before any
 * network request if one fails, then derives a key from the password and normalized login on
 * Dispatchers.Default. It clears the stored token, POSTs the profile with that key, throws on a
 * non-2xx reply, and otherwise hands the response to parseLoginResponse.
 */
package app.race

import app.capture.SessionRepository
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Cadastra um usuário no servidor: confere nome, login, e-mail e senha, gera a chave a partir da senha
 * e envia o pedido de cadastro. Devolve o que [SessionRepository.parseLoginResponse] tira da resposta.
 */
internal class RegisterUser(
    login: String,
    private val nome: String,
    email: String,
    private val senhaLocal: String,
    private val api: SessionRepository,
    private val instagram: String,
    private val instagramPublico: Boolean,
    private val whatsapp: String,
    private val whatsappPublico: Boolean,
) {
    /**
     * Normalized once at construction, so the pattern check, key derivation, request body and
     * login parsing all see the same value, e.g. " Ana.R " becomes "ana.r".
     */
    val login = login.trim().lowercase()
    val email = email.trim().lowercase()
    suspend fun run(): Any? {
        if (nome.isBlank()) throw ApiException(400, "Falta o seu nome (é o que aparece no site).", null)
        if (!LOGIN_PATTERN.matcher(login).matches()) {
            throw ApiException(400, "Usuário inválido: de 3 a 60 letras, números ou @ . _ + -", null)
        }
        if (email.length !in 6..120 || !EMAIL_PATTERN.matcher(email).matches()) {
            throw ApiException(400, "Confira o e-mail: é por ele que a senha volta, se você esquecer.", null)
        }
        if (senhaLocal.length < SENHA_MIN_LOCAL) {
            throw ApiException(400, "A senha precisa de pelo menos 8 caracteres.", null)
        }
        val codigo = ""
        // Only this derived key goes into the body; the password itself is never placed in the
        // request.
        val segredo = withContext(Dispatchers.Default, SessionKeyFetcher(senhaLocal, login, null).block<String>())
        api.clearToken()
        val corpo = JSONObject()
            .put("nome", nome.trim().take(60))
            .put("login", login)
            .put("email", email)
            .put("chave", segredo)
            .put("instagram", instagram.trim())
            .put("instagramPublico", instagramPublico)
            .put("whatsapp", whatsapp.trim())
            .put("whatsappPublico", whatsappPublico)
        if (codigo.isNotEmpty()) corpo.put("codigo", codigo)
        val resposta = api.sendRequest("POST", "cadastrar", corpo, null, 0)
        if (resposta.status !in 200..299) throw SessionRepository.toHttpError(resposta)
        return api.parseLoginResponse(resposta, login)
    }

    companion object {
        private const val SENHA_MIN_LOCAL = 8
        private val LOGIN_PATTERN = Pattern.compile("^[a-z0-9@._+-]{3,60}$")
        private val EMAIL_PATTERN = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]{2,}$")
    }
}
