/*
 * Adapts a two-argument call into FileIo.DialogQueueHost for the stored queue and flag, passing
 * the first argument as D0.p_2 and changed|1 through D0.d_2.a0; the Integer second argument is
 * only unboxed.
 */
package app.ui3;

import app.io.FileIo;

public final class ContentLambda implements E4.e_2 {
    public final DialogQueue model;
    public final boolean flag;
    public final int changed;

    public ContentLambda(DialogQueue dialogQueue, boolean flag, int changed) {
        this.model = dialogQueue;
        this.flag = flag;
        this.changed = changed;
    }


    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).intValue();
        int v2 = D0.d_2.a0(this.changed | 1);
        FileIo.DialogQueueHost(this.model, this.flag, composer, v2);
        return q4.n_2.a;
    }
}
