package app.gopro

import kotlinx.coroutines.CoroutineScope

/** Bloco de corrotina que marca um HiLight (comando 24, 0x18, sem parâmetros) na gravação da [link]. */
internal class RandomBytesCoroutine(private val link: GoProBleClient, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
  link.send(GattUuids.buildPacket(24))
  }
}
