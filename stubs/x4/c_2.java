package x4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified x4.c_2): the frame of a
 * suspend function. App subclasses implement j = invokeSuspend, so the real machinery resumes them.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements v4.c_2, a_2 {
    /** The intercepted continuation, cached (read and written by the app's copy of intercepted()). */
    public v4.c_2 R;

    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object j(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
