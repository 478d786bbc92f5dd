package app.text

/** Stand-in for kotlin.text.Charsets under the invented name app.text.Charsets (= N4.a_2): UTF_8, also read as UTF8. */
class Charsets private constructor() : N4.a_2() {
    companion object {
        @JvmField val UTF_8: java.nio.charset.Charset = a

        @JvmField val UTF8: java.nio.charset.Charset = a
    }
}
