package app.widget

/** The widgets' texts (ToggleLambda2 kind 1 replays Label). */
object CanvasText {
    /**
     * A touchable label in [color] (PanelColors.brightBlue when bit 2 of [defaults] is set): the
     * kit's touchable text, VideoStatusUi.StatusText, under the name the widgets give it.
     */
    @JvmStatic
    fun Label(text: String, color: Long, onClick: () -> Any?, composer: D0.p_2, changed: Int, defaults: Int) =
        app.ui3.VideoStatusUi.StatusText(text, color, E4.a_2<Any?> { onClick() }, composer, changed, defaults)
}
