package text

/** Stand-in for androidx.compose.ui.text.TextStyle (invented name; = u1.J_2), built like it. */
class TextRangeStyle(
    color: Long, fontSize: Long, fontWeight: z1.t_2?, fontFamily: z1.i_2?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int,
) : u1.J_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)
