/*
 * Passes each launch call on to y_2.u unchanged.
 */
package O4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/** Stand-in for kotlinx.coroutines.BuildersKt (half-renamed O4.Coroutines = O4.y_2). */
public final class Coroutines {
    private Coroutines() {
    }

    public static o0_2 launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return y_2.u(scope, context, start, block, mask);
    }
}
