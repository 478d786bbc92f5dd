/*
 * Pairs a timestamp with a byte array, kept as given without copying.
 */
package app.bluetooth;

public final class ByteChunk {
   public final long timestamp;
   public final byte[] data;

   public ByteChunk(long timestamp, byte[] data) {
      super();
      this.timestamp = timestamp;
      this.data = data;
   }
}
