/*
 * Two-argument suspend lambda over a CameraState. f copies the state into a fresh instance through
 * h and runs j, which returns state.isConnected(). h always builds the copy with arity 2, whatever
 * arity the constructor received.
 */
package app.gopro;

public final class BleServiceFindContinuation extends x4.i_2 implements E4.e_2 {
   public Object state;

   public BleServiceFindContinuation(int arity, v4.c_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object f(Object state, Object completion) {
      return ((BleServiceFindContinuation)this.h((CameraState)state, (v4.c_2)completion)).j(q4.n_2.a);
   }

   @Override
   public final v4.c_2 h(Object state, v4.c_2 completion) {
      BleServiceFindContinuation continuation = new BleServiceFindContinuation(2, completion);
      continuation.state = state;
      return continuation;
   }

   @Override
   public final Object j(Object result) {
      return ((CameraState)this.state).isConnected();
   }
}
