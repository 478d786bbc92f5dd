package app.io

/**
 * Functions the minified build merged under one name: kotlin.Result's failure helpers that the
 * coroutine bodies call, and the app's own helpers that its callers name here.
 */
object AppUtilKt {
    /** ResultKt.throwOnFailure: throws the exception of a failed result, else returns. */
    @JvmStatic
    fun rethrowFailure(result: Any?) = D.g_2.t0(result)

    @JvmStatic
    fun throwOnFailure(result: Any?) = D.g_2.t0(result)

    /** ResultKt.createFailure: the failed result holding [exception]. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = D.g_2.O(exception)

    @JvmStatic
    fun wrapFailure(exception: Throwable): Any = D.g_2.O(exception)

    /** True when the content URI [uri] can be opened for reading; any exception counts as unreadable. */
    @JvmStatic
    fun canRead(context: android.content.Context, uri: String): Boolean = runCatching {
        context.contentResolver.openFileDescriptor(android.net.Uri.parse(uri), "r")?.use { true } ?: false
    }.getOrDefault(false)

    /** The channel of [channels] whose index field is [index] (the value a channel pick stores), or null. */
    @JvmStatic
    fun findChannel(index: Int, channels: List<*>): app.diagnostics.Channel? =
        channels.firstOrNull { (it as app.diagnostics.Channel).index == index } as app.diagnostics.Channel?

    /** True when [summary] has a lap due a clip (D.g_2.v0, the laps with a cut) whose number is not among [clipes], the laps already sent. */
    @JvmStatic
    fun hasUnsentItems(summary: app.session3.SessionSummary, clipes: Set<*>): Boolean =
        D.g_2.v0(summary).any { it.number !in clipes }

    /**
     * The engine ECU's channel (owner "Motor") for the first of [pids] that [channels] has, the
     * PIDs tried in the order given; null when the engine has none of them.
     */
    @JvmStatic
    fun findMotorByNames(channels: List<*>, pids: List<*>): app.diagnostics.Channel? {
        val engine = channels.filterIsInstance<app.diagnostics.Channel>().filter { it.owner == "Motor" }
        for (pid in pids) {
            engine.firstOrNull { it.pid.equals(pid as String, ignoreCase = true) }?.let { return it }
        }
        return null
    }
}
