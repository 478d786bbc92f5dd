/*
 * Suspends the calling coroutine for ms milliseconds via kotlinx delay, without blocking its
 * thread.
 */
package app.data

import kotlinx.coroutines.delay

suspend fun delayFor(ms: Long): Unit = delay(ms)
