package app.collections

/** Stand-in for kotlin.collections.CollectionsKt under the invented name app.collections.CollectionOps; the members are in r4.CollectionsKt. */
class CollectionOps private constructor() : r4.CollectionsKt()
