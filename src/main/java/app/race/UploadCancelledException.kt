package app.race

/** Ends the upload of one video: it, or its session, was taken out of the phone meanwhile. */
class UploadCancelledException : Exception("o vídeo saiu da fila")
