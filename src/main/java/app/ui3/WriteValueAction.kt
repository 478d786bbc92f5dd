package app.ui3

import app.data.ParameterInfo
import app.data.ValueOption

/**
 * WriteButton's click: hands [onWrite] the option of [parameter] whose value is [value] (the
 * parameter's own option when it lists one, else one made with its formatted value).
 */
class WriteValueAction(
    private val onWrite: E4.c_2<Any?, Any?>,
    private val parameter: ParameterInfo,
    private val value: Long,
) : E4.a_2<Any?> {
    override fun a(): Any? {
        val option = parameter.options.filterIsInstance<ValueOption>().firstOrNull { it.value == value }
            ?: ValueOption(value, parameter.formatValue(value), false)
        onWrite.c(option)
        return Unit
    }
}
