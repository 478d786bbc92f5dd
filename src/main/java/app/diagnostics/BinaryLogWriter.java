/*
 * Writes the header of a binary v2 log. The constructor opens the file, checks for 1 to 255
 * channels and builds one little-endian buffer holding 12 header bytes plus 44 bytes per channel.
 * It writes that buffer in one call through a 64 KiB buffered stream. encodeField trims names and
 * units so they fit their fixed-size slots, and close() closes the stream and rethrows any IO
 * failure unchecked.
 */
package app.diagnostics;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import app.text.Charsets;
import app.text.StringsKt;

/** Writer do formato binário v2: cabeçalho com assinatura, versão, número de
 *  canais, fuso e instante de início, seguido de um registo de 44 B por canal
 *  (ids e nomes com tamanho fixo). */
public final class BinaryLogWriter implements AutoCloseable {
    public final BufferedOutputStream out;
    public final ArrayList<ChannelDescriptor> records;
    public final ByteBuffer header;
    public long bytesWritten;

    private static final int RECORD_BYTES = 44;
    private static final String SIGNATURE_V2 = "R8LG";
    private static final int VERSION_V2 = 2;

    /** Corta o texto, um carácter de cada vez, até caber em [size] bytes UTF-8. */
    public static byte[] encodeField(String text, int size) {
        String s = text;
        // The size is measured in UTF-8 bytes, not chars. For size 4, "ÁGUA" encodes to 5 bytes,
        // loses its last char and yields the 4-byte "ÁGU". An empty or already fitting text comes
        // back unchanged, and the result may be shorter than size, so callers pad it.
        while (s.getBytes(Charsets.UTF_8).length > size) {
            s = StringsKt.take(s, Math.max(s.length() - 1, 0));
        }
        return s.getBytes(Charsets.UTF_8);
    }

    public BinaryLogWriter(File file, ArrayList<ChannelDescriptor> channels,
                    long startMillis, int tzOffsetMinutes) throws IOException {
        this.records = channels;
        // The file is opened before any validation, so the catch below must close it when a later
        // step throws.
        this.out = new BufferedOutputStream(new FileOutputStream(file), 65536);
        try {
            this.header = ByteBuffer.allocate(
                    channels.size() * 4 + 4
            ).order(ByteOrder.LITTLE_ENDIAN);
            // The channel count is written as a single byte below, so it must be between 1 and
            // 255.
            if (!(channels.size() >= 1 && channels.size() < 256)) throw new IllegalArgumentException("Failed requirement.");
            // The header is 12 bytes: 4 for the signature, 1 for the version, 1 for the count, 2
            // for the offset and 4 for the start. Each channel adds 44 bytes, so 3 channels give
            // 144 bytes.
            ByteBuffer h = ByteBuffer.allocate(RECORD_BYTES * channels.size() + 12)
                    .order(ByteOrder.LITTLE_ENDIAN);
            byte[] sig = SIGNATURE_V2.getBytes(Charsets.UTF_8);
            // startMillis is cast to int, so only its low 32 bits are written, and the offset is
            // narrowed to 16 bits.
            h.put(sig)
                    .put((byte) VERSION_V2)
                    .put((byte) channels.size())
                    .putShort((short) tzOffsetMinutes)
                    .putInt((int) startMillis);
            for (ChannelDescriptor rec : channels) {
                int start = h.position();
                h.put((byte) 0)
                        .put((byte) rec.maximo)
                        .put((byte) 0)
                        .put((byte) rec.tipo); // byte 3: decimal places, as LogParser reads them
                byte[] staticName = encodeField(rec.nome, 31);
                // copyOf pads the name with zero bytes up to 31, and the extra 0 makes a 32-byte
                // slot. The unit slot below is 7 + 1 = 8, so each record is 4 + 32 + 8 = 44 bytes.
                h.put(Arrays.copyOf(staticName, 31))
                        .put((byte) 0);
                byte[] channelName = encodeField(rec.unidade, 7);
                h.put(Arrays.copyOf(channelName, 7))
                        .put((byte) 0);

                ((Buffer) h).position(start + RECORD_BYTES);
            }
            out.write(h.array());
        } catch (Throwable e) {
            // Closes the stream on any failure and attaches a close error as suppressed, so the
            // original exception is the one rethrown.
            try { out.close(); } catch (IOException s) { e.addSuppressed(s); }
            throw e;
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (Throwable e) {
            // Lets an IOException from close escape without close() declaring it.
            throw sneakyThrow(e);
        }
    }

    /** Relança a exceção sem a declarar. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown as it
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
