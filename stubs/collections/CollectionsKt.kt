package collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name collections.CollectionsKt; the members are in r4.CollectionsKt. */
class CollectionsKt private constructor() : r4.CollectionsKt()
