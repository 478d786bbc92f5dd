package O4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlinx.coroutines.CancellableContinuationImpl (minified O4.h_2), as
 * suspendCancellableCoroutine makes it: new h_2(resumeMode, intercepted continuation); w = isActive,
 * u = invokeOnCancellation, q = getResult.
 */
public class h_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public h_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
        initCancellability();
    }

    public boolean w() {
        return isActive();
    }

    public void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public Object q() {
        return getResult();
    }
}
