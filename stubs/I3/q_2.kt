package I3

import androidx.work.WorkRequest

/** Stand-in for androidx.work.impl.WorkContinuationImpl (minified I3.q_2): [d] = getWork(), the requests it enqueues. */
class q_2(@JvmField val d: List<WorkRequest>)
