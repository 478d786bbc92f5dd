package app.tasks;

import java.util.List;

/**
 * The key lambda that a lazy list's items(list, key = ...) builds: for an item index it gives the
 * key of that item, [keyOf] applied to list[index]. R8 merged these lambdas into one class; kind
 * (18, 19, 21 at the known call sites) only tells them apart, all of them work the same.
 */
public final class LazyItemFactory extends F4.k_2 implements E4.c_2 {
    public final kotlin.jvm.functions.Function1 keyOf;
    public final int kind;
    public final List items;

    public LazyItemFactory(kotlin.jvm.functions.Function1 keyOf, int kind, List items) {
        super(1);
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object c(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
