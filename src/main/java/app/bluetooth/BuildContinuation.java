/*
 * Holds the suspension state for ObdAdapter.drainResponse: the resumed result, the label, and a
 * builder, adapter, position and count saved across suspensions. Resuming calls drainResponse
 * again with this object.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public StringBuilder builder;
   public ObdAdapter helper;
   public long position;
   public int count;
   public final ObdAdapter owner;

   public BuildContinuation(ObdAdapter adapter, ContinuationImpl continuation) {
      super(continuation);
      this.owner = adapter;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Setting the sign bit of label before re-entering follows the Kotlin suspend state-machine
      // convention for a resumed call.
      this.label |= -2147483648;
      return this.owner.drainResponse(this);
   }
}
