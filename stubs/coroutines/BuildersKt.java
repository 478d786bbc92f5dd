package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for kotlinx.coroutines.BuildersKt (invented name coroutines.BuildersKt = O4.y_2). */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * Kotlin's launch$default takes a further trailing Object; this one doesn't.
     */
    public static O4.o0_2 launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return O4.y_2.u(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return O4.y_2.D(context, block, continuation);
    }
}
