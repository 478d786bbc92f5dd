package D0;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (minified D0.x):
 * what rememberCoroutineScope remembers for the scope D0.d_2.z(composer) made; the real canceller
 * cancels the scope when the composition forgets it. {@link #P} is the scope as the app holds it.
 * Java, because the class is internal to the Kotlin runtime.
 */
public final class x implements RememberObserver {
    private final CompositionScopedCoroutineScopeCanceller real;

    /** getCoroutineScope(). */
    public final T4.c_2 P;

    public x(CoroutineScope scope) {
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
        this.P = T4.c_2.of(scope);
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
