package app.gopro

import kotlinx.coroutines.CoroutineScope

/** Bloco de corrotina que manda 24 bytes aleatórios pelo [link]. */
internal fun sendRandomBytesBlock(link: GoProLink): suspend CoroutineScope.() -> Unit = {
  link.send(randomBytes(24))
}
