@file:JvmName("DevicePairingKt")

package app.device

import app.data.DeviceHelper
import app.session3.PairedGoPro

/**
 * Pairs the GoPro at [address] (the Android bond, DeviceHelper.bondDevice), adds it under [name]
 * to the cameras paired in the settings (a camera already there keeps its entry), brings the
 * clients in line and starts connecting to it.
 */
suspend fun DeviceConnector.pair(address: String, name: String) {
    (DeviceHelper.instance ?: DeviceHelper(app)).bondDevice(app, address)
    val saved = settings.goPros
    if (saved.none { it.endereco == address }) {
        settings.saveGoPros(ArrayList(saved + PairedGoPro(address, name, "")))
    }
    syncClients()
    findClient(address)?.connect("pareamento")
}
