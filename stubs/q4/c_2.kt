package q4

/**
 * Stand-in for kotlin.Function, the marker interface of all function types (minified q4.c_2):
 * the type of fields that hold either a Function0 (E4.a_2) or a composable lambda (L0.a_2). The
 * minified function types must extend it for those values to be stored here.
 */
interface c_2<out R> : kotlin.Function<R>
