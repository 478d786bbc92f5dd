/*
 * Holds the suspension state for the static ObdAdapter.readUntilPrompt, keeping the owner adapter
 * and one saved adapter reference. Resuming stores the result, sets the label's sign bit and calls
 * readUntilPrompt with the owner and itself.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ObdAdapter helper;
   public final ObdAdapter owner;

   public PollContinuation(ObdAdapter adapter, ContinuationImpl continuation) {
      super(continuation);
      this.owner = adapter;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      this.label |= -2147483648;
      return ObdAdapter.readUntilPrompt(this.owner, this);
   }
}
