package androidx.work

/** Stand-in for androidx.work.ExistingWorkPolicy. */
enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
