package app.core

/**
 * Stand-in for kotlin.Function, the marker interface of all function types, under the invented
 * name app.core.AnyFunction (= q4.c_2): the type of a field that holds either an Action (Function0)
 * or a ValueCallback (Function1). The function-type stand-ins must extend it for those values to
 * be stored here.
 */
interface AnyFunction<out R> : q4.c_2<R>
