@file:JvmName("Formats")

package util

/** [value] with [decimals] decimals in the app's number format (UiComponents.formatDecimal). */
fun formatDecimals(value: Double, decimals: Int): String = app.ui3.UiComponents.formatDecimal(value, decimals)
