package unnamed

/**
 * The audio player element: the track's url and title, its length, play position and buffered percent,
 * whether it plays, and the two callbacks the view invokes (playToggle: play/pause; seek: the new position).
 */
data class AudioPlayerItem(
    val baseData: BaseData,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val url: String,
    val trackTitle: String,
    val length: Int,
    val position: Int,
    val buffered: Int,
    val isPlaying: Boolean,
    val playToggle: ActionHandler,
    val seek: ActionHandler,
) : ComponentProvider {
    override fun getPrimary(): VerticalGravity = vGravity

    override fun getSecondary(): BaseData = baseData

    override fun getTertiary(): HorizontalGravity = hGravity
}
