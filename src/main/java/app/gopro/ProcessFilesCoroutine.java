/*
 * Coroutine that starts one child job per GoProBleClient in files, inside the scope saved in L$0.
 * Every job runs SetPollingJob with the same original flag. create builds a new instance bound to
 * the given scope. invoke runs its body at once and returns Unit without waiting for the launched
 * jobs to finish.
 */
package app.gopro;

import app.io.AppUtilKt;
import E4.Function2;
import O4.CoroutineScope;
import O4.Coroutines;
import q4.Unit;
import v4.Continuation;
import x4.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProcessFilesCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ArrayList files;
    public final boolean original;

    public ProcessFilesCoroutine(ArrayList arrayList, boolean z, Continuation continuation) {
        super(2, continuation);
        this.files = arrayList;
        this.original = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any job is launched.
        AppUtilKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Iterator it = this.files.iterator();
        while (it.hasNext()) {
            GoProBleClient client = (GoProBleClient) it.next();
            // launch returns without waiting, so the clients are polled at the same time rather
            // than one after another. Each lambda captures its own client.
            Coroutines.launch$default(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> SetPollingJobKt.SetPollingJob(client, this.original, (kotlin.coroutines.Continuation) cont), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProcessFilesCoroutine processFilesCoroutine = new ProcessFilesCoroutine(this.files, this.original, continuation);
        processFilesCoroutine.L$0 = obj;
        return processFilesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProcessFilesCoroutine processFilesCoroutine = (ProcessFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // The body's return value is ignored, but an exception from rethrowFailure still reaches
        // the caller.
        processFilesCoroutine.invokeSuspend(unit);
        return unit;
    }
}
