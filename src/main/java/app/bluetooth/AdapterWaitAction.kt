/*
 * Wraps one suspending call on the injected channel as a callable action.
 */
package app.bluetooth

import O4.n_2

/** Aguarda [channel]. */
class AdapterWaitAction(private val channel: n_2) {
    suspend operator fun invoke() {
        channel.B()
    }
}
