package modifier

/** Stand-in for androidx.compose.ui.Modifier.Companion (invented name; = P0.m_2.a). */
object ModifierFactory : P0.m_2()
