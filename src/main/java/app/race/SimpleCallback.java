package app.race;

/**
 * Semantics blocks that capture nothing, grouped under one class by the minified build; kind picks
 * the block. 23: the close "×" of the saved-session summary (SessionContent) is read as
 * "Fechar".
 */
public final class SimpleCallback implements E4.c_2 {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope) {
        semantics.SemanticsKt.setContentDescription((s1.i_2) scope, "Fechar");
        return q4.n_2.a;
    }
}
