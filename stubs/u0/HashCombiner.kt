package u0

/** Stand-in for the R8 outline class u0.Q_2 under its half-renamed name; hands on to [Q_2]. */
object HashCombiner {
    @JvmStatic fun a(hash: Int, factor: Int, value: String?): Int = Q_2.a(hash, factor, value)
    @JvmStatic fun hashString(hash: Int, factor: Int, value: String?): Int = Q_2.a(hash, factor, value)
}
