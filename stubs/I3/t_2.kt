package I3

import androidx.work.impl.WorkDatabase

/**
 * Stand-in for androidx.work.impl.WorkManagerImpl (minified I3.t_2): [c] = workDatabase, [e] =
 * schedulers, [f] = processor.
 */
class t_2(@JvmField val c: WorkDatabase, @JvmField val e: List<g_2>, @JvmField val f: e_2)
