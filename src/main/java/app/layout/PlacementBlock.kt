package app.layout

/**
 * The placement block of a measure policy (the minified build merged these lambdas into one class
 * by kind). Kind 10 (FitMeasurePolicy): places the one measured child at the top left.
 */
class PlacementBlock(@JvmField val kind: Int, @JvmField val target: Any?) : E4.c_2<Any?, Any?> {
    override fun c(p1: Any?): Any? {
        layout.PlacementScope.place(p1 as layout.PlacementScope, target as layout.Placeable, 0, 0)
        return Unit
    }
}
