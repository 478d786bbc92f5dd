/*
 * Passes a new ValueFormatter(21) to block and returns block's result.
 */
package app.ui3

import app.race.ValueFormatter

internal suspend fun fetchCoroutine(block: suspend (ValueFormatter) -> Any?): Any? {
  val formatter = ValueFormatter(21)
  return block(formatter)
}
