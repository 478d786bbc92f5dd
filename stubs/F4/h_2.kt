package F4

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (minified F4.h_2): the class of a function
 * reference such as `::updateEnabledCallbacks`, kept in a field and invoked as a Function0.
 */
abstract class h_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
