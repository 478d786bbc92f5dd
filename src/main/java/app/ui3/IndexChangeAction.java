/*
 * Click action that reports first through the callback only when it differs from second. For
 * example, first 3 and second 3 produce no call.
 */
package app.ui3;

public final class IndexChangeAction implements functions.Action {
    public final int first;
    public final int second;
    public final functions.ValueCallback callback;

    public IndexChangeAction(int first, int second, functions.ValueCallback callback) {
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        if (first != second) {
            callback.invoke(first);
        }
        return core.Unit.INSTANCE;
    }
}
