package app.lap;

/**
 * Which lap the live delta is measured against: the pilot's chosen lap, the best lap stored for
 * the track, the best lap of the current session, or the track's best lap on the site ranking.
 * Stored by name under "referencia".
 */
public enum ReferenceMode {
    PILOTO,
    MELHOR_PISTA,
    MELHOR_SESSAO,
    SITE
}
