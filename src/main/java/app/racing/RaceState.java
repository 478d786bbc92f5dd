/*
 * Phases the trackers move through: no signal, moving, stopped, launch from standstill, rolling
 * run.
 */
package app.racing;

public enum RaceState {
    SEM_SINAL,
    ANDANDO,
    PARADO,
    LARGADA,
    RETOMADA,
}
