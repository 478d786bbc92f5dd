package A0

import androidx.compose.material3.Typography
import u1.J_2

/** Stand-in for androidx.compose.material3.Typography (minified A0.K1_2): the fifteen styles as fields, a displayLarge to o labelSmall. */
class K1_2(@JvmField val real: Typography) {
    /** Typography() with the Material defaults. */
    constructor() : this(Typography())

    /** Typography(displayLarge, ... labelSmall). */
    constructor(
        a: J_2, b: J_2, c: J_2, d: J_2, e: J_2, f: J_2, g: J_2, h: J_2, i: J_2, j: J_2, k: J_2, l: J_2, m: J_2, n: J_2, o: J_2,
    ) : this(
        Typography(
            a.real, b.real, c.real, d.real, e.real, f.real, g.real, h.real, i.real, j.real, k.real, l.real, m.real,
            n.real, o.real,
        ),
    )

    /** displayLarge. */ @JvmField val a = J_2(real.displayLarge)
    /** displayMedium. */ @JvmField val b = J_2(real.displayMedium)
    /** displaySmall. */ @JvmField val c = J_2(real.displaySmall)
    /** headlineLarge. */ @JvmField val d = J_2(real.headlineLarge)
    /** headlineMedium. */ @JvmField val e = J_2(real.headlineMedium)
    /** headlineSmall. */ @JvmField val f = J_2(real.headlineSmall)
    /** titleLarge. */ @JvmField val g = J_2(real.titleLarge)
    /** titleMedium. */ @JvmField val h = J_2(real.titleMedium)
    /** titleSmall. */ @JvmField val i = J_2(real.titleSmall)
    /** bodyLarge. */ @JvmField val j = J_2(real.bodyLarge)
    /** bodyMedium. */ @JvmField val k = J_2(real.bodyMedium)
    /** bodySmall. */ @JvmField val l = J_2(real.bodySmall)
    /** labelLarge. */ @JvmField val m = J_2(real.labelLarge)
    /** labelMedium. */ @JvmField val n = J_2(real.labelMedium)
    /** labelSmall. */ @JvmField val o = J_2(real.labelSmall)
}
