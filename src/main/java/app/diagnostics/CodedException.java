/*
 * Checked exception that carries an integer code next to its message.
 */
package app.diagnostics;

import F4.Intrinsics;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Intrinsics.e(message, "mensagem");
        this.code = code;
    }
}
