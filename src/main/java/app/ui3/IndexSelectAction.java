/*
 * Holds an int and, when a() runs, boxes it with Integer.valueOf, passes it to the callback's c
 * method and returns Unit.a.
 */
package app.ui3;

import q4.Unit;

public final class IndexSelectAction implements E4.a_2 {

    public final E4.c_2 callback;
    public final int index;

    public IndexSelectAction(E4.c_2 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object a() {
        E4.c_2 callback = this.callback;
        Integer valueOf = Integer.valueOf(this.index);

        callback.c(valueOf);

        return Unit.a;
    }
}
