package Q3

/**
 * Stand-in for the item type of the abstract accept(item) R8 merged into RankingSupport (minified
 * Q3.i_2, not identified; the name also stands for media3's PgsParser in DeviceHelper.kt, not
 * written here). No member is called.
 */
open class i_2
