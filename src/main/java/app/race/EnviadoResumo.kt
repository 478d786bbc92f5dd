package app.race

/**
 * A video of the signed-in user that is on the site (GET videos?minhas=1): the site's session id,
 * the lap (0 for the whole session), the camera number, the camera's label and the start
 * adjustment the site holds.
 */
data class EnviadoResumo(
    @JvmField val sessao: String,
    @JvmField val volta: Int,
    @JvmField val camera: Int,
    @JvmField val rotulo: String,
    @JvmField val ajuste: Double,
)
