/*
 * Supplies a starting value chosen by kind: D0.d_2.M wraps an empty string for kinds 4 to 6, false
 * for 0 and 1, and a fixed string for 2.
 */
package app.ui3;

public final class DefaultStateProvider implements E4.a_2 {

    @Override
    public final Object a() {
        switch (kind){
            case 4:
            case 5:
            case 6:
                return D0.d_2.M("", D0.V_2.U);

            case 1:
            case 0:
                return D0.d_2.M(false, D0.V_2.U);

            case 2:
                return D0.d_2.M("t402", D0.V_2.U);

            case 3:
                return q4.n_2.a;

            // Reached for negative kinds and kinds above 6, which get a plain Boolean true.
            default:
                return Boolean.valueOf(true);
        }
    }

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
