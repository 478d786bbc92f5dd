/*
 * Two-argument suspend lambda that ignores its status argument. f makes a fresh copy through h and
 * runs j, and j returns whatever goProImport.isFinished() gives.
 */
package app.gopro;

import app.telemetry.GoProImport;

public final class BleFlowContinuation extends x4.i_2 implements E4.e_2 {
   public final GoProImport goProImport;

   public BleFlowContinuation(GoProImport goProImport, v4.c_2 completion) {
      super(2, completion);
      this.goProImport = goProImport;
   }

   @Override
   public final Object f(Object status, Object completion) {
      return ((BleFlowContinuation)this.h(status, (v4.c_2)completion)).j(q4.n_2.a);
   }

   @Override
   public final v4.c_2 h(Object status, v4.c_2 completion) {
      return new BleFlowContinuation(this.goProImport, completion);
   }

   @Override
   public final Object j(Object result) {
      return this.goProImport.isFinished();
   }
}
