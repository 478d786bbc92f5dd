package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** Stand-in for androidx.compose.ui.draw.DrawModifierKt (minified androidx.compose.ui.draw.a_2). */
object a_2 {
    /** drawBehind(block): the block gets the scope as a Y0.d_2. */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<Any?, Any?>): P0.p_2 =
        P0.p_2.of(modifier.drawBehind { block.invoke(Y0.d_2.of(this)) })
}
