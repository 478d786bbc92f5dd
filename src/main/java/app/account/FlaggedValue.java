/*
 * Mutable pair of a double and a boolean enabled flag.
 */
package app.account;

public final class FlaggedValue {
    public double value;
    public boolean enabled;
}
