/*
 * Holds the suspension state for ObdAdapter.sendAndReceive, saving an adapter, a timeout, a flag
 * and a key across suspensions. Resuming sets the label's sign bit and calls sendAndReceive with
 * null, zero and false plus this object.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ObdAdapter helper;
   public long timeout;
   public boolean flag;
   public String key;
   public final ObdAdapter owner;

   public ReadContinuation(ObdAdapter adapter, ContinuationImpl continuation) {
      super(continuation);
      this.owner = adapter;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return this.owner.sendAndReceive(null, 0L, false, this);
   }
}
