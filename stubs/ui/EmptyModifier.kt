package ui

/** Stand-in for androidx.compose.ui.Modifier.Companion (invented name; = P0.m_2.a). */
object EmptyModifier : P0.m_2()
