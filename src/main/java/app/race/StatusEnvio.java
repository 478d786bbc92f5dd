/*
 * Upload states of an item: FILA, ENVIANDO, ENVIADA, ERRO and FALTA_CARRO. Declaration order fixes
 * their ordinals at 0 to 4, so inserting or reordering constants changes any stored ordinal.
 */
package app.race;

public enum StatusEnvio {
    FILA,
    ENVIANDO,
    ENVIADA,
    ERRO,
    FALTA_CARRO,
}
