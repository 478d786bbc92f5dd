package app.camera;

/**
 * O que fazer com o som do vídeo exportado.
 */
public enum AudioMode {
    COMO_ESTA,
    SEM_SOM,
    CONVERTE,
}
