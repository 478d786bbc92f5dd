package k3

/**
 * Stand-in for androidx.media3.extractor.text.ttml.TtmlStyle (minified k3.g_2; media3 is not
 * served): a style's attributes by name; a(ancestor) = chain(ancestor), which takes each attribute
 * this style has not set from the ancestor (a null ancestor adds nothing).
 */
class g_2 {
    @JvmField
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    /** chain(ancestor). */
    fun a(ancestor: g_2?): g_2 {
        ancestor?.attributes?.forEach { (name, value) -> if (!attributes.containsKey(name)) attributes[name] = value }
        return this
    }
}
