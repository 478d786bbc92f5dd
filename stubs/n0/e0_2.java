package n0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.layout.RowScopeInstance (minified n0.e0_2): [a] is the
 * instance; a RowScope the library makes is handed to the app as an e0_2 too (d0_2.of). It is also
 * the row scope of the invented names (layout.RowScope, ButtonScope, ContainerScope), whose
 * weight returns a P0.p_2: Java, because one weight method serves RowScope and those.
 */
public final class e0_2 implements d0_2, layout.ButtonScope, layout.ContainerScope {
    /** RowScopeInstance. */
    public static final e0_2 a = new e0_2(RowScopeInstance.INSTANCE);

    /** The library's scope. */
    public final RowScope real;

    public e0_2(RowScope real) {
        this.real = real;
    }

    @Override
    public P0.p_2 weight(Modifier modifier, float weight, boolean fill) {
        return P0.p_2.of(real.weight(modifier, weight, fill));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return real.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return real.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return real.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return real.alignBy(modifier, alignmentLineBlock);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e0_2 && real.equals(((e0_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
