package androidx.work

/** Stand-in for androidx.work.BackoffPolicy. */
enum class BackoffPolicy { EXPONENTIAL, LINEAR }
