/*
 * Suspend lambda of arity one that yields its stored text. invoke builds a copy of the same
 * variant bound to the given continuation and runs invokeSuspend at once, so the caller receives
 * the text directly. Both variants behave alike.
 */
package app.ui3;

import app.core.Unit;
import app.coroutines.Continuation;
import app.functions.ValueCallback;
import app.io.AppUtilKt;
import app.suspend.SuspendLambda;

public final class DeferredText extends SuspendLambda implements ValueCallback {

    public final int variant;

    public final String text;

    public DeferredText(String text, Continuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object continuationArg) {
        int variant = this.variant;
        Continuation continuation = (Continuation) continuationArg;
        // Runs a fresh copy bound to the given continuation
        switch (variant) {
            case 0:
                return new DeferredText(this.text, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new DeferredText(this.text, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str = this.text;
        switch (this.variant) {
            case 0:
                // A failed result is rethrown before the text is returned, so the failure reaches
                // the caller instead of the string.
                AppUtilKt.rethrowFailure(result);
                return str;
            default:
                AppUtilKt.rethrowFailure(result);
                return str;
        }
    }
}
