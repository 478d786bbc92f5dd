@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package A0

import androidx.compose.runtime.State
import kotlin.reflect.KProperty0

/**
 * Stand-in for the property reference `provider::value` (kotlin.jvm.internal.PropertyReference0Impl
 * under R8's merged name A0.k0_2): every member hands on to the real bound reference to the
 * state's value (the grid's item provider), so the lazy layout can take it as its item-provider
 * lambda.
 */
class k0_2(flags: Int, private val kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    KProperty0<Any?> by (receiver as State<Any?>)::value, L4.c_2
