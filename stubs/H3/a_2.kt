package H3

/**
 * Stand-in for androidx.work.Configuration (minified H3.a_2): [j] = contentUriTriggerWorkersLimit,
 * 8 unless set, as in Configuration.Builder.
 */
class a_2(@JvmField val j: Int = 8)
