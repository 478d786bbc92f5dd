/*
 * Calls source with the lap and offset and returns its result.
 */
package app.ui3

import app.session3.LapRecord

private suspend fun delayedInvoke(
    source: suspend (LapRecord, Double) -> String?,
    lap: LapRecord,
    offset: Double,
) = source(lap, offset)
