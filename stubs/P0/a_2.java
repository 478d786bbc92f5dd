package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for androidx.compose.ui.ComposedModifierKt (minified P0.a_2). Java because
 * materializeModifier is a published internal that Kotlin code cannot name.
 */
public final class a_2 {
    private a_2() {}

    /** materializeModifier(composer, modifier), as the inlined Layout calls it. */
    public static p_2 c(Composer composer, Modifier modifier) {
        return p_2.of(ComposedModifierKt.materializeModifier(composer, p_2.unwrap(modifier)));
    }

    /** modifier.then(element), or composed(factory) when other is a composed-modifier factory. */
    @SuppressWarnings("unchecked")
    public static p_2 a(Modifier modifier, Object other) {
        if (other instanceof Modifier) {
            return p_2.of(modifier.then((Modifier) other));
        }
        return p_2.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), (Function3) other));
    }
}
