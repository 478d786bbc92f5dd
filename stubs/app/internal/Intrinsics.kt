package app.internal

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name app.internal.Intrinsics (invented alias); the members are in F4.Intrinsics. */
class Intrinsics private constructor() : F4.Intrinsics()
