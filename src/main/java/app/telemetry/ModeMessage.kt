package app.telemetry

/** What ModeSwitcher tells the user about the interface's Monitor mode; [isError] when switching back failed. */
data class ModeMessage(val text: String, val isError: Boolean)
