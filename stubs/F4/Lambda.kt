package F4

/**
 * Stand-in for kotlin.jvm.internal.Lambda (half-renamed; F4.k_2 is the minified name): base class
 * of the app's lambda classes, which call super(arity) and implement a function type. Generic like
 * the real class, so a raw `extends` next to a raw function interface erases consistently.
 */
abstract class Lambda<out R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity)
