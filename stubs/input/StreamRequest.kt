package input

/**
 * Stand-in for androidx.media3.extractor.metadata.MetadataInputBuffer (invented name; media3 is
 * not served): the input buffer a metadata decoder is handed with the sample's bytes. The app
 * only takes it as a parameter, so no member is needed.
 */
open class StreamRequest
