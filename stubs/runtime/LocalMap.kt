package runtime

/** Stand-in for androidx.compose.runtime.CompositionLocalMap (invented runtime.LocalMap = D0.m0_2); the objects are D0.m0_2. */
interface LocalMap
