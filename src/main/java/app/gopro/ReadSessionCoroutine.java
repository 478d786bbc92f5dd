/*
 * Suspend lambda that takes a CameraState and returns its isConnected() result without suspending.
 * create stores the argument in L$0 on a new instance. invoke creates that instance and runs it at
 * once, so each call reads the state it was given.
 */
package app.gopro;

import app.io.AppUtilKt;
import E4.Function2;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

public final class ReadSessionCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;

    public ReadSessionCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtilKt.rethrowFailure(obj);
        return ((CameraState) this.L$0).isConnected();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadSessionCoroutine readSessionCoroutine = new ReadSessionCoroutine(2, continuation);
        readSessionCoroutine.L$0 = obj;
        return readSessionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadSessionCoroutine) create((CameraState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
