package app.geo

import app.lap.FixedSample
import app.lap.Track2

/**
 * Id under which a live event's track is saved: "aovivo-" and the event id. SessionManager shows
 * such a track only while it is the selected live track.
 */
fun eventKey(event: String): String = "aovivo-$event"

/**
 * Whether the car counts as out of the track ("box") for the live status. True without a track,
 * without a fix, or with a fix older than 5 s ([now] and the fix time both on the fix clock,
 * seconds since boot); otherwise true when the fix lies farther from the track line than the
 * radius the lap timer follows it with: half the track width (12 m when unknown) plus 6 m.
 */
fun isInPits(track: Track2?, fix: FixedSample?, now: Double): Boolean {
    if (track == null || fix == null || now - fix.time > 5.0) return true
    val hit = track.path.findNearest(track.projection.toPlane(fix.latitude, fix.longitude), null, null)
        ?: return true
    return hit.distance > (track.trackWidth ?: 12.0) / 2.0 + 6.0
}

/** Great-circle distance in metres between two positions (haversine, mean Earth radius 6,371,000 m). */
fun distanceMeters(a: app.lap.LatLon, b: app.lap.LatLon): Double {
    val dLat = Math.toRadians(b.latitude - a.latitude)
    val dLon = Math.toRadians(b.longitude - a.longitude)
    val h = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
        Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)
    return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)))
}
