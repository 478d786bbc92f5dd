package model

/**
 * Stand-in for androidx.media3.common.Metadata (invented name; media3 is not served): the
 * entries decoded from one sample.
 */
class ParticipantCount(vararg entries: RecordingCardTask) {
    @JvmField
    val entries: Array<out RecordingCardTask> = entries
}
