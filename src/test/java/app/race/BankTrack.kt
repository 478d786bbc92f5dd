package app.race

import app.capture.SessionRepository
import org.json.JSONArray
import org.json.JSONObject

/** A three-point track published as [name] in the site stand-in's track bank, as the live tests' events need one; its bank id. */
fun SessionRepository.publishBankTrack(name: String): String {
    val pontos = JSONArray().put(JSONArray().put(-22.874).put(-47.215)).put(JSONArray().put(-22.874).put(-47.205)).put(JSONArray().put(-22.880).put(-47.210))
    return sendRequest("POST", "pistas", JSONObject().put("nome", name).put("dados", JSONObject().put("pontos", pontos))).json()!!.getString("id")
}
