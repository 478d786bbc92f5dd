package app.ui3

/** Labels of the two alarm fields of a motor item on the lap screen (SessionContent). */
object MotorFieldLabels {
    @JvmField
    val low: L0.a_2 = L0.a_2(-1552019391, ScreenTextLambda(3, "mín."), false)

    @JvmField
    val high: L0.a_2 = L0.a_2(-1552019198, ScreenTextLambda(3, "máx."), false)
}
