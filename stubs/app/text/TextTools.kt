package app.text

/** Stand-in for kotlin.text.StringsKt under the invented name app.text.TextTools; the members are in app.text.StringsKt. */
class TextTools private constructor() : StringsKt()
