package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Entra na conta: normaliza o login, deriva a chave da senha e manda ao
 * servidor. A senha não sai do celular: só a chave dela vai pro servidor.
 */
internal suspend fun loginSuspend(api: SessionRepository, usuario: String, senha: String): Conta {
    // The derived key also takes the login, so the login is trimmed and lowercased first;
    // otherwise "Ana" and "ana" would give different keys.
    val login = usuario.trim().lowercase()
    if (!Regex("^[a-z0-9@._+-]{3,60}$").matches(login)) {
        throw ApiException(400, "Usuário inválido: de 3 a 60 letras, números ou @ . _ + -", null)
    }
    if (senha.isEmpty()) throw ApiException(400, "Falta a senha.", null)

    // A chave é derivada fora da thread principal.
    val chave = withContext(Dispatchers.Default) { ApiParsersKt.derivePasswordHash(senha, login) }
    // Drops any earlier session token before asking for a new one.
    api.clearToken()

    val r = api.sendRequest(
        "POST", "entrar",
        JSONObject().put("login", login).put("chave", chave),
        null, 0,
    )
    if (r.status !in 200..299) throw SessionRepository.toHttpError(r)
    return api.parseLoginResponse(r, login)
}
