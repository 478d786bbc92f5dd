package app.telemetry

import app.race.Flag

/** The pilot saw [flag]: what LiveSessionViewModel.acknowledgeFlag clears; [how] tells how it was seen ("toque"). */
data class FlagAck(@JvmField val flag: Flag, @JvmField val how: String)
