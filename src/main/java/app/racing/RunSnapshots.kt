package app.racing

/** An empty launch (no marks yet), for a live frame with no run in progress. */
fun RunSnapshot(): DragLaunch =
    DragLaunch(0, 0L, false, null, null, null, null, null, null, null, null, 0.0, null, null, 0.0, false, null, null, null, null, null, null, 4194303)
