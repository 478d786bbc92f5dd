package Q3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Stand-in for two classes R8 gave the same name: androidx.compose.ui.graphics.drawscope.DrawContext
 * (minified Q3.m_2, from DrawScope.W()) and kotlin.text.MatchResult (from Regex.find). Each instance
 * wraps one of them: [real] (DrawContext) or [match] (MatchResult).
 */
class m_2 private constructor(@JvmField val real: DrawContext?, @JvmField val match: MatchResult?) {
    constructor(context: DrawContext) : this(context, null)
    constructor(match: MatchResult) : this(null, match)

    /** DrawContext.transform (field), as an A.k_2. */
    @JvmField
    val Q_3: A.k_2? = real?.let { A.k_2(it.transform) }

    /** DrawContext.getSize(): the packed size. */
    fun n0(): Long = real!!.size.packedValue

    /** DrawContext.getCanvas(). */
    fun f0(): CanvasRef = CanvasRef(real!!.canvas)

    /** MatchResult.getGroupValues(). */
    fun h0(): List<String> = match!!.groupValues

    /** The DrawContext's canvas (androidx.compose.ui.graphics.Canvas); e() = save(). */
    class CanvasRef(@JvmField val real: Canvas) {
        /** save(). */
        fun e() = real.save()
    }
}
