package app.share

/** The sharing helpers the share screens name (TitledContent2 replays drawInstagramLink). */
object ShareUtils {
    /** The account's Instagram handle as a link (EcuHelpers.drawInstagramLink, where it is drawn). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawInstagramLink(handle: String, color: Long, modifier: P0.p_2) = app.ecu.helpers.EcuHelpers.drawInstagramLink(handle, color, modifier)
}
