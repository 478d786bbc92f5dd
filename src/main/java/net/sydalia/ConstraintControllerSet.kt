/*
 * Groups a fixed list of constraint controllers and exposes it as one ItemSource item. The
 * secondary constructor builds eight controllers from one TrackerSet, and four of them share the
 * same network tracker.
 */
package net.sydalia

import android.net.ConnectivityManager
import controllers.ConstraintController
import controllers.NetworkAvailabilityController
import controllers.NetworkStateController
import controllers.TrackerController
import text.ItemSource
import trackers.TrackerSet
import util.Checks

class ConstraintControllerSet(
    val controllers: List<ConstraintController>,
) : ItemSource {
    constructor(trackers: TrackerSet): this(
        trackers.let { set ->
            val network = set.network
            // The connectivity service is fetched by its string name and cast, so a null or
            // differently typed service throws here.
            val connectivityManager =
                set.context.getSystemService("connectivity") as ConnectivityManager
            listOf(
                TrackerController(set.battery, 0),
                TrackerController(set.storage),
                TrackerController(set.sensors, 4),
                TrackerController(network, 2),
                TrackerController(network, 3),
                NetworkStateController(network),
                NetworkAvailabilityController(network),
                ConnectivityController(connectivityManager)
            )
        }
    )

    override val size = 1

    /**
     * A negative grace period gives 0; zero or more gives -1.
     */
    override fun remainingDelay(gracePeriodMs: Long): Int {
        return if (gracePeriodMs < 0) 0 else -1
    }

    override fun itemsAt(atMs: Long): List<ConstraintController> {
        return if (atMs >= 0) controllers else listOf<ConstraintController>()
    }

    override fun lastUpdate(gate: Int): Long {
        // Only gate 0 passes the argument check, and the reported update time is always 0.
        Checks.checkArgument(gate == 0)
        return 0L
    }
}
