/*
 * Turns a raw metadata buffer into a ParticipantCount holding one StreamMetadata with a title, a
 * URL and a copy of the raw bytes. decode tries UTF-8 first and ISO-8859-1 second, resetting the
 * decoder and rewinding the buffer after each attempt so the next read starts from position 0. It
 * then scans the text for key='value'; pairs. If neither charset decodes, the entry carries only
 * the bytes.
 */
package app.stream;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.base.Ascii;
import base.CanvasText;
import input.StreamRequest;
import model.ParticipantCount;
import model.RecordingCardTask;

/**
 * Decodes {@code key='value';} metadata payloads into {@link StreamMetadata} entries.
 */
public final class StreamMetadataDecoder extends CanvasText {
    public StreamMetadataDecoder() {
    }
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    public static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);

    @Override
    public final ParticipantCount decode(StreamRequest body, ByteBuffer buffer) {
        String title = null;
        String text;
        try {
            text = utf8Decoder.decode(buffer).toString();
        } catch (CharacterCodingException e) {
            text = null;
        } finally {
            // The finally block runs on success and failure alike, so the decoder is ready for the
            // next call and the buffer is back at its start for the fallback and the byte copy.
            utf8Decoder.reset();
            ((Buffer) buffer).rewind();
        }
        // Fall back to ISO-8859-1 when the payload is not valid UTF-8
        if (text == null) {
            try {
                text = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e) {
                text = null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        }
        // All limit() bytes are copied starting from position 0, which covers the whole payload
        // and leaves the buffer's position at its limit.
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        if (text == null) {
            RecordingCardTask[] entries = {new StreamMetadata(null, null, bytes)};
            return new ParticipantCount(entries);
        }
        Matcher matcher = metadataPattern.matcher(text);
        String url = null;
        // Each search resumes at the end of the last match. Keys are compared ASCII
        // case-insensitively, and a later duplicate key overwrites an earlier one. Example:
        // "StreamTitle='Song';StreamUrl='u';" gives title Song and url u; any other key is
        // ignored.
        for (int start = 0; matcher.find(start); start = matcher.end()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = Ascii.toLowerCase(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
        }
        RecordingCardTask[] entries = {new StreamMetadata(title, url, bytes)};
        return new ParticipantCount(entries);
    }
}
