package collections

/**
 * Stand-in for kotlin.collections.AbstractCollection under the invented name
 * collections.CollectionBase (the code's merged toString lambda compares elements with it).
 */
abstract class CollectionBase<out E> protected constructor() : kotlin.collections.AbstractCollection<E>()
