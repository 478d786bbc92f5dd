/*
 * Removes the entry for key from logNotifyModifierKt.cachedSessions when a() runs. Both index
 * branches do exactly the same removal, so index never changes the outcome.
 */
package app.ui3;

import E4.a_2;
import q4.n_2;

public final class RemoveCachedSessionAction implements a_2 {
    public final int index;
    public final String key;

    public RemoveCachedSessionAction(String str, int i) {
        this.index = i;
        this.key = str;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                logNotifyModifierKt.cachedSessions.remove(this.key);
                return n_2.a;
            default:
                logNotifyModifierKt.cachedSessions.remove(this.key);
                return n_2.a;
        }
    }
}
