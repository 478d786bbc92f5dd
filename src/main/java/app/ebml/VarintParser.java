package app.ebml;

import H2.k_2;

// Decoder for EBML variable-length integers: the first byte's leading set bit
// gives the total width of the field in bytes.
public final class VarintParser {
   /**
    * VINT_MASKS[i] is the marker bit for a width of i + 1 bytes, from 0x80 for one byte down to
    * 0x01 for eight.
    */
   public static final long[] VINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   public int length;
   public final byte[] buffer = new byte[8];
   public int state;

   /**
    * Assembles a varint of {@code length} bytes from {@code buffer}.
    *
    * @param removeMarker True if the length marker bit should be cleared from the result.
    */
   public static long decodeVarint(int length, boolean removeMarker, byte[] buffer) {
      // The leading byte is masked to 0xFF so sign extension does not leak into the value.
      long result = (long)(buffer[0] & 255);
      if (removeMarker) {
         // length must be 1 to 8, or this index throws.
         long mask = VINT_MASKS[length - 1];
         result &= ~mask;
      }

      // Example: length 2 with bytes 0x40 0x02 gives 0x0002 = 2 with the marker removed, or 0x4002
      // with it kept.
      for(int i = 1; i < length; ++i) {
         // Each following byte is appended as the next lower 8 bits (big-endian).
         byte b = buffer[i];
         result = result << 8 | (long)(b & 255);
      }

      return result;
   }

   /**
    * Returns the width of a varint, given its first byte.
    *
    * @return The length of the varint in bytes, or -1 if {@code firstByte} has no length marker.
    */
   public static int findLengthMask(int firstByte) {
      // The search runs from the high bit down, so the first set bit decides the width. A
      // firstByte of 0 has no marker and gives -1.
      for(int i = 0; i < 8; ++i) {
         if ((VINT_MASKS[i] & (long)firstByte) != 0) {
            return i + 1;
         }
      }

      return -1;
   }

   /**
    * Reads one varint from the input.
    *
    * @param allowEndOfInput True if the input is allowed to end before the first byte is read.
    * @param removeMarker True if the varint length marker should be stripped from the resulting
    *     value.
    * @param maxVarintWidth Maximum allowed width of the varint field, in bytes, including the
    *     length marker.
    * @return The value, -1 if the input ended before the first byte, or -2 if the field is wider
    *     than {@code maxVarintWidth}.
    */
   public final long readVarint(k_2 input, boolean allowEndOfInput, boolean removeMarker, int maxVarintWidth) {
      byte[] varintBuffer = this.buffer;
      // If reading the remaining bytes throws, state stays 1 and length is kept, so the next call
      // skips straight to those bytes without rereading the leading one.
      if (this.state == 0) {
         // Read only the leading byte to discover the varint width.
         if (!input.m(varintBuffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         int length = findLengthMask(varintBuffer[0] & 255);
         this.length = length;
         if (length == -1) {
            throw new IllegalStateException("No valid varint length mask found");
         }

         this.state = 1;
      }

      int length = this.length;
      // The leading byte is already consumed when the width is rejected. On -2 the remaining bytes
      // of the field are left unread.
      if (length > maxVarintWidth) {
         this.state = 0;
         return -2L;
      }
      if (length != 1) {
         input.m(varintBuffer, 1, length - 1, false);
      }

      // state is reset before decoding, so the next call starts from a fresh leading byte.
      this.state = 0;
      return decodeVarint(this.length, removeMarker, varintBuffer);
   }
}
