package O4

/** App listener for bond-state changes (half-renamed O4.Receiver); BondStateReceiver passes BOND_NONE (10) or BOND_BONDED (12). */
interface Receiver {
    fun onBondStateChanged(state: Int)
}
