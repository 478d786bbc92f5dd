/*
 * Runs one of six actions chosen by vm: name lookups (0, 1), a fetch by a null id (2), ranking
 * fetches on the IO dispatcher (3, 4), or a BLE packet send for any other vm.
 */
package app.ui3

import app.gopro.GattUuids
import app.gopro.GoProBleClient
import app.race.DragRankingFetch
import app.race.RankingFetch
import app.telemetry.AppController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// vm escolhe a operação; qt é um AppController nos casos 0 a 4 e um GoProBleClient no padrão.
internal suspend fun exportCoroutine(vm: Int, qt: Any): Any? {
  // A qt of the wrong type for the chosen vm fails at its cast with ClassCastException.
  return when (vm) {
    0 -> (qt as AppController).activeSource.findByName("txt", null)
    1 -> (qt as AppController).activeSource.findByName("csv", null)
    2 -> {
      (qt as AppController).activeSource.fetchById(null)
      Unit
    }
    3 -> {
      val app = qt as AppController
      withContext(Dispatchers.IO) { RankingFetch(app.sessionRepository, null).invokeSuspend(Unit) }
    }
    4 -> {
      val app = qt as AppController
      withContext(Dispatchers.IO) { DragRankingFetch(app.sessionRepository, null).invokeSuspend(Unit) }
    }
    else -> {
      (qt as GoProBleClient).send(GattUuids.buildPacket(23, byteArrayOf(0)))
      Unit
    }
  }
}
