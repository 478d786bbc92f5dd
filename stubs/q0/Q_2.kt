package q0

/**
 * Stand-in for the save lambda of LazySaveableStateHolder.saver (minified q0.Q_2; [Q] the
 * instance): the holder's (q0.S_2) performSave().
 */
class Q_2 private constructor() : E4.e_2<Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?): Any? = (p2 as S_2).performSave()

    companion object {
        @JvmField
        val Q = Q_2()
    }
}
