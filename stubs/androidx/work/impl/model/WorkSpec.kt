package androidx.work.impl.model

import androidx.work.Constraints

/** Stand-in for androidx.work.impl.model.WorkSpec (unserved AndroidX): [j] = constraints. Called members only. */
class WorkSpec(@JvmField val j: Constraints)
