/*
 * Acts as many single-argument functions in one class, with the behaviour picked by the kind given
 * at construction. Each kind casts its argument to the type it expects, so a mismatched argument
 * throws ClassCastException. Kinds from 14 on, except 18, return copies of upload records made by
 * the private copy helpers at the end, with the unnamed fields kept.
 */
package upload.display

import kotlinx.coroutines.CoroutineDispatcher
import app.data.ChecksumEntry
import app.data.LengthOption
import app.data.NamedOption
import app.data.OptionBase
import strings.appendSuffix
import app.race.Submission
import app.race.UploadState
import app.race.VideoSubmission
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

internal class StatusLabelMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // nextInt yields 0 to 2147418111, so the result lies between 65536 and Int.MAX_VALUE
        // without overflowing.
        0 -> Random.nextInt(2147418112) + 65536
        1 -> p1 == null
        // Gives null when the element is not a dispatcher.
        2 -> (p1 as CoroutineContext.Element) as? CoroutineDispatcher
        3 -> {
            (p1 as () -> Any?).invoke()
            Unit
        }
        4 -> {
            val b = p1 as ChecksumEntry
            b.config.name.lowercase(Locale.ROOT)
        }
        5 -> (p1 as ChecksumEntry).config.version
        // A negative byte gets 256 added by the formatter, so -1 prints as ff; kinds 11 and 13 do
        // the same in uppercase.
        6 -> String.format("%02x", p1 as Byte)
        7 -> {
            val g = p1 as OptionBase
            // A LengthOption prints at least two uppercase hex digits (10 becomes 0A); anything
            // else must be a NamedOption, shown as {name:index}.
            if (g is LengthOption) String.format("%02X", g.length)
            else {
                val e = g as NamedOption
                "{" + e.name + ":" + e.index + "}"
            }
        }
        8 -> {
            val g = (p1 as Triple<*, *, *>).third as Pair<*, *>?
            g?.let { (it.second as Number).toInt() } ?: Int.MAX_VALUE
        }
        9 -> (p1 as Triple<*, *, *>).second as Comparable<*>
        10 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key} ${entry.value}"
        }
        11 -> String.format("%02X", p1 as Byte)
        12 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        13 -> String.format("%02X", p1 as Byte)
        14 -> (p1 as Submission).copy(tentaClipes = 0)
        15 -> (p1 as Submission).copy(tentaClipes = 0)
        16 -> (p1 as Submission).copy(tentaClipes = 4)
        17 -> (p1 as Submission).copy(tentaClipes = 4)
        18 -> {
            val p = p1 as VideoSubmission
            var e = p.erro
            // Only the first character is capitalized, and an empty message skips this step;
            // "falha.x" becomes "Falha x" before appendSuffix.
            if (e.isNotEmpty()) e = e[0].toString().uppercase(Locale.ROOT) + e.substring(1)
            e.replace('.', ' ').appendSuffix(".")
        }
        19 -> {
            val p = p1 as VideoSubmission
            val e = p.erro
            p.copy(
                erro = if (e == "esperando o Wi-Fi") "" else e,
                substitui = ""
            )
        }
        20 -> (p1 as VideoSubmission).copy(
            estado = UploadState.ENVIANDO, erro = ""
        )
        21 -> (p1 as VideoSubmission).copy(
            estado = UploadState.NO_SITE, progresso = 1.0f, erro = "", arquivo = "",
            quando = System.currentTimeMillis()
        )
        22 -> (p1 as VideoSubmission).copy(
            estado = UploadState.FILA, erro = "", substitui = ""
        )
        23 -> (p1 as VideoSubmission).copy(
            erro = ""
        )
        24 -> (p1 as VideoSubmission).copy(
            erro = ""
        )
        25 -> (p1 as VideoSubmission).copy(
            estado = UploadState.FILA, arquivo = ""
        )
        26 -> (p1 as VideoSubmission).copy(
            estado = UploadState.PREPARANDO, progresso = 0.0f, erro = ""
        )
        27 -> (p1 as VideoSubmission).copy(
            estado = UploadState.FILA, erro = "esperando o app abrir para converter"
        )
        28 -> {
            val p = p1 as VideoSubmission
            // Only entries in PREPARANDO go back to FILA; any other entry is returned as the same
            // object.
            if (p.estado == UploadState.PREPARANDO)
                p.copy(
                    estado = UploadState.FILA, erro = "esperando o app abrir para converter"
                )
            else p
        }
        else -> (p1 as VideoSubmission).copy(
            erro = "esperando a sessão subir para o site"
        )
    }
}

/** Submission with [tentaClipes] replaced; the other fields are kept. */
private fun Submission.copy(tentaClipes: Int): Submission =
    Submission(estado, idSite, erro, quando, login, clipes, tentaClipes)

/** VideoSubmission with the named fields replaced and the others kept. */
private fun VideoSubmission.copy(
    estado: UploadState = this.estado, progresso: Float = this.progresso, erro: String = this.erro,
    substitui: String = this.substitui, arquivo: String = this.arquivo, quando: Long = this.quando,
): VideoSubmission = VideoSubmission(
    sessao, volta, estado, progresso, erro, motor, som, confirmado, substitui, arquivo, inicio,
    duracao, largura, altura, login, quando, fonte, camera, rotulo, wifi
)
