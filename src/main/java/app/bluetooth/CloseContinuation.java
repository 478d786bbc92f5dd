/*
 * Holds the suspension state for ObdAdapter.readVoltage, keeping only the resumed result and the
 * label. Resuming stores the result, sets the label's sign bit and calls readVoltage again with
 * itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ObdAdapter owner;

   public CloseContinuation(ObdAdapter adapter, ContinuationImpl continuation) {
      super(continuation);
      this.owner = adapter;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return this.owner.readVoltage(this);
   }
}
