package app.account;

/**
 * Mutable holder. horizontalAccuracy and heading start as null and satellites starts at 0.
 */
public final class FixBuilder {
    public double lastDataTime;
    public Double horizontalAccuracy;
    public Double heading;
    public int satellites;
}
