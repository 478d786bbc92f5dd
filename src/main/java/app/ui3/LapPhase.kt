package app.ui3

/**
 * The tools of the track editor (the drawing of a track): what a tap on the drawing does. The track
 * editor imports it as EditTool; [label] is the tool's button text (the hints speak of "Mover
 * chegada").
 */
enum class LapPhase(val label: String) {
    /** Moves the start of an open track to the tapped point; the path before it goes. */
    LARGADA("Mover largada"),

    /** Moves the finish line to the tapped point (on an open track the path after it goes). */
    CHEGADA("Mover chegada"),

    /** Adds a split at the tapped point. */
    INCLUIR_PARCIAL("Incluir parcial"),

    /** Removes the split nearest to the tapped point. */
    TIRAR_PARCIAL("Tirar parcial"),
}
