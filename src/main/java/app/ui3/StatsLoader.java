/*
 * Replays a UiComponents.SectionTitle call with captured arguments. It receives a D0.p_2 object
 * and an Integer, passes the object through, and derives flags from value.
 */
package app.ui3;

import E4.Function2;
import q4.Unit;

public final class StatsLoader implements Function2 {
    public final String animation;

    public final int mode;
    public final long lockStatus;
    public final long messageCount;
    public final long counterValue;
    public final int value;
    public final P0.p_2 configPath;

    /**
     * The three longs map in order to messageCount, lockStatus and counterValue, and reach
     * SectionTitle in that same order.
     */
    public StatsLoader(String str, P0.p_2 lambda, long j, long j2, long j3, int i, int i2) {
        animation = str;
        configPath = lambda;
        messageCount = j;
        lockStatus = j2;
        counterValue = j3;
        value = i;
        mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.p_2 composer = (D0.p_2) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of value before D0.d_2.a0, so 6 becomes 7.
        int changedFlags = D0.d_2.a0(value | 1);
        long creationTimestamp1 = lockStatus;
        long creationTimestamp = counterValue;
        UiComponents.SectionTitle(animation, configPath, messageCount, creationTimestamp1, creationTimestamp, composer, changedFlags, mode);
        return Unit.INSTANCE;
    }
}
