package com.prilelor.r8logger.nuvem

import app.race.VideoSubmission

/** Which video of its session [this] is, as the notices name it: "da volta 3", "da sessão inteira". */
fun VideoSubmission.label(): String = if (volta == 0) "da sessão inteira" else "da volta $volta"
