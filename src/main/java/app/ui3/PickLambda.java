package app.ui3;

/**
 * Click on an item of a key/label dropdown (TelemetryContent's default kind): the menu closes,
 * and for kind 1 the item's key goes to onSelect; kind 2 is the first item, the choice already
 * shown, which only closes the menu.
 */
public final class PickLambda implements E4.a_2 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object key;
    public final D0.b0_2 expanded;
    public final int kind;

    public PickLambda(kotlin.jvm.functions.Function1 onSelect, Object key, D0.b0_2 expanded, int kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(Boolean.FALSE);
        if (this.kind == 1) {
            this.onSelect.invoke(this.key);
        }
        return q4.n_2.a;
    }
}
