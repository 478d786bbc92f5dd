package app.account;

/**
 * Mutable holder. horizontalAccuracy and jumpSince start as null and satellites starts at 0.
 */
public final class FixBuilder {
    public double lastArrival;
    public Double horizontalAccuracy;
    public Double jumpSince;
    public int satellites;
}
