package D0

/**
 * Stand-in for androidx.compose.runtime.Composer (half-renamed D0.Composer = D0.p_2). The class
 * D0.p_2.of instantiates: it ends the line p_2 <- runtime.Composer <- compose.Composer <-
 * app.compose.Composer <- runtime.SlotComposer <- D0.Composer, so one wrapper is every one of
 * these names.
 */
class Composer(real: androidx.compose.runtime.Composer) : runtime.SlotComposer(real)
