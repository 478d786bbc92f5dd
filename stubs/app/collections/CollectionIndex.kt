package app.collections

/** Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt) under the invented name app.collections.CollectionIndex; the members are in collections.CollectionIndex. */
class CollectionIndex private constructor() : collections.CollectionIndex()
