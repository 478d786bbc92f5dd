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
 * Its "comandos", "parametros" and "leituras" lists are not read yet: their classes
 * (ParameterInfo, ParameterReading) don't compile yet, so those lists load empty.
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
                ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(),
                json.optString("checksum").takeIf { it.isNotBlank() }?.let { block(it) },
                json.optString("patch"),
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
