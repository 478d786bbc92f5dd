/*
 * Keeps mutable EBML reading state in public fields, including a VarintParser and an 8-byte
 * scratch buffer. It reads fixed-width unsigned big-endian integers of up to 8 bytes through that
 * buffer.
 */
package app.ebml;

import H2.k_2;
import Y1.f_2;

import java.util.ArrayDeque;

public final class EbmlReader {
   public int elementDepth;
   public final byte[] varintBuffer = new byte[8];
   public final ArrayDeque elementStack = new ArrayDeque();
   public long elementPosition;
   public int elementSize;
   public f_2 format;
   public final VarintParser varintParser = new VarintParser();

   /**
    * Reads {@code byteLength} bytes from the input as an unsigned big-endian value.
    */
   public final long readBigEndianLong(k_2 input, int byteLength) {
      byte[] buffer = this.varintBuffer;
      input.m(buffer, 0, byteLength, false);
      long value = 0L;

      for(int i = 0; i < byteLength; ++i) {
         // Masking with 255 stops sign extension, so bytes 0x01 0x02 give 258.
         value = value << 8 | (long)(buffer[i] & 255);
      }

      return value;
   }
}
