package F4

/** Stand-in for kotlin.jvm.internal.Intrinsics under the name F4.j_2 (minified); the members are in F4.Intrinsics. */
class j_2 private constructor() : F4.Intrinsics()
