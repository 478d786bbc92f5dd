/*
 * On resumption, j stores the result, sets the sign bit of label and re-enters pollDevice on task
 * with a null first argument and itself.
 */
package app.gopro;

import app.tasks.SessionTask;

// Suspension state of SessionTask.pollDevice.
public final class BleReadContinuation extends x4.c_2 {
   public Object result;
   public int label;
   public final SessionTask task;

   public BleReadContinuation(SessionTask task, v4.c_2 completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.task.pollDevice(null, this);
   }
}
