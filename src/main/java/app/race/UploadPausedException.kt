package app.race

/** Ends an upload pass: a Wi-Fi-only video met a metered network; it goes on when that changes. */
class UploadPausedException : Exception("o envio espera o Wi-Fi")
