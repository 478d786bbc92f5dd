/*
 * Filter applied to (uuid, payload) notifications. f makes a fresh copy through h that holds the
 * pair, then runs j, which returns Boolean.TRUE or Boolean.FALSE.
 */
package app.gopro;

import java.util.Objects;
import java.util.UUID;

// Predicate over (uuid, payload) notifications: matches the expected uuid whose
// payload starts with the expected byte.
public final class BleNotifyContinuation extends x4.i_2 implements E4.e_2 {
   public Object pair;
   public final UUID serviceUuid;
   public final byte expectedFirstByte;

   public BleNotifyContinuation(UUID serviceUuid, byte expectedFirstByte, v4.c_2 completion) {
      super(2, completion);
      this.serviceUuid = serviceUuid;
      this.expectedFirstByte = expectedFirstByte;
   }

   @Override
   public final Object f(Object pair, Object completion) {
      return ((BleNotifyContinuation)this.h((q4.g_2)pair, (v4.c_2)completion)).j(q4.n_2.a);
   }

   @Override
   public final v4.c_2 h(Object pair, v4.c_2 completion) {
      BleNotifyContinuation continuation = new BleNotifyContinuation(this.serviceUuid, this.expectedFirstByte, completion);
      // j reads this pair as a q4.g_2 whose P is the UUID and whose Q is the byte array.
      continuation.pair = pair;
      return continuation;
   }

   @Override
   public final Object j(Object result) {
      q4.g_2 notification = (q4.g_2)this.pair;
      boolean uuidMatches = Objects.equals(notification.P, this.serviceUuid);
      boolean matches = false;
      if (uuidMatches) {
         byte[] payload = (byte[])notification.Q;
         // An empty payload never matches, so payload[0] is only read when it exists. Bytes
         // compare as signed values, so an expected 0xF0 must be given as (byte)0xF0, which is
         // -16.
         if (payload.length != 0 && payload[0] == this.expectedFirstByte) {
            matches = true;
         }
      }

      return matches ? Boolean.TRUE : Boolean.FALSE;
   }
}
