package style

/** Stand-in for androidx.compose.ui.text.style.TextAlign (invented name; = F1.i_2). */
class TextAlignment(value: Int) : F1.i_2(value)
