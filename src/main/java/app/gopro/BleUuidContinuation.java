/*
 * Carries the UUID and W4.d_2 lock of readCharacteristic across suspensions. On resumption, j
 * stores the result, sets the sign bit of label and re-enters readCharacteristic with a null UUID
 * and itself.
 */
package app.gopro;

import java.util.UUID;

// Suspension state of GoProBleClient.readCharacteristic.
public final class BleUuidContinuation extends x4.c_2 {
   public Object saved;
   public UUID uuid;
   public W4.d_2 lock;
   public Object result;
   public int label;
   public final GoProBleClient client;

   public BleUuidContinuation(GoProBleClient client, x4.c_2 completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.readCharacteristic(null, this);
   }
}
