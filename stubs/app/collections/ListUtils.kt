package app.collections

/** Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt) under the invented name app.collections.ListUtils; the members are in collections.CollectionIndex. */
class ListUtils private constructor() : collections.CollectionIndex()
