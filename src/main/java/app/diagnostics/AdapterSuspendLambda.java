/*
 * Suspend lambda that takes a flow collector and always fails. invoke builds a fresh instance
 * through create and runs invokeSuspend on it. A result that already holds a failure goes to
 * throwOnFailure; otherwise a CodedException with code 0 is thrown.
 */
package app.diagnostics;

import E4.Function2;
import R4.FlowCollector;
import app.io.AppUtilKt;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

public final class AdapterSuspendLambda extends SuspendLambda implements Function2 {
    public AdapterSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        AdapterSuspendLambda adapterSuspendLambda = (AdapterSuspendLambda) create((FlowCollector) collector, (Continuation) completion);
        Object unit = Unit.a;
        adapterSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and every new instance gets arity 2.
        return new AdapterSuspendLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            AppUtilKt.throwOnFailure(result);
            throw new CodedException("sem adaptador", 0);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the checked CodedException, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    /** Relança uma exceção verificada sem precisar declará-la. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
