package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for kotlinx.coroutines.BuildersKt (invented name coroutines.Coroutines = O4.y_2): launch = launch$default. */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Unlike kotlinx launch, this one takes a default mask.
     */
    public static O4.o0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return O4.y_2.u(scope, context, start, block, mask);
    }
}
