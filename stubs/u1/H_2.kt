package u1

/** Stand-in for androidx.compose.ui.text.TextMeasurer (minified u1.H_2): TextMeasurer(fontFamilyResolver, density, layoutDirection). */
class H_2(resolver: z1.h_2, density: G1.b_2, layoutDirection: G1.k_2) :
    text.TextMeasurer(androidx.compose.ui.text.TextMeasurer(resolver.real, density.real, layoutDirection.real))
