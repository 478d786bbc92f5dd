/*
 * Upload stages; VideoSubmission.isPending counts FILA, PREPARANDO and ENVIANDO as pending.
 */
package app.race;

public enum UploadState {
    FILA,
    PREPARANDO,
    ENVIANDO,
    CONFIRMAR,
    NO_SITE,
    ERRO
}
