package app.gopro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Bloco de corrotina que espera o estado do [link] ficar verdadeiro. */
internal fun awaitStateBlock(link: GoProLink): suspend CoroutineScope.() -> Boolean = {
  link.state.first { it }
}
