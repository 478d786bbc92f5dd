@file:JvmName("ConnectedGoPros")

package app.device

import android.support.v4.media.session.pairedFlow
import app.gopro.CameraState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.WeakHashMap

// The connected cameras of the GoPro manager (DeviceConnector): the drag screen counts them in its
// summaries ("2 GoPros").

private val connectedFlows = WeakHashMap<DeviceConnector, StateFlow<List<CameraState>>>()

/**
 * The states of the paired cameras that are connected now, in the order of [DeviceConnector.all],
 * kept up to date as cameras connect and drop. One flow per connector.
 */
val DeviceConnector.connected: StateFlow<List<CameraState>>
    get() = synchronized(connectedFlows) {
        connectedFlows.getOrPut(this) {
            pairedFlow.map { states -> states.filter { it.isConnected() } }
                .stateIn(scope, SharingStarted.Eagerly, pairedFlow.value.filter { it.isConnected() })
        }
    }
