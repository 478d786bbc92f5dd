package D0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (minified D0.Y0_2): wraps the
 * real [local]. D0.p_2.l(local) reads it through [read], which a subclass may override to hand
 * the value over wrapped.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
open class Y0_2(@JvmField val local: ProvidableCompositionLocal<Any?>) {
    /** provides(value). */
    fun a(value: Any?): ProvidedValue<Any?> = local.provides(value)

    /** composer.consume(local). */
    open fun read(composer: Composer): Any? = composer.consume(local)
}
