package model

/**
 * Stand-in for androidx.media3.common.Metadata.Entry (invented name; media3 is not served): one
 * decoded metadata entry.
 */
interface RecordingCardTask
