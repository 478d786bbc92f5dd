package base

import input.StreamRequest
import java.nio.ByteBuffer
import model.ParticipantCount

/**
 * Stand-in for androidx.media3.extractor.metadata.SimpleMetadataDecoder (invented name; media3 is
 * not served): a metadata decoder that decodes one sample's bytes. Only the member the app
 * overrides.
 */
abstract class CanvasText {
    /** Decodes the sample bytes in [buffer] (of [inputBuffer]); null when there is nothing to decode. */
    abstract fun decode(inputBuffer: StreamRequest, buffer: ByteBuffer): ParticipantCount?
}
