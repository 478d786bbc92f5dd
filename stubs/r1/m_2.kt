package r1

/**
 * Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (minified r1.m_2; the
 * class is Android-only): node, depth, viewport bounds and coordinates.
 */
class m_2(
    @JvmField val node: s1.l_2,
    @JvmField val depth: Int,
    @JvmField val viewportBoundsInWindow: G1.i_2,
    @JvmField val coordinates: l1.a0_2,
)
