/*
 * Holds the suspension state for ObdAdapter.initialize, saving a data object, an adapter and a
 * sink across suspensions. Resuming sets the label's sign bit and calls initialize with null and
 * itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object data;
   public ObdAdapter helper;
   public E4.c_2 sink;
   public final ObdAdapter owner;

   public WriteContinuation(ObdAdapter adapter, ContinuationImpl continuation) {
      super(continuation);
      this.owner = adapter;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return this.owner.initialize(null, this);
   }
}
