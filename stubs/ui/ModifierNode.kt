package ui

/** Stand-in for androidx.compose.ui.Modifier.Node (invented name; = P0.o_2). */
abstract class ModifierNode : P0.o_2()
