package R4

/** Stand-in for kotlinx.coroutines.flow.StateFlow (minified R4.E_2). */
interface E_2 : kotlinx.coroutines.flow.StateFlow<Any?>
