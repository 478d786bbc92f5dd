/*
 * Connection phases; CameraState.isConnected treats only CONECTADA as connected.
 */
package app.gopro;

public enum ConnectionState {
    NENHUMA,
    DESCONECTADA,
    CONECTANDO,
    CONECTADA
}
