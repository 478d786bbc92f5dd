package X1;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * Stand-in for androidx.core.view.ViewKt's allViews sequence block (minified X1.x; core-ktx is not
 * served): yields the view and then, for a ViewGroup, every descendant, depth first. Java, so that
 * it can hand the views to SequenceScope.yieldAll with the builder's own continuation.
 */
public final class x implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final View view;

    public x(View view, Continuation<?> completion) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        ArrayList<View> views = new ArrayList<>();
        collect(view, views);
        return ((SequenceScope<View>) scope).yieldAll(views.iterator(), (Continuation<kotlin.Unit>) continuation);
    }

    private static void collect(View view, ArrayList<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }
}
