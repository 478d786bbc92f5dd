package L0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (minified L0.f_2). Java,
 * because it calls the @Composable rememberComposableLambda with an explicit composer.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block); a Kotlin composable lambda is the
     * runtime's own already (remembered where it was written), and is taken as it is.
     */
    public static a_2 b(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) return a_2.of((ComposableLambda) block, block);
        return a_2.of(ComposableLambdaKt.rememberComposableLambda(key, true, a_2.adapt(block), composer, 0), block);
    }
}
