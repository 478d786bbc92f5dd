/*
 * Checked exception type carrying no message or cause.
 */
package app.race;

public final class ServerException extends java.lang.Exception {
    public ServerException() {
    }
}
