/*
 * Decodes a little-endian binary log into a SeriesTable. The layout is a 12-byte header, one
 * 44-byte descriptor per channel, then fixed-size records, each a 32-bit timestamp followed by one
 * float per channel. It checks the signature, cuts the records at the first timestamp that goes
 * backwards, and fills one float array per channel plus a time axis. Each channel's name, unit,
 * type and decimal places come from its descriptor.
 */
package app.diagnostics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Locale;

import strings.DoubleHashKt;

public final class LogParser {

    public static SeriesTable parseLog(byte[] bArr) {
        F4.j_2.e(bArr, "dados");
        ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
        // 12-byte header starting with a 4-byte signature
        if (bArr.length < 12 || bArr[0] != 82 || bArr[1] != 56 || bArr[2] != 76 || bArr[3] != 71) {
            throw new IllegalArgumentException("o arquivo não é um log da placa");
        }
        int i = bArr[4] & 255;
        int i2 = bArr[5] & 255;
        // Little-endian 16-bit value; bArr[7] is not masked, so only the low 16 bits are kept, by
        // the (short) cast at the end.
        int i3 = bArr[6] & 255 | (bArr[7] << 8);
        // Unsigned 32-bit value widened to long, so values above Integer.MAX_VALUE stay positive.
        long i4 = byteBufferOrder.getInt(8) & 4294967295L;
        // header plus 44 bytes per channel; each record is a timestamp and one float per channel
        int i5 = (i2 * 44) + 12;
        // For example, 3 channels give a 12 + 132 = 144-byte prefix and 16-byte records.
        int i6 = (i2 * 4) + 4;
        // Only whole records count: 200 bytes with that layout gives (200 - 144) / 16 = 3 records,
        // and the trailing 8 bytes are ignored.
        int length = bArr.length > i5 ? (bArr.length - i5) / i6 : 0;
        int i7 = 1;
        // stop at the first record whose timestamp goes backwards
        while (true) {
            if (i7 >= length) {
                break;
            }
            if ((byteBufferOrder.getInt((i7 * i6) + i5) & 4294967295L) < (byteBufferOrder.getInt(((i7 - 1) * i6) + i5) & 4294967295L)) {
                length = i7;
                break;
            }
            i7++;
        }
        // Zero channels, or fewer than two usable records, is rejected before any array is
        // allocated.
        if (i2 == 0 || length < 2) {
            throw new IllegalArgumentException("a sessão não tem dados suficientes para um gráfico");
        }
        ArrayList arrayList2 = new ArrayList(i2);
        for (int i8 = 0; i8 < i2; i8++) {
            arrayList2.add(new float[length]);
        }
        double[] dArr = new double[length];
        for (int i9 = 0; i9 < length; i9++) {
            int i10 = (i9 * i6) + i5;
            dArr[i9] = (byteBufferOrder.getInt(i10) & 4294967295L) / 1000.0d;
            for (int i11 = 0; i11 < i2; i11++) {
                ((float[]) arrayList2.get(i11))[i9] = byteBufferOrder.getFloat(i10 + 4 + (i11 * 4));
            }
        }
        ArrayList arrayList3 = new ArrayList(i2);
        for (int i12 = 0; i12 < i2; i12++) {
            // Descriptor at 12 + 44k: byte 0 feeds the name suffix, byte 1 is the type, byte 3 the
            // decimal places, bytes 4-35 a NUL-terminated name and bytes 36-43 a NUL-terminated
            // unit.
            int i13 = bArr[12 + (i12 * 44)] & 255;
            String str = "";
            int i14 = 16 + (i12 * 44);
            // Stops at the first NUL or after 32 bytes, so a name that fills its whole field needs
            // no terminator.
            while (i14 < (i12 * 44) + 48 && bArr[i14] != 0) {
                i14++;
            }
            String str2 = new String(bArr, 16 + (i12 * 44), (i14 - (i12 * 44)) - 16, N4.a_2.a);
            if (i < 2 && i13 != 0) {
                // For example, byte 0 = 1 with header byte 4 below 2 gives 1 + 2024 = 2025 =
                // 0x7E9, so the suffix is " [7E9]".
                String hexString = Integer.toHexString(i13 + 2024);
                F4.j_2.d(hexString, "toHexString(...)");
                String upperCase = hexString.toUpperCase(Locale.ROOT);
                F4.j_2.d(upperCase, "toUpperCase(...)");
                str = " [" + upperCase + "]";
            }
            String strE2 = DoubleHashKt.e(str2, str);
            int i15 = 48 + (i12 * 44);
            while (i15 < (i12 * 44) + 56 && bArr[i15] != 0) {
                i15++;
            }
            String str3 = new String(bArr, 48 + (i12 * 44), (i15 - (i12 * 44)) - 48, N4.a_2.a);
            int i16 = bArr[13 + (i12 * 44)] & 255;
            int i17 = bArr[15 + (i12 * 44)] & 255;
            // Decimal places are capped at 6.
            arrayList3.add(new ChannelSeries(strE2, str3, i16, Math.min(i17, 6), (float[]) arrayList2.get(i12)));
        }
        return new SeriesTable(i4, (short) i3, arrayList3, dArr);
    }
}
