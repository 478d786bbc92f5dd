/*
 * Adapts the source to a kotlinx Flow. collect wraps the downstream collector in a
 * TransformingFlow tagged with this adapter's kind and subscribes it through source.b. The kind
 * fixes, at construction, which transformation every collection applies.
 */
package app.account;

import R4.W_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceAdapter implements Flow {
    public final int kind;
    public final W_2 source;

    public SourceAdapter(W_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kinds 0 through 5 are passed on unchanged, and collect returns COROUTINE_SUSPENDED in
        // every branch.
        switch (kind){
            case 0:
                TransformingFlow transformingFlow = new TransformingFlow(flowCollector, 0);
                this.source.b(transformingFlow, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                TransformingFlow transformingFlow2 = new TransformingFlow(flowCollector, 1);
                this.source.b(transformingFlow2, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                TransformingFlow transformingFlow3 = new TransformingFlow(flowCollector, 2);
                this.source.b(transformingFlow3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                TransformingFlow transformingFlow4 = new TransformingFlow(flowCollector, 3);
                this.source.b(transformingFlow4, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                TransformingFlow transformingFlow5 = new TransformingFlow(flowCollector, 4);
                this.source.b(transformingFlow5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                TransformingFlow transformingFlow6 = new TransformingFlow(flowCollector, 5);
                this.source.b(transformingFlow6, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any other kind, negatives included, is collapsed to 6.
            default:
                TransformingFlow transformingFlow7 = new TransformingFlow(flowCollector, 6);
                this.source.b(transformingFlow7, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
