package N4

/** Stand-in for kotlin.text.Charsets (minified N4.a_2): field a is Charsets.UTF_8. app.text.Charsets extends it. */
open class a_2 protected constructor() {
    companion object {
        @JvmField val a: java.nio.charset.Charset = Charsets.UTF_8
    }
}
