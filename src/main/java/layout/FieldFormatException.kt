package layout

/** A byte field of a custom reading written in a form the parser does not accept; the message says which and how. */
class FieldFormatException(message: String) : Exception(message)
