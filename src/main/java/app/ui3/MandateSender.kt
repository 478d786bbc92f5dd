package app.ui3

import app.capture.SessionRepository
import app.race.SendDiagnostic

/**
 * Posts a connection report (sendMandateTask) to the site's "diagnosticos": the source, car, note,
 * the report text and the summary, through [SendDiagnostic]. Blocking; returns the report's id
 * ("" when the reply has none).
 */
internal fun enviarMandado(fonte: String, carro: String?, nota: String?, texto: String, resumo: String?, api: SessionRepository): String =
    SendDiagnostic(fonte, carro, nota, texto, resumo, api, null).j(Unit) as String
