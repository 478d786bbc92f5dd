package strings

/** This text ending in [suffix]: [suffix] is added only when the text does not already end with it. */
fun String.appendSuffix(suffix: String): String = if (endsWith(suffix)) this else this + suffix
