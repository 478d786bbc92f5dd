package app.common;

/**
 * One-argument lambdas the app shares by kind (an R8 lambda group). Only kind 12 is made anywhere:
 * UiComponents.sectionHeader remembers it as the onCheckedChange used when the caller gives none,
 * so the switch it shows is not checked by anything: the new value is dropped.
 */
public final class SharedLambdas implements E4.c_2 {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 12:
                // The new checked value of the switch; nothing is told of it.
                ((Boolean) obj).getClass();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SharedLambdas: no lambda of kind " + this.kind);
        }
    }
}
