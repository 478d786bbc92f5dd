package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Troca a senha usando o código de senha nova e devolve o usuário da resposta.
 */
internal suspend fun resetPassword(login: String, novaSenha: String, codigo: String, api: SessionRepository): Conta {
    val l = login.trim().lowercase()
    if (!Regex("^[a-z0-9@._+-]{3,60}$").matches(l)) {
        throw ApiException(400, "Usuário inválido: de 3 a 60 letras, números ou @ . _ + -", null)
    }
    // The minimum length applies only here; the login only requires a non-empty password.
    if (novaSenha.length < 8) throw ApiException(400, "A senha nova precisa de pelo menos 8 caracteres.", null)
    // Case and separators are dropped, e.g. "ab-12 cd" becomes "AB12CD".
    val c = codigo.uppercase().filter { it.isLetterOrDigit() }
    if (c.isEmpty()) throw ApiException(400, "Falta o código de senha nova.", null)

    // A senha não sai do celular: só a chave dela vai pro servidor.
    val chave = withContext(Dispatchers.Default) { ApiParsersKt.derivePasswordHash(novaSenha, l) }
    // Drops any earlier session token before the request.
    api.clearToken()
    val r = api.sendRequest(
        "POST", "redefinir",
        JSONObject().put("codigo", c).put("login", l).put("chave", chave),
        null, 0,
    )
    if (r.status !in 200..299) throw SessionRepository.toHttpError(r)
    return api.parseLoginResponse(r, l)
}
