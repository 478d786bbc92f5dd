package app.account;

/**
 * Estado da conexão.
 */

public enum ConnectionState {
    /**
     * Declaration order sets the ordinals, so reorder only if no ordinal is stored.
     */
    DESLIGADO,

    CONECTANDO,

    CONECTADO
}
