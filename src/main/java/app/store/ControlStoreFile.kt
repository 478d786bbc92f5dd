package app.store

import app.camera.CameraQuirks
import app.data.ChecksumEntry
import app.data.ChoiceItem
import app.data.ConfigFlag
import app.data.DataDefinitions
import app.data.EcuConfig
import app.data.JsonFileFilter
import app.data.JsonReader
import app.data.LengthOption
import app.data.NamedOption
import app.data.OptionBase
import app.data.ParameterInfo
import app.data.ParameterKind
import app.data.ValueOption
import app.data.WidgetType
import app.device.DeviceState
import app.data.LapStatistics
import app.errors.ImportException
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The folder of the ECU Control files ([dir], one "<key>.json" per car, the bytes as the site
 * served them); [kind] is the merged constructor's selector, kept as given. The car in use is
 * remembered by its key in the plain file [IN_USE] beside them.
 *
 * A file is a JSON object: "nome", "versao", "codigo", "bytes", "patch", "ecus" ({"<position>":
 * {"nome", "descricao"}}) and the blocks "cabecalho", "rodape", "checksum" written as layout text
 * (hex bytes and {name:size} fields, as the ECU screens print them).
 * Its "parametros" are the options the ECUs hold (see [parameter]); its "comandos" and "leituras"
 * lists are not read yet, so those load empty.
 */
class ControlStoreFile(@JvmField val kind: Int, @JvmField val dir: File) {

    /** Reads every "<key>.json" in [dir]; a file that can't be read is skipped and named in the second list. */
    fun load(): DataDefinitions {
        val entries = ArrayList<ChecksumEntry>()
        val unreadable = ArrayList<String>()
        val files = dir.listFiles(JsonFileFilter(0)) ?: emptyArray()
        for (file in files.sortedBy { it.name }) {
            try {
                val bytes = file.readBytes()
                entries.add(ChecksumEntry(parse(bytes), sha256(bytes), bytes.size.toLong(), file.lastModified()))
            } catch (e: Exception) {
                unreadable.add(file.name)
            }
        }
        val inUse = File(dir, IN_USE).takeIf { it.isFile }?.readText()?.trim()
        return DataDefinitions(entries, unreadable, inUse)
    }

    /** Makes the car with this key the one in use. */
    fun select(key: String) {
        dir.mkdirs()
        File(dir, IN_USE).writeText(key)
    }

    /**
     * Checks the bytes read as a layout, then keeps them as "<key>.json"; the flag tells whether
     * they replaced a file of the same key.
     */
    fun importConfig(bytes: ByteArray): ConfigFlag {
        val config = parse(bytes)
        val name = fileName(config.displayName()) ?: throw ImportException("o arquivo não tem nome", 0)
        dir.mkdirs()
        val target = File(dir, name)
        val replaced = target.exists()
        target.writeBytes(bytes)
        return ConfigFlag(config, replaced)
    }

    companion object {
        const val IN_USE = "em_uso.txt"

        /** The file name of a key, cleaned as the car list deletes it: " My Car! " gives "my_car.json". */
        @JvmStatic
        fun fileName(key: String): String? {
            val cleaned = key.trim().lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_-]+"), "_").trim('_').take(64)
            return if (cleaned.isNotEmpty()) "$cleaned.json" else null
        }

        @JvmStatic
        fun sha256(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun parse(bytes: ByteArray): EcuConfig {
            val json = try {
                JSONObject(String(bytes, Charsets.UTF_8))
            } catch (e: JSONException) {
                throw ImportException("o arquivo não é um JSON de ECU Control", 0)
            }
            val formats = ArrayList<ChoiceItem>()
            val ecus = json.optJSONObject("ecus")
            if (ecus != null) {
                val reader = JsonReader(ecus, 1)
                for (key in ecus.keys()) {
                    @Suppress("UNCHECKED_CAST")
                    val pair = reader.c(key) as q4.g_2<Int, JSONObject>? ?: continue
                    formats.add(ChoiceItem(pair.first, pair.second.optString("nome"), pair.second.optString("descricao")))
                }
            }
            formats.sortBy { it.value }
            return EcuConfig(
                json.optString("nome"), json.optString("versao"), json.optInt("codigo"), formats,
                json.optInt("bytes"), block(json.optString("cabecalho")), block(json.optString("rodape")),
                ArrayList<Any>(), parametros(json), ArrayList<Any>(),
                json.optString("checksum").takeIf { it.isNotBlank() }?.let { block(it) },
                json.optString("patch"),
            )
        }

        private fun parametros(json: JSONObject): ArrayList<Any> {
            val list = json.optJSONArray("parametros") ?: return ArrayList()
            return (0 until list.length()).mapTo(ArrayList()) { parameter(list.getJSONObject(it)) }
        }

        /**
         * One option of "parametros": "nome", "titulo", "chave", "indice" (its bit in the ECUs' status
         * map, counted as ParameterMapper does), "tipo" (ParameterKind), "widget" (WidgetType),
         * "opcoes" ([{"valor", "nome", "padrao"}]), "escala" ({"fator", "offset", "min", "max", "passo",
         * "casas", "unidade"}), the layouts "leitura" (read request), "resposta" (its answer, with
         * "valor", "status" and "em_uso" fields), "escrita" (write request, "valor" and "complemento")
         * and "confirmacao" (its answer), "antes" (what to check before writing), "descricao", the
         * status codes "status_ok" and "status_erro", and "iguais" (only valid with equal ECUs).
         */
        @JvmStatic
        fun parameter(p: JSONObject): ParameterInfo {
            fun list(key: String) = p.optJSONArray(key).let { a -> (0 until (a?.length() ?: 0)).map { a!!.get(it) } }
            val options = list("opcoes").map { (it as JSONObject).let { o -> ValueOption(o.getLong("valor"), o.optString("nome"), o.optBoolean("padrao")) } }
            val scale = p.optJSONObject("escala")?.let {
                LapStatistics(it.optDouble("fator", 1.0), it.optDouble("offset", 0.0), it.getDouble("min"), it.getDouble("max"),
                    it.optDouble("passo", 1.0), it.optInt("casas"), it.optString("unidade"), null)
            }
            return ParameterInfo(
                p.getString("nome"), p.optString("titulo", p.getString("nome")), p.optString("chave"), p.getInt("indice"),
                ParameterKind.valueOf(p.optString("tipo", "LISTA")), WidgetType.valueOf(p.optString("widget", "BOTOES")), options, scale,
                block(p.optString("leitura")), block(p.optString("resposta")), block(p.optString("escrita")), block(p.optString("confirmacao")),
                list("antes").map { it.toString() }, p.optString("descricao"),
                DeviceState(list("status_ok").mapTo(LinkedHashSet()) { (it as Number).toInt() }, list("status_erro").mapTo(LinkedHashSet()) { (it as Number).toInt() }),
                p.optBoolean("iguais"),
            )
        }

        /** Layout text: "22 F1 {valor:2}" is two fixed bytes and a two-byte field named "valor". */
        @JvmStatic
        fun block(text: String): CameraQuirks {
            val items = ArrayList<OptionBase>()
            for (token in Regex("\\{[^}]*\\}|[0-9A-Fa-f]{2}|\\S+").findAll(text).map { it.value }) {
                if (token.startsWith("{")) {
                    val name = token.substring(1, token.length - 1).substringBefore(':').trim()
                    val size = token.substring(1, token.length - 1).substringAfter(':', "1").trim().toIntOrNull()
                        ?: throw ImportException("campo sem tamanho: $token", 0)
                    items.add(NamedOption(name, size))
                } else {
                    items.add(LengthOption(token.toIntOrNull(16) ?: throw ImportException("byte inválido: $token", 0)))
                }
            }
            return CameraQuirks(items)
        }
    }
}
