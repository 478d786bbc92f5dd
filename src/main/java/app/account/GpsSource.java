/*
 * Where readings come from; GpsTracker.setSource publishes it, and close resets it to NENHUMA.
 */
package app.account;

public enum GpsSource {
    NENHUMA,
    CELULAR,
    EXTERNO,
    SIMULADO
}
