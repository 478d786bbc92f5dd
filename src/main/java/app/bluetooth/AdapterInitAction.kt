/*
 * Wraps one suspending call on the client's connectResult as a callable action.
 */
package app.bluetooth

/** Aguarda [GattClient.connectResult]. */
class AdapterInitAction(private val adapter: GattClient) {
    suspend operator fun invoke() {
        adapter.connectResult.B()
    }
}
