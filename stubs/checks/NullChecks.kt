package checks

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.NullChecks (invented alias); the members are in F4.Intrinsics. */
class NullChecks private constructor() : F4.Intrinsics()
