package app.race

import app.capture.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Pede ao servidor a remoção do usuário (DELETE em "eu"), repetindo até ele responder feito=true,
 * no máximo 60 vezes. Quando termina, limpa o token e a sessão do site.
 */
internal class RemoveKeyLoop(
    private val api: SessionRepository,
    private val senha: String,
) {
    suspend fun run() {
        // The key is derived on the Default dispatcher, off the caller's thread.
        val segredo = withContext(Dispatchers.Default, ResolveSessionUrl(api, senha, null).block<String>())
        // There are at most 60 requests with the same key, sent back to back with no pause.
        repeat(60) {
            val corpo = JSONObject().put("chave", segredo)
            val resposta = api.sendRequest("DELETE", "eu", corpo)
            // A reply without JSON stops the loop at once with 502 instead of trying again.
            val dados = resposta.json() ?: throw ApiException(502, "Resposta inesperada do servidor.", null)
            if (dados.optBoolean("feito")) {
                api.clearToken()
                SessionRepository.clearSiteSession(api, false)
                return
            }
        }
        // After 60 replies without feito=true, the token and site session are left in place.
        throw ApiException(504, "A remoção está demorando. Tente de novo daqui a pouco: o que já saiu não volta.", null)
    }
}
