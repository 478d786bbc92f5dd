/*
 * Carries the state of writeCharacteristic across suspensions: the service and characteristic
 * UUIDs, the bytes to write, a W4.d_2 lock and a timeout in milliseconds. On resumption, j stores
 * the result, sets the sign bit of label and calls writeCharacteristic again with null and zero
 * arguments and itself.
 */
package app.gopro;

import java.util.UUID;

// Suspension state of GoProBleClient.writeCharacteristic.
public final class BleDescriptorContinuation extends x4.c_2 {
   public Object saved;
   public UUID serviceUuid;
   public UUID characteristicUuid;
   public byte[] value;
   public W4.d_2 lock;
   public long timeoutMs;
   public Object result;
   public int label;
   public final GoProBleClient client;

   public BleDescriptorContinuation(GoProBleClient client, x4.c_2 completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.writeCharacteristic(null, null, null, 0L, this);
   }
}
