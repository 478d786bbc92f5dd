package app.text

/** Stand-in for kotlin.text.StringsKt under the invented name app.text.StringFunctions; the members are in app.text.StringsKt. */
class StringFunctions private constructor() : StringsKt()
