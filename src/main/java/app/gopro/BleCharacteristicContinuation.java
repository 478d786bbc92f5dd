/*
 * On resumption, j stores the delivered result, sets the sign bit of label and re-enters the
 * static GoProBleClient.awaitConnection with owner and this object. This object carries the client
 * and a start time across suspensions.
 */
package app.gopro;

// Suspension state of GoProBleClient.awaitConnection.
public final class BleCharacteristicContinuation extends x4.c_2 {
   public GoProBleClient client;
   public long startTime;
   public Object result;
   public int label;
   public final GoProBleClient owner;

   public BleCharacteristicContinuation(GoProBleClient owner, x4.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return GoProBleClient.awaitConnection(this.owner, this);
   }
}
