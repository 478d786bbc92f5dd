/*
 * Splits a block into per-format byte arrays. With no cache, it writes the block straight to the
 * active source. Otherwise it reads one segment per cache format.
 */
package app.ui3

import app.data.EcuConfig
import app.data.SegmentCache
import app.telemetry.AppController
import kotlinx.coroutines.delay

class TrackSplitter(
  private val cache: SegmentCache?,
  private val db: AppController,
  private val request: EcuConfig,
) {
  suspend fun split(data: ByteArray, isFinal: Boolean): Map<Int, ByteArray> {
    // Sem cache: o bloco vai direto à fonte ativa.
    if (cache == null) {
      return db.getActiveSource().writeBlock(
        request.code,
        data,
        ArrayList(request.formats.map { it.value }),
        request.length,
        isFinal,
      )
    }
    delay(40)
    val splitData = mutableMapOf<Int, ByteArray>()
    // Cache reads are serialized on the cache object. Formats whose readSegment returns null are
    // left out of the map.
    synchronized(cache) {
      cache.config.formats.forEach { format ->
        cache.readSegment(format.value, data)?.let { splitData[format.value] = it }
      }
    }
    return splitData
  }
}
