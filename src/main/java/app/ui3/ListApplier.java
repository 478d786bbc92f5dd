/*
 * Function2 that, on each invoke with a Composer and an Integer, passes the stored list, start,
 * end, callback, count and a flag value derived from options to b_2.m, then returns Unit.
 */
package app.ui3;

import java.util.List;

public final class ListApplier implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int start;
    public final int end;
    public final kotlin.jvm.functions.Function1 callback;
    public final int options;
    public final int count;

    public ListApplier(List list, int i, int i4, kotlin.jvm.functions.Function1 valueCallback, int i7, int i8) {
        this.items = list;
        this.start = i;
        this.end = i4;
        this.callback = valueCallback;
        this.options = i7;
        this.count = i8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit on first: options 4 becomes 5, and 5 stays 5.
        int flags = D0.d_2.a0(this.options | 1);
        List list = this.items;
        kotlin.jvm.functions.Function1 callback = this.callback;
        int count = this.count;
        android.support.v4.media.session.b_2.m(list, this.start, this.end, callback, composer, flags, count);
        return kotlin.Unit.INSTANCE;
    }
}
