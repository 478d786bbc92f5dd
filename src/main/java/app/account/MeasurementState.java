package app.account;

/**
 * A decoded NMEA sentence (GGA, GSA, GST, RMC or VTG), as NmeaReader hands it on to the epoch
 * tracker. The subclasses hold the fields; this base only joins them under one type.
 */
public abstract class MeasurementState {
}
