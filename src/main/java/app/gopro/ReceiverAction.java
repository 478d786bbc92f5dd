/*
 * Two-argument suspend function that reports whether a CameraState is connected. f builds a fresh
 * instance through h, which stores the state as receiver. It then runs j with the unit value, and
 * j returns receiver.isConnected().
 */
package app.gopro;

public final class ReceiverAction extends x4.i_2 implements E4.e_2 {
    public Object receiver;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ReceiverAction) h((CameraState) obj, (v4.c_2) obj2)).j(q4.n_2.a);
    }

    @Override
    public final v4.c_2 h(Object obj, v4.c_2 continuation) {
        ReceiverAction action = new ReceiverAction(2, continuation);
        action.receiver = obj;
        return action;
    }

    @Override
    public final Object j(Object result) {
        D.g_2.t0(result);
        return ((CameraState) this.receiver).isConnected();
    }

    public ReceiverAction(int arity, v4.c_2 continuation) {
        super(arity, continuation);
    }
}
