package checks

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.Intrinsics (invented alias); the members are in F4.Intrinsics. */
class Intrinsics private constructor() : F4.Intrinsics()
