package A2;

import java.io.IOException;

/** The app's size-limit error: a buffer (LimitedByteArrayOutputStream) refused to grow past its limit. */
public final class L_2 extends IOException {
    public L_2() {
        super("O arquivo passou do tamanho m\u00e1ximo.");
    }
}
