package modifiers

/** Stand-in for androidx.compose.ui.Modifier.Companion (invented name; = P0.m_2.a); Companion is the instance. */
class ModifierFactory private constructor() : P0.m_2() {
    companion object {
        @JvmField
        val Companion: ModifierFactory = ModifierFactory()
    }
}
