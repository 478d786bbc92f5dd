@file:JvmName("DragGpsTips")

package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.account.GpsSource
import app.account.GpsStatus
import app.telemetry.AppController
import kotlinx.coroutines.flow.StateFlow

/**
 * The GPS tips of the drag screen (CaptureHelpers.gpsTips), shown for the GPS source while no
 * session runs: what to fix in the GPS feed ([AppController.gpsTracker]'s feed status) before a
 * launch, and how to hold the phone. The same limits as the GPS status line: a fix counts while
 * it is under 3 s old, and is precise under 10 m.
 */
@Composable
fun DragGpsTips(app: AppController) {
    val composer = D0.p_2.of(currentComposer)
    val status = D0.d_2.w(app.gpsTracker.feedStatusFlow as StateFlow<*>, composer).value as GpsStatus?
    SectionTitle("Para medir bem pelo GPS")
    if (status == null || !status.enabled) {
        HintText("O GPS está desligado: ligue a localização do celular para medir.")
        return
    }
    val age = status.age
    val accuracy = status.accuracy
    if (age == null || age >= 3.0) {
        HintText("Espere o GPS achar os satélites antes de largar.")
    } else if (accuracy == null || accuracy >= 10.0) {
        HintText(
            "Precisão de " + (accuracy?.let { UiComponents.formatDecimal(it, 0) } ?: "—") +
                " m: espere baixar de 10 m, com o céu aberto, antes de largar.",
        )
    }
    if (status.origin != GpsSource.EXTERNO && status.hz > 0.0 && status.hz < 10.0) {
        HintText(
            "O celular está dando " + UiComponents.formatDecimal(status.hz, 0) +
                " leituras/s. Um receptor externo de 10 a 25 marca as arrancadas com mais precisão.",
        )
    }
    HintText("Deixe o celular preso e com vista para o céu, e largue com o carro parado numa reta plana.")
}
