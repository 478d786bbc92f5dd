package O4;

/** Stand-in for kotlinx.coroutines.CompletedExceptionally (minified O4.p_2): the failed state handed to O4.h0_2.W. */
public class p_2 extends kotlinx.coroutines.CompletedExceptionally {
    public p_2(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    public Throwable error() {
        return cause;
    }
}
