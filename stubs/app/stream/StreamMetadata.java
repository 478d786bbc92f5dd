package app.stream;

import model.RecordingCardTask;

/**
 * One ICY metadata entry of a stream (media3's IcyInfo): the raw payload and the stream title
 * and URL found in it, either of which may be null.
 */
public final class StreamMetadata implements RecordingCardTask {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public StreamMetadata(String title, String url, byte[] rawMetadata) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
