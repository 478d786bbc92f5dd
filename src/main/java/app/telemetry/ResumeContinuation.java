/*
 * On resume, the result is stored in value and the sign bit of viewModel is set. updateSpeed is
 * then called again with this continuation, so it continues from its saved state.
 */
package app.telemetry;

import app.tasks.SessionTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SessionTask implSignatures;
    public Object value;
    public int viewModel;
    public final SessionTask reflectedMethod;

    public ResumeContinuation(SessionTask reflectedMethod, Continuation completion) {
        super(completion);
        this.reflectedMethod = reflectedMethod;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.viewModel |= Integer.MIN_VALUE;
        return reflectedMethod.updateSpeed(null, this);
    }
}
