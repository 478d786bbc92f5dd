package app.bluetooth

/**
 * Runs the loader's suspending refresh and returns its result.
 */
suspend fun CacheLoader.refreshPages() = refresh()
