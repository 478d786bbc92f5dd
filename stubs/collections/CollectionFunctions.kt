package collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name collections.CollectionFunctions; the members are in r4.CollectionsKt. */
class CollectionFunctions private constructor() : r4.CollectionsKt()
