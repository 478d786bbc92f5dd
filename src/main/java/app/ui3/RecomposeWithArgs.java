/*
 * Stores three untyped arguments and a changed value so that f can repeat one of two calls with a
 * composer. Kind 0 casts them to Track2, Vec2 and P0.p_2 for b_2.k. Any other kind casts them to a
 * List, an AreaOption and a callback for b_2.M. The casts throw if the constructor received
 * arguments of other types for its kind.
 */
package app.ui3;

import java.util.List;

import app.lap.Track2;
import app.lap.Vec2;

// Re-invokes one of two composables with the captured arguments.
public final class RecomposeWithArgs implements E4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public RecomposeWithArgs(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                android.support.v4.media.session.b_2.k((Track2) this.first, (Vec2) this.second, (P0.p_2) this.third, composer, D0.d_2.a0(this.changed | 1));
                return q4.n_2.a;
            }
            default: {
                android.support.v4.media.session.b_2.M((List) this.first, (AreaOption) this.second, (E4.c_2) this.third, composer, D0.d_2.a0(this.changed | 1));
                return q4.n_2.a;
            }
        }
    }
}
