package t0

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Shape

/**
 * Stand-in for androidx.compose.foundation.shape.GenericShape (minified t0.c_2): `new c_2(builder)`,
 * the builder called as (path, size, layoutDirection) with the path as a W0.h_2, the size as a V0.f_2
 * and the direction as a G1.k_2.
 */
class c_2(builder: Function3<*, *, *, *>) : A.c_2, Shape by GenericShape({ size, direction ->
    @Suppress("UNCHECKED_CAST")
    (builder as Function3<Any?, Any?, Any?, Any?>).invoke(W0.h_2(this), V0.f_2(size.packedValue), G1.k_2.of(direction))
})
