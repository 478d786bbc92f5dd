package app.errors

/** A failure of an import or pairing step, with the text shown to the driver and a code. */
class ImportException(message: String, @JvmField val code: Int) : Exception(message)
