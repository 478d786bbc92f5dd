package app.collections

/** Stand-in for kotlin.collections.CollectionsKt__IterablesKt (collectionSizeOrDefault) under the invented name app.collections.CollectionUtils; the members are in r4.CollectionUtils. */
class CollectionUtils private constructor() : r4.CollectionUtils()
