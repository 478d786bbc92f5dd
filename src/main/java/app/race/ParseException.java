/*
 * Checked exception type carrying no message or cause.
 */
package app.race;

public final class ParseException extends java.lang.Exception {
    public ParseException() {
    }
}
