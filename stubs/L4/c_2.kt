package L4

/**
 * Stand-in for kotlin.reflect.KProperty0 (minified L4.c_2): the type of a `state::value` property
 * reference used as a lazy-layout item provider. The property-reference class the code makes
 * (a PropertyReference0Impl) implements it.
 */
interface c_2 : kotlin.reflect.KProperty0<Any?>
